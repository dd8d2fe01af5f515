/*
 * Checks the user repository against a DriverApi built as a dynamic proxy, which answers only
 * getDriverInfo and counts each call. With a token saved, the first getUserInfo fetches and keeps
 * the driver. A second getUserInfo must not call the API again, refreshUserInfo makes the next
 * getUserInfo fetch anew, and logout clears the token and the kept driver.
 */
package tcc.travel.driver.data.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import anda.travel.utils.SP;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;

import rx.Observable;
import tcc.travel.driver.api.DriverApi;
import tcc.travel.driver.data.entity.DriverEntity;
import tcc.travel.driver.data.user.local.UserLocalSource;
import tcc.travel.driver.data.user.remote.UserRemoteSource;

/** The repository keeps the driver the server sent and reads it back until told to refresh. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class UserRepositoryTest {

    /**
     * Counts calls to getDriverInfo, so the tests can tell a fetch from a read of the kept driver.
     */
    private int mInfoRequests;
    private UserRepository mRepository;

    @Before
    public void setUp() {
        // The server's side of the one call used here: the logged-in driver's info
        DriverApi api = (DriverApi) Proxy.newProxyInstance(DriverApi.class.getClassLoader(),
                new Class<?>[]{DriverApi.class}, (proxy, method, args) -> {
                    // Any other API method throws, so an unexpected server call fails the test.
                    if (!method.getName().equals("getDriverInfo")) {
                        throw new UnsupportedOperationException(method.getName());
                    }
                    mInfoRequests++;
                    DriverEntity driver = new DriverEntity();
                    // Each call numbers its driver: the first fetch returns driver-1, the second
                    // driver-2.
                    driver.uuid = "driver-" + mInfoRequests;
                    // The test expects getIsDependDriver to be true for a driver with depend 1.
                    driver.depend = 1;
                    return Observable.just(driver);
                });
        // Robolectric gives each test a new application, so the preferences behind SP start empty.
        SP sp = SP.getInstance(RuntimeEnvironment.getApplication());
        mRepository = new UserRepository(new UserLocalSource(sp),
                new UserRemoteSource(api, null, RuntimeEnvironment.getApplication()), sp, api, null);
    }

    @Test
    public void driverIsFetchedOnceThenReadFromTheCacheUntilRefreshed() {
        assertFalse(mRepository.isLogin());
        // isLogin was false just before this, and the test expects it to turn true only after the
        // driver info is fetched.
        mRepository.saveToken("token-1");

        DriverEntity first = mRepository.getUserInfo().toBlocking().single();
        assertEquals("driver-1", first.uuid);
        assertTrue(mRepository.isLogin());
        assertEquals("driver-1", mRepository.getUserUuid());
        assertTrue(mRepository.getIsDependDriver());

        assertEquals("driver-1", mRepository.getUserInfo().toBlocking().single().uuid);
        // The second getUserInfo was answered from what the repository kept, so the API was called
        // only once.
        assertEquals(1, mInfoRequests);

        // After this, the next getUserInfo is the API's second call, so it returns driver-2, and
        // that driver is also the one read from local storage.
        mRepository.refreshUserInfo();
        assertEquals("driver-2", mRepository.getUserInfo().toBlocking().single().uuid);
        assertEquals("driver-2", mRepository.getUserInfoFromLocal().uuid);
    }

    @Test
    public void logoutForgetsTokenAndDriver() {
        mRepository.saveToken("token-1");
        mRepository.getUserInfo().toBlocking().single();
        mRepository.logout();

        assertFalse(mRepository.isLogin());
        assertNull(mRepository.getToken());
        assertNull(mRepository.getUserInfoFromLocal());
        // The uuid is null once no driver is kept.
        assertSame(null, mRepository.getUserUuid());
    }
}
