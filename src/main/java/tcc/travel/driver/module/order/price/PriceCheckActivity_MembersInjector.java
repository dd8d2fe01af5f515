/*
 * Fills PriceCheckActivity's mPresenter field from a presenter provider. create wraps the
 * provider, and injectMembers or the static injectMPresenter each make one provider call and one
 * field write.
 */
package tcc.travel.driver.module.order.price;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PriceCheckActivity_MembersInjector implements MembersInjector<PriceCheckActivity> {
    private final Provider<PriceCheckPresenter> mPresenterProvider;

    public PriceCheckActivity_MembersInjector(Provider<PriceCheckPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<PriceCheckActivity> create(Provider<PriceCheckPresenter> mPresenterProvider) {
        return new PriceCheckActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(PriceCheckActivity instance) {
        // A null activity fails here with a clear message before the provider is asked for a
        // presenter.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mPresenter = mPresenterProvider.get();
    }

    public static void injectMPresenter(PriceCheckActivity instance, Provider<PriceCheckPresenter> mPresenterProvider) {
        instance.mPresenter = mPresenterProvider.get();
    }
}
