/*
 * Dagger member injector that fills a ListenerCheckActivity's mPresenter field from a presenter
 * provider. injectMembers rejects a null activity before assigning, while the static
 * injectMPresenter does the same assignment with a provider passed per call.
 */
package tcc.travel.driver.module.main.mine.help.check;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListenerCheckActivity_MembersInjector implements MembersInjector<ListenerCheckActivity> {
  private final Provider<ListenerCheckPresenter> mPresenterProvider;

  public ListenerCheckActivity_MembersInjector(Provider<ListenerCheckPresenter> mPresenterProvider) {  
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ListenerCheckActivity> create(Provider<ListenerCheckPresenter> mPresenterProvider) {  
      return new ListenerCheckActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ListenerCheckActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether activities share one presenter depends on the
    // provider's scope.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(ListenerCheckActivity instance, Provider<ListenerCheckPresenter> mPresenterProvider) {  
    instance.mPresenter = mPresenterProvider.get();
  }

}
