/*
 * Gives the details activity's mPresenter field a presenter taken from the supplied provider.
 * create() builds the injector and injectMembers() fills a whole instance. The static
 * injectMPresenter() sets the same field without the null check.
 */
package tcc.travel.driver.module.main.mine.wallet.withdrawalrecord.withdrawldetails;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WithdrawDetailsActivity_MembersInjector
        implements MembersInjector<WithdrawDetailsActivity> {
    
    private final Provider<WithdrawDetailsPresenter> mPresenterProvider;

    public WithdrawDetailsActivity_MembersInjector(
            Provider<WithdrawDetailsPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    
    public static MembersInjector<WithdrawDetailsActivity> create(
            Provider<WithdrawDetailsPresenter> mPresenterProvider) {
        return new WithdrawDetailsActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(WithdrawDetailsActivity instance) {
        // A null instance gets an explicit message instead of the bare failure that the field
        // write would raise.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Calls get() again on every injection, so injecting the same activity twice asks the
        // provider twice.
        instance.mPresenter = mPresenterProvider.get();
    }

    public static void injectMPresenter(
            WithdrawDetailsActivity instance, Provider<WithdrawDetailsPresenter> mPresenterProvider) {
        instance.mPresenter = mPresenterProvider.get();
    }
}
