/*
 * Holds the screen's view so the component can supply it as MessageContract.View.
 */
package tcc.travel.driver.module.main.mine.message.dagger;

import dagger.Module;
import dagger.Provides;

import tcc.travel.driver.module.main.mine.message.MessageContract;

@Module
public class MessageModule {
    private MessageContract.View mView;

    public MessageModule(MessageContract.View view) {
        mView = view;
    }

    /**
     * Returning null here makes the factory's get throw.
     */
    @Provides
    MessageContract.View provideMessageContractView() {
        return mView;
    }
}
