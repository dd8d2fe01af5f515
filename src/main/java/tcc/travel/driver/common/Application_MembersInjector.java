/*
 * Dagger members injector for Application. injectMembers sets the mSP field from the provider,
 * calling it on every injection. A null instance throws NullPointerException before the provider
 * is touched.
 */
package tcc.travel.driver.common;

import anda.travel.utils.SP;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Application_MembersInjector implements MembersInjector<Application> {
  private final Provider<SP> mSPProvider;

  public Application_MembersInjector(Provider<SP> mSPProvider) {
    this.mSPProvider = mSPProvider;
  }

  public static MembersInjector<Application> create(Provider<SP> mSPProvider) {
    return new Application_MembersInjector(mSPProvider);
  }

  @Override
  public void injectMembers(Application instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mSP = mSPProvider.get();
  }
}
