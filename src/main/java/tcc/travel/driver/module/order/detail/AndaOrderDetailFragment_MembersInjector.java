/*
 * Fills the presenter field of an AndaOrderDetailFragment from a Dagger Provider. create wraps the
 * provider, and injectMembers rejects a null target before taking a presenter from it; the static
 * injectMPresenter does the same assignment without the null check.
 */
package tcc.travel.driver.module.order.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AndaOrderDetailFragment_MembersInjector implements MembersInjector<AndaOrderDetailFragment> {
    private final Provider<OrderDetailPresenter> mPresenterProvider;

    public AndaOrderDetailFragment_MembersInjector(Provider<OrderDetailPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<AndaOrderDetailFragment> create(Provider<OrderDetailPresenter> mPresenterProvider) {
        return new AndaOrderDetailFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(AndaOrderDetailFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Each injection calls get() again, so whether fragments share one presenter depends
            // on the provider's scope.
            instance.mPresenter = this.mPresenterProvider.get();
        }
    }

    public static void injectMPresenter(AndaOrderDetailFragment instance, Provider<OrderDetailPresenter> mPresenterProvider) {
        instance.mPresenter = mPresenterProvider.get();
    }
}
