/*
 * Builds UserRepository and DutyRepository from AppModule's providers and runs them against the
 * stub server found through the stubserver.port property. Each test checks both the repositories'
 * own state and the server's /stub/state data. setUp wires a fresh pair for each test, with one SP
 * and one DriverApi shared by both. The duty calls depend on login having run first: without it,
 * the server's refusal comes back as a RequestError. serverDriver reads the first driver in the
 * server's state, which the tests take to be the one the login names.
 */
package tcc.travel.driver.common.dagger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;

import anda.travel.network.RequestError;
import anda.travel.utils.SP;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Scanner;

import tcc.travel.driver.AppHost;
import tcc.travel.driver.api.DriverApi;
import tcc.travel.driver.data.duty.DutyRepository;
import tcc.travel.driver.data.duty.local.DutyLocalSource;
import tcc.travel.driver.data.duty.remote.DutyRemoteSource;
import tcc.travel.driver.data.user.UserRepository;
import tcc.travel.driver.data.user.local.UserLocalSource;
import tcc.travel.driver.data.user.remote.UserRemoteSource;

/**
 * The app's repositories, wired by AppModule as the app wires them, against the stand-in server
 * on this machine: a login, then going on and off duty, read back from the server's state.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class StubServerRepositoryTest {

    private UserRepository mUserRepository;
    private DutyRepository mDutyRepository;

    @Before
    public void setUp() throws Exception {
        AppHost.useServer();
        Context context = RuntimeEnvironment.getApplication();
        AppModule module = new AppModule(context);
        SP sp = module.provideSP(context);
        // This single DriverApi instance goes to the user remote source, the user repository and
        // the duty remote source.
        DriverApi driverApi = module.provideDriverApi(sp);
        mUserRepository = new UserRepository(new UserLocalSource(sp),
                new UserRemoteSource(driverApi, module.provideRootApi(sp), context), sp, driverApi,
                module.providePoseidonApi(sp));
        // DutyRemoteSource is given mUserRepository, so the user repository has to be built first.
        mDutyRepository = new DutyRepository(new DutyLocalSource(sp),
                new DutyRemoteSource(driverApi, mUserRepository));
    }

    /**
     * Logs in in two steps. loginPhone's rc is checked first, and any non-zero rc is thrown as a
     * RequestError before reqLogin runs. So a refused password never reaches the second step, and
     * callers catch the refusal as an exception.
     */
    private void login(String password) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userName", "13800000001");
        params.put("pwd", password);
        int rc = mUserRepository.loginPhone(params).toBlocking().single().getRc();
        if (rc != 0) {
            throw new RequestError(rc, "login refused");
        }
        // reqLogin is sent the same params. Its reply is dropped, and the tests only look at what
        // it leaves in the repository.
        mUserRepository.reqLogin(params).toBlocking().single();
    }

    private static JSONObject serverDriver() throws Exception {
        try (InputStream in = new URL("https://localhost:" + System.getProperty("stubserver.port") + "/stub/state").openStream()) {
            // With the \A delimiter, Scanner returns the whole body as one token.
            String text = new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next();
            // The path data.drivers[0] picks the first driver the server holds.
            return JSON.parseObject(text).getJSONObject("data").getJSONArray("drivers").getJSONObject(0);
        }
    }

    @Test
    public void loginThenDutyFollowsOnTheServer() throws Exception {
        login("123456");
        assertTrue(mUserRepository.isLogin());
        assertEquals("drv-0001", mUserRepository.getUserUuid());

        mDutyRepository.reqOnDuty(false).toBlocking().single();
        assertTrue(mDutyRepository.getIsOnDuty());
        // Once the driver is on duty, reqDutyStatus(true) must report "1".
        assertEquals("1", mDutyRepository.reqDutyStatus(true).toBlocking().single());
        // The driver's JSON is the failure message, so a failed check shows the server's state. It
        // is fetched once for the message and once for the check.
        assertTrue(serverDriver().toJSONString(), serverDriver().getBooleanValue("onDuty"));

        mDutyRepository.reqOffDuty().toBlocking().single();
        // The local flag and the server's onDuty field must both turn false after reqOffDuty.
        assertFalse(mDutyRepository.getIsOnDuty());
        assertFalse(serverDriver().getBooleanValue("onDuty"));
    }

    @Test
    public void wrongPasswordIsRefusedAndNothingIsKept() {
        try {
            login("wrong");
            fail("a wrong password must be refused");
        } catch (RequestError e) {
            // After the refusal, isLogin stays false because reqLogin was never called.
            assertFalse(mUserRepository.isLogin());
        }
    }

    @Test
    public void dutyNeedsALogin() {
        try {
            mDutyRepository.reqOnDuty(false).toBlocking().single();
            fail("the server must refuse a driver it does not know");
        } catch (RequestError e) {
            // With no login, the server's return code, carried in the RequestError, must be 10001.
            assertEquals(10001, e.getReturnCode());
        }
    }
}
