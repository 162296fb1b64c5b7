/*
 * Robolectric tests of the bank-card screens, opened by ARouter paths from the application
 * context. The list shows the logged-in user's card, masked to its last four digits, and unbinds
 * it after a confirm dialog. Adding a card first asks the backend for an SMS code; the test reads
 * that code back from SmsInbox under the card's phone number and confirms with it. Each missing or
 * wrong field stops the flow with its own toast. Every test gets a fresh process, backend and
 * login.
 */
package org.pelnovia.ft_pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import backend.BackendServer;
import backend.SmsInbox;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pelnovia.Screens;
import org.pelnovia.ft_pay.ui.AddBankCardActivity;
import org.pelnovia.ft_pay.ui.BankCardListActivity;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The user's bank cards: the list, unbinding one, adding one with its SMS code. */
@RunWith(RobolectricTestRunner.class)
public class BankCardTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        Screens.freshProcess();
        server = Screens.startBackend();
        Screens.logIn(server, "13800000000");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Navigates by route path and returns the activity that was started, after settle lets its
     * card list load.
     */
    private BankCardListActivity openList() {
        ARouter.getInstance().build("/ft_pay/BankCardListActivity").navigation(RuntimeEnvironment.getApplication());
        BankCardListActivity list = (BankCardListActivity) Screens.launchStarted();
        Screens.settle();
        return list;
    }

    /**
     * Does what openList does for the add screen, for tests that start there with no list behind
     * it.
     */
    private AddBankCardActivity openAdd() {
        ARouter.getInstance().build("/ft_pay/AddBankCardActivity").navigation(RuntimeEnvironment.getApplication());
        AddBankCardActivity add = (AddBankCardActivity) Screens.launchStarted();
        Screens.settle();
        return add;
    }

    @Test
    public void theListShowsTheUsersCardAndUnbindsItAfterTheConfirmation() {
        BankCardListActivity list = openList();
        assertTrue(Screens.texts(list).contains("工商银行"));
        // The card is shown only by its last four digits, 3445, after masked groups.
        assertTrue(Screens.texts(list).contains("···· ···· ···· 3445"));
        Screens.tap(list, "解绑");
        assertTrue(Screens.texts(list).contains("是否解绑银行卡"));
        Screens.tap(list, "确定");
        Screens.settle();
        assertEquals("解绑成功", Screens.latestToast());
        // The unbound card's row is gone from the same list screen without reopening it.
        assertFalse(Screens.texts(list).contains("工商银行"));
    }

    @Test
    public void addingACardAppliesConfirmsWithTheSmsCodeAndTheListShowsIt() {
        BankCardListActivity list = openList();
        Screens.tap(list, "添加银行卡");
        AddBankCardActivity add = (AddBankCardActivity) Screens.launchStarted();
        Screens.settle();
        // Fields are set through the view model's observables rather than typed into the views.
        add.viewModel.cardNo.set("6227001234567890123");
        add.viewModel.telNo.set("13900001111");
        Screens.tap(add, "获取验证码");
        Screens.settle();
        assertEquals("验证码发送成功", Screens.latestToast());
        // The code request leaves an applyId, checked here only by its AP prefix.
        assertTrue(add.applyId.startsWith("AP"));
        assertFalse(Screens.texts(add).contains("获取验证码"));
        add.viewModel.smsCode.set(SmsInbox.lastCode(server, "13900001111")); // texted to the card's phone
        Screens.tap(add, "确认添加");
        Screens.settle();
        assertTrue(add.isFinishing());
        // The list that opened the add screen shows the new card once add finishes: 建设银行 and 0123,
        // the last four digits of 6227001234567890123.
        assertTrue(Screens.texts(list).contains("建设银行"));
        assertTrue(Screens.texts(list).contains("···· ···· ···· 0123"));
    }

    @Test
    public void aCreditCardNeedsItsSecurityCodeAndExpiryAndEachMissingFieldToasts() {
        AddBankCardActivity add = openAdd();
        Screens.tap(add, "获取验证码");
        assertEquals("请输入名下银行卡卡号", Screens.latestToast());
        add.viewModel.cardNo.set("6258071234567890");
        Screens.tap(add, "获取验证码");
        assertEquals("请输入银行卡预留手机号", Screens.latestToast());
        add.viewModel.telNo.set("1390000");
        Screens.tap(add, "获取验证码");
        // The seven-digit 1390000 is refused as a wrong phone number, not as a missing one.
        assertEquals("请输入正确的银行卡预留手机号", Screens.latestToast());
        Screens.tap(add, "确认添加");
        // Confirming before any code was sent gives the code-fetch failure toast, not the
        // missing-code one.
        assertEquals("验证码获取失败,请检查输入的手机号码是否正确", Screens.latestToast());

        Screens.tap(add, "借记卡");
        // Switching from 借记卡 to 信用卡 shows the 安全码 field and adds the security-code and expiry
        // checks before a code can be requested.
        Screens.tap(add, "信用卡");
        assertTrue(Screens.texts(add).contains("安全码"));
        Screens.tap(add, "获取验证码");
        assertEquals("请输入信用卡安全码", Screens.latestToast());
        add.viewModel.vipCode.set("123");
        Screens.tap(add, "获取验证码");
        assertEquals("请选择信用卡有效期", Screens.latestToast());
        // The expiry picker's callback is called directly with 1 May 2029 (Calendar months count
        // from 0, so 4 is May), and expiryDate is stored as month then two-digit year, 0529.
        new actions.DateChooseListener(add).invoke(new java.util.GregorianCalendar(2029, 4, 1).getTimeInMillis());
        assertEquals("0529", add.expiryDate);
        add.viewModel.telNo.set("13900001111");
        Screens.tap(add, "获取验证码");
        Screens.settle();
        assertEquals("验证码发送成功", Screens.latestToast());
        Screens.tap(add, "确认添加");
        // A code was sent, but none was entered, so confirm stops before calling the backend.
        assertEquals("请输入短信验证码", Screens.latestToast());
        add.viewModel.smsCode.set("000000");
        Screens.tap(add, "确认添加");
        Screens.settle();
        // A made-up code is refused by the backend, and the add screen stays open.
        assertEquals("短信验证码错误", Screens.latestToast());
        assertFalse(add.isFinishing());
    }
}
