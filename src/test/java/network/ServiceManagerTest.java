/*
 * Robolectric tests of the network layer against a BackendServer bound to the app's base_url port;
 * each test resets process-wide routing and storage, starts the server and stops it afterwards.
 * One test drives AppApi.checkUpdate through ServiceManager and checks what a Recorder observer
 * received. The other feeds ErrorHandler an expired-login ApiException and checks the toast, the
 * cleared login keys and the launched login screen.
 */
package network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import api.AppApi;

import app.common.KvStore;
import app.common.RequestUtil;

import backend.BackendServer;

import error.ErrorHandler;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

import observer.BaseObserver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pelnovia.Screens;
import org.pelnovia.ft_login.ui.LoginActivity;
import org.pelnovia.lib_common.entity.AppUpdateBean;
import org.pelnovia.lib_common.entity.BaseResponse;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The envelope around every answer, its failure paths, and the login key on each request. */
@RunWith(RobolectricTestRunner.class)
public class ServiceManagerTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        // Must run before startBackend and before any request, so that ARouter and KvStore are
        // bound to this test's application.
        Screens.freshProcess();
        backend = Screens.startBackend();
    }

    @After
    public void tearDown() {
        // Frees the port for the next test's startBackend.
        backend.stop();
    }

    /**
     * Stores whichever callback fired, the result or the Throwable, and the test casts it to the
     * type it expects.
     */
    private static final class Recorder extends BaseObserver<AppUpdateBean> {
        final AtomicReference<Object> outcome = new AtomicReference<>();

        Recorder() {
            super(1);
        }

        @Override
        public void onSuccess(AppUpdateBean result) {
            outcome.set(result);
        }

        @Override
        public void onFailure(Throwable e) {
            outcome.set(e);
        }
    }

    @Test
    public void aSuccessfulEnvelopeHandsOverItsDataAndAFailedOneItsMessage() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("version", 1);
        Recorder ok = new Recorder();
        // blockingSubscribe returns only after the call ends, so outcome is already set when the
        // assertion runs.
        ServiceManager.getInstance().create(AppApi.class).checkUpdate(RequestUtil.toRequestBody(params)).blockingSubscribe(ok);
        assertEquals("false", ((AppUpdateBean) ok.outcome.get()).getNeedUpdate());

        Recorder failed = new Recorder();
        // Without the version parameter the server answers with a failed envelope, which arrives
        // as an ApiException carrying its code and message.
        ServiceManager.create(AppApi.class).checkUpdate(RequestUtil.toRequestBody(new HashMap<>())).blockingSubscribe(failed);
        BaseResponse.ApiException error = (BaseResponse.ApiException) failed.outcome.get();
        assertEquals("500", error.code);
        assertEquals("缺少参数 version", error.getMessage());
    }

    @Test
    public void anExpiredLoginIsShownAndCleared() {
        KvStore.getInstance().mmkv.encode("hasLogin", true);
        KvStore.getInstance().mmkv.encode("LOGIN_KEY", "k1");
        // Code "400" with this message is the expired-login case that the assertions below check.
        ErrorHandler.handle(RuntimeEnvironment.getApplication(), new BaseResponse.ApiException("400", "登录已过期"));
        assertEquals("登录已过期", Screens.latestToast());
        assertTrue(!KvStore.getInstance().mmkv.decodeBool("hasLogin"));
        assertNull(KvStore.getInstance().mmkv.decodeString("LOGIN_KEY"));
        assertEquals(LoginActivity.class, Screens.launchStarted().getClass());
    }
}
