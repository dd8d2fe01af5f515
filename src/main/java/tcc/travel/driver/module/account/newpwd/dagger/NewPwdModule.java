/*
 * Hands Dagger the view given at construction; provideView returns that same instance each time it
 * is called.
 */
package tcc.travel.driver.module.account.newpwd.dagger;

import dagger.Provides;

import tcc.travel.driver.module.account.newpwd.NewPwdContract;

@dagger.Module
public class NewPwdModule {

    NewPwdContract.View mView;

    public NewPwdModule(NewPwdContract.View view) {
        mView = view;
    }

    @Provides
    public NewPwdContract.View provideView() {return mView;}
}
