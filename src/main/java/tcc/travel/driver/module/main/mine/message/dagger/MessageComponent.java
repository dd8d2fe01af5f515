/*
 * Declares the message-screen component, which depends on AppComponent and MessageModule.
 */
package tcc.travel.driver.module.main.mine.message.dagger;

import anda.travel.annotation.FragmentScrop;

import dagger.Component;

import tcc.travel.driver.common.dagger.AppComponent;
import tcc.travel.driver.module.main.mine.message.MessageActivity;

/**
 * 消息 component
 */
@FragmentScrop
@Component(dependencies = AppComponent.class, modules = {MessageModule.class})
public interface MessageComponent {
    // Fills MessageActivity's injectable members from those dependencies.
    void inject(MessageActivity activity);
}
