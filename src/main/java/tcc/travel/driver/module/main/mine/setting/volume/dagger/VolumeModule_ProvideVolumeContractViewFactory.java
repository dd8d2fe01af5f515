/*
 * Adapts VolumeModule.provideVolumeContractView() to the Factory interface so the component can
 * pass it on as a Provider.
 */
package tcc.travel.driver.module.main.mine.setting.volume.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tcc.travel.driver.module.main.mine.setting.volume.VolumeContract;

public final class VolumeModule_ProvideVolumeContractViewFactory
    implements Factory<VolumeContract.View> {
  private final VolumeModule module;

  public VolumeModule_ProvideVolumeContractViewFactory(VolumeModule module) {
    this.module = module;
  }

  /**
   * Calls the module on every get(); if the module returns a null view, this throws a
   * NullPointerException with the message below.
   */
  @Override
  public VolumeContract.View get() {
    return Preconditions.checkNotNull(
        module.provideVolumeContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VolumeContract.View> create(VolumeModule module) {
    return new VolumeModule_ProvideVolumeContractViewFactory(module);
  }
}
