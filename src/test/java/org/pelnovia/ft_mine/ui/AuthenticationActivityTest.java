/*
 * Tests real-name verification: picking the portrait and emblem sides of an ID card, reading or
 * typing the identity, adding at least two contacts, confirming a location, and the server
 * accepting or rejecting the result. setUp registers a fake contacts provider under the contacts
 * authority, so the chooser and the activity's result handling read three fixed rows. Picture and
 * contact picks are injected by calling the same callbacks the libraries would call, followed by a
 * settle so uploads and server calls finish. The backend keeps what a user submits, so a later
 * login reads it back into the key-value store.
 */
package org.pelnovia.ft_mine.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;

import app.common.KvStore;

import backend.BackendServer;
import backend.SmsInbox;

import com.alibaba.android.arouter.launcher.ARouter;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pelnovia.Screens;
import org.pelnovia.ft_commodity.CommodityScreens;
import org.pelnovia.ft_commodity.CreateOrderActivityTest;
import org.pelnovia.ft_login.ui.LoginActivity;
import org.pelnovia.ft_main.ui.MainActivity;
import org.pelnovia.ft_mine.entity.CursorListBean;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import picture.CameraResultCallback;
import picture.PictureTypeHandler;

@RunWith(RobolectricTestRunner.class)
public class AuthenticationActivityTest {
    private BackendServer backend;
    private Application app;

    /** The phone's contacts: one phone row per id, the uri's last segment. */
    public static class Contacts extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        /**
         * Always builds the same three rows. When the uri has more than two path segments, its
         * last segment is taken as a row index and only that row is returned. For example,
         * Phone.CONTENT_URI alone gives all three rows, and with "1" appended gives only the
         * second.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            String[][] rows = {{"妈妈", "13811111111"}, {"爸爸", "13822222222"}, {"同事", "13833333333"}};
            String[] columns = {ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER};
            MatrixCursor cursor = new MatrixCursor(columns);
            for (int i = 0; i < rows.length; i++) {
                if (uri.getPathSegments().size() > 2 && !uri.getLastPathSegment().equals(String.valueOf(i))) continue;
                cursor.addRow(rows[i]);
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // Every uri reports the single phone item type, whatever it points at.
            return ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Writes are ignored because these tests only read contacts.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        Screens.freshProcess();
        backend = Screens.startBackend();
        Screens.logIn(backend, "13800000000");
        // Creating it under ContactsContract.AUTHORITY routes resolver queries for the contact
        // uris to this provider.
        Robolectric.buildContentProvider(Contacts.class).create(ContactsContract.AUTHORITY);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private AuthenticationActivity open() {
        ARouter.getInstance().build("/ft_mine/AuthenticationActivity").navigation(app);
        AuthenticationActivity auth = (AuthenticationActivity) Screens.launchStarted();
        Screens.settle();
        return auth;
    }

    /** A picture handed back by PictureSelector for the given side (1000 portrait, 2000 emblem). */
    private static void pick(AuthenticationActivity auth, int side, String name) throws Exception {
        // The file in the cache dir gets four bytes so the upload has content. Its name ends the
        // stored image url, which the tests check.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(file.toPath(), new byte[]{1, 2, 3, 4});
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        media.setRealPath(file.getPath());
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(media);
        // The handler gets the activity and the side, so the picked path is stored for that side
        // through the same callback path a real pick takes.
        new CameraResultCallback(new PictureTypeHandler(auth, side)).onResult(result);
        Screens.settle();
    }

    private static void addContact(AuthenticationActivity auth, int row) {
        // Appending the row index as the last segment makes the provider return just that contact.
        // The uri is then delivered as an OK result for request code 1001.
        Uri uri = Uri.withAppendedPath(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, String.valueOf(row));
        auth.onActivityResult(1001, Activity.RESULT_OK, new Intent().setData(uri));
    }

    /** Logs in on the login screen with the code the stand-in texted. */
    private void logInThroughTheApp(String mobile) {
        // Logs in through the real login screen: it requests a code, reads it from the backend's
        // SMS inbox, ticks the terms box and submits. Login side effects, such as storing identity
        // fields, therefore happen as they do in the app.
        ARouter.getInstance().build("/ft_login/LoginActivity").navigation(app);
        LoginActivity login = (LoginActivity) Screens.launchStarted();
        login.binding.etPhone.setText(mobile);
        login.binding.tvVerificationCode.performClick();
        Screens.settle();
        login.binding.etCode.setText(SmsInbox.lastCode(backend, mobile));
        login.binding.checkbox.setChecked(true);
        login.binding.btnLogin.performClick();
        Screens.settle();
    }

    @Test
    public void aNewUserVerifiesWithTypedDetailsInThreeSteps() throws Exception {
        logInThroughTheApp("13912345678");
        MainActivity main = CommodityScreens.startMain();
        // Tab 2 is the mine tab, where this new user's header reads 未实名认证.
        main.binding.tabLayout.selectTab(main.binding.tabLayout.getTabAt(2));
        Screens.settle();
        Screens.tap(main, "未实名认证");
        AuthenticationActivity auth = (AuthenticationActivity) Screens.launchStarted();
        Screens.settle();
        // Next is tapped before each requirement is met, which checks the order of the checks:
        // portrait, emblem, then at least two contacts.
        Screens.tap(auth, "下一步");
        assertEquals("请上传身份证人像面照片", Screens.latestToast());

        // the stand-in holds no identity for this user: nothing is read, the user types it
        pick(auth, 1000, "front.jpg");
        assertEquals("", auth.binding.etRealName.getText().toString());
        assertTrue(auth.frontImageUrl.endsWith("/front.jpg"));
        Screens.tap(auth, "下一步");
        assertEquals("请上传身份证国徽面照片", Screens.latestToast());
        pick(auth, 2000, "back.jpg");
        assertTrue(auth.backImageUrl.endsWith("/back.jpg"));
        auth.binding.etRealName.setText("李四");
        auth.binding.etIdCardNumber.setText("440305199202023456");
        auth.binding.etExpiryDate.setText("2021.02.02-2041.02.02");

        // One contact alone is refused with the minimum-of-two toast.
        addContact(auth, 0);
        Screens.tap(auth, "下一步");
        assertEquals("请最少添加2个联系人", Screens.latestToast());
        addContact(auth, 1);
        assertTrue(Screens.texts(auth).containsAll(List.of("妈妈", "13811111111", "爸爸", "13822222222")));

        Screens.tap(auth, "下一步");
        AuthenticationLocationActivity location = (AuthenticationLocationActivity) Screens.launchStarted();
        // The chosen contacts travel to the location screen with the card urls.
        assertEquals(2, location.contacts.size());
        // Setting the device location before confirming gives the submit coordinates to send.
        CreateOrderActivityTest.deviceAt(30.27, 120.15);
        Screens.tap(location, "确认授权");
        Screens.settle();
        assertTrue(location.isFinishing());
        // Success starts the success screen and finishes both the location screen and the
        // verification screen. The still-running mine tab then shows verified.
        Activity success = Screens.launchStarted();
        assertTrue(success instanceof AuthenticationSuccessActivity);
        assertTrue(Screens.texts(success).contains("认证成功"));
        assertTrue(auth.isFinishing());
        Screens.settle();
        assertTrue(Screens.texts(main).contains("已实名认证"));

        // the stand-in holds what was typed: the next login answers it
        KvStore.getInstance().mmkv.removeValuesForKeys(new String[]{"REAL_NAME", "ID_CARD_NO"});
        // The fields were cleared just before this login, so the values read back can only have
        // come from the server.
        logInThroughTheApp("13912345678");
        assertEquals("李四", KvStore.getInstance().mmkv.decodeString("REAL_NAME"));
        assertEquals("440305199202023456", KvStore.getInstance().mmkv.decodeString("ID_CARD_NO"));
    }

    @Test
    public void deletingASideEmptiesItAndTheServerRejectsSwappedSides() throws Exception {
        AuthenticationActivity auth = open();
        pick(auth, 1000, "front.jpg");
        // the identity the stand-in holds for this user is read off the card
        assertEquals("张三", auth.binding.etRealName.getText().toString());
        assertEquals("330106199001011234", auth.binding.etIdCardNumber.getText().toString());
        // Deleting the portrait empties frontImageUrl, and Next asks for that side again.
        auth.binding.ivDeleteAvatar.performClick();
        assertEquals("", auth.frontImageUrl);
        Screens.tap(auth, "下一步");
        assertEquals("请上传身份证人像面照片", Screens.latestToast());

        pick(auth, 1000, "front.jpg");
        pick(auth, 2000, "back.jpg");
        addContact(auth, 0);
        // Rows 0 and 2 are two different contacts, enough to reach the location screen.
        addContact(auth, 2);
        Screens.tap(auth, "下一步");
        AuthenticationLocationActivity location = (AuthenticationLocationActivity) Screens.launchStarted();
        // Swapping the two urls before calling submitAuthentication directly sends each side as
        // the other. The server must refuse with a toast and leave REAL_NAME unset.
        String front = location.idCardFrontUrl;
        location.idCardFrontUrl = location.idCardBackUrl;
        location.idCardBackUrl = front;
        location.submitAuthentication("30.27", "120.15");
        Screens.settle();
        assertEquals("身份证照片不正确，请重新上传", Screens.latestToast());
        assertEquals(null, KvStore.getInstance().mmkv.decodeString("REAL_NAME"));
    }

    @Test
    public void theContactChooserReturnsTheTickedContacts() {
        // READ_CONTACTS is granted so the chooser can query the fake provider and list its three
        // rows.
        org.robolectric.Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.READ_CONTACTS);
        ARouter.getInstance().build("/ft_mine/CursorListActivity").navigation(app);
        CursorListActivity chooser = (CursorListActivity) Screens.launchStarted();
        Screens.settle();
        assertEquals(3, chooser.adapter.getData().size());
        // Ticking rows 0 and 2 and then confirming must finish the chooser with exactly those two
        // under the contacts extra.
        chooser.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        chooser.binding.recyclerView.findViewHolderForAdapterPosition(2).itemView.performClick();
        chooser.findViewById(org.pelnovia.ft_mine.R.id.btn_confirm).performClick();
        assertTrue(chooser.isFinishing());
        @SuppressWarnings("unchecked")
        ArrayList<CursorListBean> picked = (ArrayList<CursorListBean>) org.robolectric.Shadows.shadowOf(chooser).getResultIntent().getSerializableExtra("contacts");
        assertEquals(2, picked.size());
    }
}
