/*
 * Robolectric tests of the login screen, opened through its ARouter route against a fresh local
 * backend that records texted codes in SmsInbox. sendCode types a phone number and taps the code
 * label; after settle, the last code sent to that number can be read from the server and typed
 * into the code field. The tests cover a full login that stores the user's profile in KvStore,
 * posts UPDATE_LOGIN and yields a working session. They also cover a wrong code, the order in
 * which missing inputs are reported, and the agreement links and back button.
 */
package org.pelnovia.ft_login.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.api.UserApi;
import app.common.KvStore;

import backend.BackendServer;
import backend.SmsInbox;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

import network.ServiceManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pelnovia.Screens;
import org.pelnovia.lib_common.entity.BaseResponse;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private BackendServer server;
    private LoginActivity login;

    @Before
    public void setUp() throws Exception {
        Screens.freshProcess();
        server = Screens.startBackend();
        // Navigating with the application context starts the activity by intent; launchStarted
        // then creates it from that intent.
        ARouter.getInstance().build("/ft_login/LoginActivity").navigation(RuntimeEnvironment.getApplication());
        login = (LoginActivity) Screens.launchStarted();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void sendCode(String mobile) {
        login.binding.etPhone.setText(mobile);
        // Tapping the code label requests a code for the number in the phone box; settle waits for
        // the request to answer.
        login.binding.tvVerificationCode.performClick();
        Screens.settle();
    }

    @Test
    public void theTextedCodeLogsInAndLaterCallsCarryTheKey() {
        List<String> events = new ArrayList<>();
        // observeForever needs no lifecycle owner, so every UPDATE_LOGIN post during the test
        // lands in the list.
        LiveEventBus.get("UPDATE_LOGIN", String.class).observeForever(events::add);
        String label = login.binding.tvVerificationCode.getText().toString();
        sendCode("13800000000");
        assertEquals("验证码发送成功", Screens.latestToast());
        // After a successful send the label's text differs from the one read before.
        assertNotEquals(label, login.binding.tvVerificationCode.getText().toString());
        String code = SmsInbox.lastCode(server, "13800000000");
        assertNotNull(code);

        login.binding.etCode.setText(code);
        // The agreement box must be ticked; without it login stops at the agreement toast.
        login.binding.checkbox.setChecked(true);
        login.binding.btnLogin.performClick();
        Screens.settle();

        KvStore kv = KvStore.getInstance();
        // A successful login stores the flag and the user's profile fields from the server's
        // answer.
        assertTrue(kv.mmkv.decodeBool("hasLogin"));
        assertEquals("13800000000", kv.mmkv.decodeString("PHONE_NUMBER"));
        assertEquals("租客0000", kv.mmkv.decodeString("NICK_NAME"));
        assertEquals("张三", kv.mmkv.decodeString("REAL_NAME"));
        assertEquals("330106199001011234", kv.mmkv.decodeString("ID_CARD_NO"));
        assertEquals("13800000000@example.com", kv.mmkv.decodeString("USER_EMAIL"));
        // Login posts on UPDATE_LOGIN and finishes the screen.
        assertFalse(events.isEmpty());
        assertTrue(login.isFinishing());
        // The stored key is the session: a call that needs a user now answers.
        BaseResponse<?> counts = ServiceManager.create(UserApi.class).queryOrderCount().blockingFirst();
        // The response's message serves as the failure text if the call is refused.
        assertTrue(counts.getMsg(), counts.isOk());
    }

    @Test
    public void aWrongCodeShowsTheServersMessageAndStaysLoggedOut() {
        sendCode("13912345678");
        String code = SmsInbox.lastCode(server, "13912345678");
        // Picks a six-digit code that is sure to differ from the one texted.
        login.binding.etCode.setText(code.equals("000000") ? "111111" : "000000");
        login.binding.checkbox.setChecked(true);
        login.binding.btnLogin.performClick();
        Screens.settle();
        assertEquals("验证码错误", Screens.latestToast());
        // A failed login sets no flag and leaves the screen open.
        assertFalse(KvStore.getInstance().mmkv.decodeBool("hasLogin"));
        assertFalse(login.isFinishing());
    }

    @Test
    public void eachMissingInputToastsInTurn() {
        // The code label checks the phone first: an empty box, then a number that is too short
        // (seven digits).
        login.binding.tvVerificationCode.performClick();
        assertEquals("请输入手机号", Screens.latestToast());
        login.binding.etPhone.setText("1380000");
        login.binding.tvVerificationCode.performClick();
        assertEquals("请输入正确的手机号", Screens.latestToast());

        // On the login button the agreement is checked first, even before the phone, so an empty
        // phone still yields the agreement toast.
        login.binding.etPhone.setText("");
        login.binding.btnLogin.performClick();
        assertEquals("请阅读并同意《用户协议》和《隐私政策》", Screens.latestToast());
        login.binding.checkbox.setChecked(true);
        login.binding.btnLogin.performClick();
        assertEquals("请输入手机号", Screens.latestToast());
        // Ten digits is still rejected; eleven passes, and the empty code is reported next.
        login.binding.etPhone.setText("1380000000");
        login.binding.btnLogin.performClick();
        assertEquals("请输入正确的手机号", Screens.latestToast());
        login.binding.etPhone.setText("13800000000");
        login.binding.btnLogin.performClick();
        assertEquals("请输入验证码", Screens.latestToast());
        // Unticking the box with every input filled brings the agreement toast back, so the check
        // runs on every press.
        login.binding.checkbox.setChecked(false);
        login.binding.etCode.setText("123456");
        login.binding.btnLogin.performClick();
        assertEquals("请阅读并同意《用户协议》和《隐私政策》", Screens.latestToast());
        // settle lets any pending work end before the test confirms that no login happened.
        Screens.settle();
        assertFalse(KvStore.getInstance().mmkv.decodeBool("hasLogin"));
    }

    @Test
    public void theAgreementLinksOpenTheWebPageAndBackCloses() {
        List<String> events = new ArrayList<>();
        LiveEventBus.get("UPDATE_LOGIN", String.class).observeForever(events::add);
        // Each agreement link starts the web page with its address in WEB_URL; only the address's
        // ending is checked.
        login.binding.tvUserAgreement.performClick();
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(web.getStringExtra("WEB_URL").endsWith("user.html"));
        login.binding.tvPrivacyAgreement.performClick();
        web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(web.getStringExtra("WEB_URL").endsWith("secret.html"));

        // Back also posts on UPDATE_LOGIN and finishes the screen.
        login.binding.ivBack.performClick();
        Screens.settle();
        assertFalse(events.isEmpty());
        assertTrue(login.isFinishing());
    }
}
