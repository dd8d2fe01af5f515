/*
 * Supplies ParseUtils with its SP dependency by assigning the mSP field from a Provider. This
 * happens either through an instance made by create and its injectMembers, or through the static
 * injectMSP, which takes the instance directly.
 */
package tcc.travel.driver.configurl;

import anda.travel.utils.SP;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ParseUtils_MembersInjector implements MembersInjector<ParseUtils> {
  private final Provider<SP> mSPProvider;

  public ParseUtils_MembersInjector(Provider<SP> mSPProvider) {  
    this.mSPProvider = mSPProvider;
  }

  public static MembersInjector<ParseUtils> create(Provider<SP> mSPProvider) {  
      return new ParseUtils_MembersInjector(mSPProvider);
  }

  @Override
  public void injectMembers(ParseUtils instance) {  
    // A null target is rejected here; injectMSP has no such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mSP = mSPProvider.get();
  }

  public static void injectMSP(ParseUtils instance, Provider<SP> mSPProvider) {
    instance.mSP = mSPProvider.get();
  }
}
