/*
 * Fills the activity's mDispatchRepository field with a DispatchRepository taken from a Provider,
 * either through injectMembers on an instance made by create or through the static helper that
 * takes the provider on each call. The provider is asked only at injection time, so the field
 * holds whatever it yields then.
 */
package tcc.travel.driver.module.amap.navi;

import dagger.MembersInjector;

import javax.inject.Provider;

import tcc.travel.driver.data.dispatch.DispatchRepository;

public final class SingleRouteCalculateActivity_MembersInjector implements MembersInjector<SingleRouteCalculateActivity> {
  private final Provider<DispatchRepository> mDispatchRepositoryProvider;

  public SingleRouteCalculateActivity_MembersInjector(Provider<DispatchRepository> mDispatchRepositoryProvider) {
    this.mDispatchRepositoryProvider = mDispatchRepositoryProvider;
  }

  public static MembersInjector<SingleRouteCalculateActivity> create(Provider<DispatchRepository> mDispatchRepositoryProvider) {
    return new SingleRouteCalculateActivity_MembersInjector(mDispatchRepositoryProvider);
  }

  @Override
  public void injectMembers(SingleRouteCalculateActivity instance) {
    // A null target is refused with a NullPointerException before the provider is asked for
    // anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mDispatchRepository = mDispatchRepositoryProvider.get();
  }

  public static void injectMDispatchRepository(SingleRouteCalculateActivity instance, Provider<DispatchRepository> mDispatchRepositoryProvider) {
    instance.mDispatchRepository = mDispatchRepositoryProvider.get();
  }
}
