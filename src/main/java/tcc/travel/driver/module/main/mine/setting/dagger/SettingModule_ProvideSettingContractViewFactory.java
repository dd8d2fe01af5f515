/*
 * Supplies SettingContract.View by calling provideSettingContractView on the held SettingModule
 * each time get runs.
 */
package tcc.travel.driver.module.main.mine.setting.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tcc.travel.driver.module.main.mine.setting.SettingContract;

public final class SettingModule_ProvideSettingContractViewFactory
    implements Factory<SettingContract.View> {
  private final SettingModule module;

  public SettingModule_ProvideSettingContractViewFactory(SettingModule module) {
    this.module = module;
  }

  @Override
  public SettingContract.View get() {
    // If the module returns null, for example because it was built with a null view, this fails
    // here with a NullPointerException rather than passing null on to the consumer.
    return Preconditions.checkNotNull(
        module.provideSettingContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SettingContract.View> create(SettingModule module) {
    return new SettingModule_ProvideSettingContractViewFactory(module);
  }
}
