/*
 * Implements AMapComponent by wiring AMapFragment's injected members to a UserRepository taken
 * from the AppComponent. A caller gets a Builder, sets the AppComponent, calls build, and then
 * passes fragments to inject. The repository provider asks the AppComponent for the repository on
 * each get, not once at build time.
 */
package tcc.travel.driver.module.amap.dagger;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tcc.travel.driver.common.dagger.AppComponent;
import tcc.travel.driver.data.user.UserRepository;
import tcc.travel.driver.module.amap.AMapFragment;
import tcc.travel.driver.module.amap.AMapFragment_MembersInjector;

public final class DaggerAMapComponent implements AMapComponent {
  private MembersInjector<AMapFragment> aMapFragmentMembersInjector;

  private Provider<UserRepository> userRepositoryProvider;

  private DaggerAMapComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Calls appComponent.userRepository() on every get and throws a NullPointerException if that
    // returns null, because the component method is not marked nullable.
    this.userRepositoryProvider =
        new Factory<UserRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public UserRepository get() {
            return Preconditions.checkNotNull(
                appComponent.userRepository(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.aMapFragmentMembersInjector = AMapFragment_MembersInjector.create(userRepositoryProvider);
  }

  @Override
  public void inject(AMapFragment aMapFragment) {
    aMapFragmentMembersInjector.injectMembers(aMapFragment);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {}

    public AMapComponent build() {
      // build refuses to go on without an AppComponent, since the repository provider would
      // otherwise hold null and fail at the first injection.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAMapComponent(this);
    }

    @Deprecated
    public Builder aMapModule(AMapModule aMapModule) {
      Preconditions.checkNotNull(aMapModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
