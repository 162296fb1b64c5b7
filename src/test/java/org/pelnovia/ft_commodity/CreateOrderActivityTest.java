/*
 * Plays the order confirmation end to end. open() walks from a home row through the details and
 * the SKU popup, choosing 6 months, the insurance and the accessory, to the order screen. The
 * screen shows the totals, asks for address, email and agreement in that order, and requires a
 * face check before an order is placed. The face page's work is done by hand: the test posts the
 * page's verify call to the local backend, then feeds the returned link through the WebView client
 * and the leave-app dialog back to the waiting order screen. Placed orders are read from
 * OrderStore, where the seeded user already has 21 sample orders.
 */
package org.pelnovia.ft_commodity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import app.common.KvStore;

import backend.BackendServer;
import backend.OrderStore;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pelnovia.Screens;
import org.pelnovia.ft_commodity.ui.CommodityDetailsActivity;
import org.pelnovia.ft_commodity.ui.CreateOrderActivity;
import org.pelnovia.ft_commodity.ui.CreateOrderSuccessActivity;
import org.pelnovia.ft_commodity.ui.FaceRecognitionActivity;
import org.pelnovia.lib_common.entity.AddressBean;
import org.pelnovia.lib_common.lib_sdk.amap.AMapImpl;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CreateOrderActivityTest {
    private BackendServer backend;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        Screens.freshProcess();
        // A countdown left by an earlier test in this JVM would stand in for this test's own.
        CreateOrderActivity.cancelCountdown();
        backend = Screens.startBackend();
    }

    @After
    public void tearDown() {
        // If freshProcess or startBackend throws, backend stays null, so the null check keeps
        // tearDown from hiding that first error.
        if (backend != null) backend.stop();
    }

    /**
     * iPhone 15 Pro 256G from the home tab: details, rent now, 6 months, the insurance and the
     * accessory ticked (the fee is a must), confirm.
     */
    static CreateOrderActivity open() {
        CommodityDetailsActivity details = (CommodityDetailsActivity) CommodityScreens.fromHome("iPhone 15 Pro 256G");
        // "Rent now" opens the SKU popup with its default choice.
        details.findViewById(R.id.btn_lease).performClick();
        Screens.settle();
        // The 6-month tag is tapped along with the two extras, both by their text.
        for (String text : new String[]{"6个月", "碎屏保障", "原装充电器"}) Screens.tap(details, text);
        details.findViewById(R.id.btn_confirm).performClick();
        Screens.settle();
        // Confirming records CreateOrderActivity as started, and it is launched here.
        CreateOrderActivity activity = (CreateOrderActivity) Screens.launchStarted();
        Screens.settle();
        return activity;
    }

    /** The device's position, the location permission, and the AMap consent given at the first start. */
    public static void deviceAt(double latitude, double longitude) {
        Application app = RuntimeEnvironment.getApplication();
        // Location permissions are granted, and the network provider is enabled with a last fix
        // stamped with the current time.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        Location location = new Location(LocationManager.NETWORK_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        shadowOf(manager).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, location);
        AMapImpl.getInstance().updatePrivacyShow(app);
        AMapImpl.getInstance().updatePrivacyAgree(app);
    }

    /** Picks the address in the address list, which answers request 1000 with result 1000. */
    static void pickAddress(CreateOrderActivity activity) {
        activity.binding.clAddress.performClick();
        // The address row must start the address list for a result; checking the class name
        // confirms where the click leads.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("org.pelnovia.ft_mine.ui.AddressActivity", picker.getComponent().getClassName());
        AddressBean address = new AddressBean();
        address.setId("1");
        address.setLinkPerson("张三");
        address.setLinkPhone("13800000000");
        address.setProvinceName("浙江省");
        address.setCityName("杭州市");
        address.setCountyName("西湖区");
        address.setDetailAddress("文三路100号");
        // The result is delivered with code 1000 and the picked address as the ADDRESS_ITEM extra,
        // which is what the address list would send back.
        shadowOf(activity).receiveResult(picker, 1000, new Intent().putExtra("ADDRESS_ITEM", address));
        // All activities started meanwhile are drained, so later getNextStartedActivity checks see
        // only what comes after the pick.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // the address list has answered and is gone
        }
    }

    /** What the face check's page does when the face matches: its own call, then its link back to the app. */
    String passFaceCheckOnItsPage(String signUrl) throws Exception {
        // The request number is the sign URL's last path segment without ".html". For example,
        // .../face/FR1.html gives FR1.
        String reqNo = Uri.parse(signUrl).getLastPathSegment().replace(".html", "");
        // The verify call goes to the same host and port as the sign URL, with the path replaced
        // by /face/verify.json.
        HttpURLConnection call = (HttpURLConnection) new URL(Uri.parse(signUrl).buildUpon().path("/face/verify.json").build().toString()).openConnection();
        call.setRequestMethod("POST");
        call.setDoOutput(true);
        call.setRequestProperty("Content-Type", "application/json");
        call.getOutputStream().write(("{\"reqNo\":\"" + reqNo + "\"}").getBytes(StandardCharsets.UTF_8));
        String answer = new String(call.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        // The answer's data field holds the link the page would follow back into the app.
        return JsonParser.parseString(answer).getAsJsonObject().get("data").getAsString();
    }

    /**
     * The face page goes to its link: the WebView hands it to the page's client, the user
     * confirms leaving for the app, and the system hands the link to the order screen.
     */
    static CreateOrderActivity followPageLink(FaceRecognitionActivity face, String link) {
        WebView page = face.agentWeb.getWebView();
        // The request is a top-frame GET with no gesture and no headers, so the client handles it
        // as a plain page navigation.
        WebResourceRequest request = new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(link); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Map.of(); }
        };
        // The client must claim the link by returning true, rather than letting the WebView load
        // it.
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, request));
        // Tapping "打开" in the latest dialog confirms leaving the page for the app.
        Screens.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "打开");
        return (CreateOrderActivity) Screens.launchStarted();
    }

    @Test
    public void showsTheCommodityAndItsTotals() throws Exception {
        // The email stored beforehand must show as the prefilled value of the email row.
        KvStore.getInstance().mmkv.encode("USER_EMAIL", "zhang@mail.example");
        CreateOrderActivity activity = open();
        List<String> texts = Screens.texts(activity);
        assertTrue(texts.contains("确认订单"));
        assertTrue(texts.contains("iPhone 15 Pro 256G"));
        assertTrue(texts.contains("黑色/256G/6个月"));
        assertTrue(texts.contains("369.00x6个月"));
        // first payment: one month's rent and the chosen insurance, fee and accessory; total: six months and those
        assertEquals("449.00", activity.binding.tvDownPayment.getText().toString());
        assertEquals("2294.00", activity.binding.tvTotalAmount.getText().toString());
        assertEquals("2214.00", activity.binding.tvTotalRent.getText().toString());
        // the SKU's buy-out price, as the SKU popup shows it
        assertEquals("8999.00", activity.binding.tvBuyOut.getText().toString());
        assertTrue(texts.contains("碎屏保障"));
        assertTrue(texts.contains("原装充电器"));
        assertEquals("zhang@mail.example", activity.binding.clrEmail.getREditText());
        assertTrue(texts.contains("去实名"));
    }

    /** The seeded user, at a position, confirms with address, email and agreement: the face check is asked for. */
    CreateOrderActivity confirmUpToTheFaceCheck() throws Exception {
        Screens.logIn(backend, "13800000000");
        // The seeded user is logged in and given a device position and location permission before
        // the order screen opens.
        deviceAt(30.27, 120.15);
        CreateOrderActivity activity = open();
        // the user's default address is filled in
        assertTrue(Screens.texts(activity).contains("文三路100号") || Screens.texts(activity).contains("浙江省杭州市西湖区文三路100号"));
        activity.binding.clrEmail.getEtRightText().setText("zhang@mail.example");
        activity.binding.checkbox.setChecked(true);
        // With address, email and agreement all filled, submit goes past the field checks to the
        // face-check prompt.
        Screens.tap(activity, "提交订单");
        Screens.settle();
        assertEquals("本次下单需要进行人脸识别", Screens.latestToast());
        return activity;
    }

    @Test
    public void placesTheOrderAfterTheFaceCheck() throws Exception {
        CreateOrderActivity activity = confirmUpToTheFaceCheck();

        FaceRecognitionActivity face = (FaceRecognitionActivity) Screens.launchStarted();
        // The face screen's WebView must have loaded the sign URL that the backend issued for this
        // order.
        String signUrl = shadowOf(face.agentWeb.getWebView()).getLastLoadedUrl();
        assertTrue(signUrl, signUrl.contains("/face/"));
        // The link must come back to the same order screen instance that started the face check,
        // not to a new one.
        assertEquals(activity, followPageLink(face, passFaceCheckOnItsPage(signUrl)));
        assertTrue(Screens.texts(activity).contains("校验中..."));
        // Up to eight settles are allowed for the check and the order call; the loop stops as soon
        // as the success dialog's button shows.
        for (int i = 0; i < 8 && !Screens.texts(activity).contains("我知道了"); i++) Screens.settle();
        assertTrue(Screens.latestToast() + " " + Screens.texts(activity), Screens.texts(activity).contains("您的订单已提交，等待审核"));
        // the user's newest order, after the sample orders a new user is given
        List<JsonObject> orders = OrderStore.ordersOf(backend, "13800000000");
        // The seeded user's 21 sample orders plus the new one make 22, and the newest comes first
        // at index 0.
        assertEquals(22, orders.size());
        JsonObject order = orders.get(0);
        assertEquals("待审核", order.get("stateName").getAsString());
        // The backend stores the amounts without decimals; 2294 and 449 match the totals on
        // screen.
        assertEquals("2294", order.get("allMoney").getAsString());
        assertEquals("449", order.get("allActualMoney").getAsString());
        assertEquals("张三", order.get("deliveryUsername").getAsString());

        // Dismissing the dialog keeps the typed email in KvStore, finishes the order screen and
        // starts the success screen.
        Screens.tap(activity, "我知道了");
        Screens.settle();
        assertEquals("zhang@mail.example", KvStore.getInstance().mmkv.decodeString("USER_EMAIL"));
        assertTrue(activity.isFinishing());
        assertEquals(CreateOrderSuccessActivity.class, Screens.launchStarted().getClass());
    }

    @Test
    public void confirmAsksForAddressEmailAndAgreementInTurn() throws Exception {
        // Each submit shows the toast for the first missing item. The address is picked and then
        // the email typed, so each later submit moves on to the next missing item.
        Screens.logIn(backend, "13700000000"); // a user without addresses
        CreateOrderActivity activity = open();
        Screens.tap(activity, "提交订单");
        assertEquals("请填写收货地址", Screens.latestToast());
        pickAddress(activity);
        Screens.tap(activity, "提交订单");
        assertEquals("请输入邮箱地址", Screens.latestToast());
        activity.binding.clrEmail.getEtRightText().setText("zhang@mail.example");
        Screens.tap(activity, "提交订单");
        assertEquals("请阅读并同意《租赁服务及用户协议》", Screens.latestToast());
        // Nothing has been started: no face check and no order.
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void anUnpassedFaceCheckPlacesNoOrder() throws Exception {
        // This reaches the same point as the passing test: the face page has been started with its
        // sign URL.
        CreateOrderActivity activity = confirmUpToTheFaceCheck();
        // the page's link back to the app, followed before the check was done
        FaceRecognitionActivity face = (FaceRecognitionActivity) Screens.launchStarted();
        String signUrl = shadowOf(face.agentWeb.getWebView()).getLastLoadedUrl();
        // The link is built by hand with the sign URL's request number, so the backend has no
        // record of the check passing.
        followPageLink(face, "zula://createOrder?reqNo=" + Uri.parse(signUrl).getLastPathSegment().replace(".html", ""));
        for (int i = 0; i < 5; i++) Screens.settle();
        // Only the 21 sample orders remain, and the screen keeps showing that it is checking.
        assertEquals(21, OrderStore.ordersOf(backend, "13800000000").size()); // the sample orders only
        assertTrue(Screens.texts(activity).contains("校验中..."));
    }
}
