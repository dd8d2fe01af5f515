package tcc.travel.driver.module.account.info.dagger;

import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import tcc.travel.driver.common.dagger.AppComponent;
import tcc.travel.driver.module.account.info.DriverInfoContract;

/**
 * Holds no providers and keeps none of the builder's state.
 */
public final class DaggerDriverInfoComponent implements DriverInfoComponent {
  private DaggerDriverInfoComponent(Builder builder) {
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(DriverInfoContract.View view) {
    // The no-op injector sets no fields, so the view is left as it was.
    MembersInjectors.<DriverInfoContract.View>noOp().injectMembers(view);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {}

    public DriverInfoComponent build() {
      // appComponent must be set even though nothing here reads it.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDriverInfoComponent(this);
    }

    /**
     * @deprecated This module doesn't need to be set; the builder ignores it.
     */
    @Deprecated
    public Builder driverInfoMoudle(DriverInfoMoudle driverInfoMoudle) {
      // Null is rejected, but the module is otherwise discarded.
      Preconditions.checkNotNull(driverInfoMoudle);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
