/*
 * Adapts MessageModule's provider method to a Factory so the component can request the view on
 * demand; each get calls the module again and rejects a null result.
 */
package tcc.travel.driver.module.main.mine.message.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tcc.travel.driver.module.main.mine.message.MessageContract;

public final class MessageModule_ProvideMessageContractViewFactory implements Factory<MessageContract.View> {
  private final MessageModule module;

  public MessageModule_ProvideMessageContractViewFactory(MessageModule module) {
    this.module = module;
  }

  @Override
  public MessageContract.View get() {
    return Preconditions.checkNotNull(
        module.provideMessageContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creator used by the component's initialize.
   */
  public static Factory<MessageContract.View> create(MessageModule module) {
    return new MessageModule_ProvideMessageContractViewFactory(module);
  }
}
