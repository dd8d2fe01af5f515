/*
 * Holds the view given at construction and hands that same instance out whenever the dispatch
 * graph needs a DispatchContract.View.
 */
package tcc.travel.driver.module.dispatch.dagger;

import dagger.Module;
import dagger.Provides;

import tcc.travel.driver.module.dispatch.DispatchContract;

@Module
public class DispatchModule {

  private DispatchContract.View mView;

  public DispatchModule(DispatchContract.View view) {
    mView = view;
  }

  @Provides DispatchContract.View provideView(){
    return mView;
  }

}
