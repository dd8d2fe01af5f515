/*
 * Wires a VolumeActivity to its presenter: the Builder collects a VolumeModule and an
 * AppComponent, build() checks that both were given, and the constructor turns them into a chain
 * of providers. The user repository comes from the AppComponent and the view comes from the
 * module. Both feed the presenter factory, and the members injector uses that factory to fill the
 * activity whenever inject is called.
 */
package tcc.travel.driver.module.main.mine.setting.volume.dagger;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tcc.travel.driver.common.dagger.AppComponent;
import tcc.travel.driver.data.user.UserRepository;
import tcc.travel.driver.module.main.mine.setting.volume.VolumeActivity;
import tcc.travel.driver.module.main.mine.setting.volume.VolumeActivity_MembersInjector;
import tcc.travel.driver.module.main.mine.setting.volume.VolumeContract;
import tcc.travel.driver.module.main.mine.setting.volume.VolumePresenter;
import tcc.travel.driver.module.main.mine.setting.volume.VolumePresenter_Factory;

public final class DaggerVolumeComponent implements VolumeComponent {
  private Provider<UserRepository> userRepositoryProvider;

  private Provider<VolumeContract.View> provideVolumeContractViewProvider;

  private Provider<VolumePresenter> volumePresenterProvider;

  private MembersInjector<VolumeActivity> volumeActivityMembersInjector;

  private DaggerVolumeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Reads appComponent.userRepository() again on every get(); a null result raises a
    // NullPointerException carrying the message below instead of reaching the presenter.
    this.userRepositoryProvider =
        new Factory<UserRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public UserRepository get() {
            return Preconditions.checkNotNull(
                appComponent.userRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.provideVolumeContractViewProvider =
        VolumeModule_ProvideVolumeContractViewFactory.create(builder.volumeModule);

    // Must come after the two assignments above, because their current field values are passed in;
    // reordering would hand the factory null providers. The no-op members injector means nothing
    // is field-injected into the presenter after construction.
    this.volumePresenterProvider =
        VolumePresenter_Factory.create(
            MembersInjectors.<VolumePresenter>noOp(),
            userRepositoryProvider,
            provideVolumeContractViewProvider);

    this.volumeActivityMembersInjector =
        VolumeActivity_MembersInjector.create(volumePresenterProvider);
  }

  /**
   * Delegates entirely to the members injector built in initialize, so it works only on a
   * component that build() has returned.
   */
  @Override
  public void inject(VolumeActivity activity) {
    volumeActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private VolumeModule volumeModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs are required; a missing one fails here with an IllegalStateException naming its
     * class, rather than later inside a provider.
     */
    public VolumeComponent build() {
      if (volumeModule == null) {
        throw new IllegalStateException(VolumeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerVolumeComponent(this);
    }

    public Builder volumeModule(VolumeModule volumeModule) {
      this.volumeModule = Preconditions.checkNotNull(volumeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
