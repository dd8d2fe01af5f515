/*
 * Dagger factory that builds a UserRepository from five providers: the local and remote user
 * sources, SP, DriverApi and PoseidonApi. The providers are stored unresolved at construction and
 * are read only in get. Each get call asks every provider again and constructs a new
 * UserRepository. Whether the dependencies are shared between repositories depends on how those
 * providers are scoped.
 */
package tcc.travel.driver.data.user;

import anda.travel.utils.SP;

import dagger.internal.Factory;

import javax.inject.Provider;

import tcc.travel.driver.api.DriverApi;
import tcc.travel.driver.api.PoseidonApi;
import tcc.travel.driver.data.user.local.UserLocalSource;
import tcc.travel.driver.data.user.remote.UserRemoteSource;

public final class UserRepository_Factory
        implements Factory<UserRepository> {
    private final Provider<UserLocalSource> localSourceProvider;
    private final Provider<UserRemoteSource> remoteSourceProvider;
    private final Provider<SP> spProvider;
    private final Provider<DriverApi> driverApiProvider;
    private final Provider<PoseidonApi> poseidonApiProvider;

    public UserRepository_Factory(Provider<UserLocalSource> localSourceProvider,
                                  Provider<UserRemoteSource> remoteSourceProvider,
                                  Provider<SP> spProvider,
                                  Provider<DriverApi> driverApiProvider,
                                  Provider<PoseidonApi> poseidonApiProvider) {
        this.localSourceProvider = localSourceProvider;
        this.remoteSourceProvider = remoteSourceProvider;
        this.spProvider = spProvider;
        this.driverApiProvider = driverApiProvider;
        this.poseidonApiProvider = poseidonApiProvider;
    }

    @Override public UserRepository get() {
        // The provider results are passed in the UserRepository constructor's parameter order:
        // local source, remote source, SP, DriverApi, PoseidonApi. Any change to that constructor
        // must be mirrored here.
        return new UserRepository(localSourceProvider.get(), remoteSourceProvider.get(),
                                  spProvider.get(), driverApiProvider.get(),
                                  poseidonApiProvider.get());
    }

    /**
     * Static entry point equivalent to the constructor. It returns the Factory interface type, so
     * callers are not tied to this concrete class.
     */
    public static Factory<UserRepository> create(Provider<UserLocalSource> localSourceProvider,
                                                 Provider<UserRemoteSource> remoteSourceProvider,
                                                 Provider<SP> spProvider,
                                                 Provider<DriverApi> driverApiProvider,
                                                 Provider<PoseidonApi> poseidonApiProvider) {
        return new UserRepository_Factory(localSourceProvider, remoteSourceProvider, spProvider,
                                          driverApiProvider, poseidonApiProvider);
    }
}
