package tcc.travel.driver.module.account.center.dagger;

import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import tcc.travel.driver.common.dagger.AppComponent;
import tcc.travel.driver.module.account.center.DriverCenterContract;

public final class DaggerDriverCenterComponent implements DriverCenterComponent {
  private DaggerDriverCenterComponent(Builder builder) {
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(DriverCenterContract.View view) {
    MembersInjectors.<DriverCenterContract.View>noOp().injectMembers(view);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {}

    public DriverCenterComponent build() {
      // appComponent is required. Building without it throws IllegalStateException naming the
      // missing type.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDriverCenterComponent(this);
    }

    @Deprecated
    public Builder driverCenterModule(DriverCenterModule module) {
      Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
