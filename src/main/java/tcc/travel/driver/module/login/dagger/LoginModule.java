/*
 * Dagger module that hands the login view passed to its constructor to anything in the graph that
 * asks for LoginContract.View.
 */
package tcc.travel.driver.module.login.dagger;

import dagger.Provides;

import tcc.travel.driver.module.login.LoginContract;

@dagger.Module
public class LoginModule {
    private LoginContract.View mView;

    public LoginModule(LoginContract.View view) {
        mView = view;
    }

    @Provides
    LoginContract.View provideLoginContractView() {
        return mView;
    }
}
