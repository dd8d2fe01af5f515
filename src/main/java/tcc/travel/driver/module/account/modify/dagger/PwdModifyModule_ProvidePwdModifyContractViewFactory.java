/*
 * Adapts PwdModifyModule's provide method into a Factory so the component can hand the view to the
 * presenter factory. Each get call asks the module again and turns a null view into a
 * NullPointerException, which is what happens if the module was built with null.
 */
package tcc.travel.driver.module.account.modify.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tcc.travel.driver.module.account.modify.PwdModifyContract;

public final class PwdModifyModule_ProvidePwdModifyContractViewFactory implements Factory<PwdModifyContract.View> {
  private final PwdModifyModule module;

  public PwdModifyModule_ProvidePwdModifyContractViewFactory(PwdModifyModule module) {  
    this.module = module;
  }

  @Override
  public PwdModifyContract.View get() {  
    PwdModifyContract.View provided = module.providePwdModifyContractView();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<PwdModifyContract.View> create(PwdModifyModule module) {  
    return new PwdModifyModule_ProvidePwdModifyContractViewFactory(module);
  }
}
