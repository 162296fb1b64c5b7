/*
 * Logs in against a fresh local backend and opens the address list through ARouter. It checks that
 * the user's addresses from the server show with their contacts and full addresses, and that the
 * first item carries the default marker. The expected values are the backend's sample data for
 * that login.
 */
package org.pelnovia.ft_mine.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import backend.BackendServer;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pelnovia.Screens;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AddressActivityTest {
    private BackendServer backend;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        Screens.freshProcess();
        backend = Screens.startBackend();
        Screens.logIn(backend, "13800000000");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private AddressActivity open() {
        ARouter.getInstance().build("/ft_mine/AddressActivity").navigation(app);
        AddressActivity list = (AddressActivity) Screens.launchStarted();
        Screens.settle();
        return list;
    }

    @Test
    public void listsTheUsersAddressesWithTheDefaultMarked() {
        AddressActivity list = open();
        List<String> texts = Screens.texts(list);
        // Passing texts.toString() as the message prints every visible string when an address is
        // missing.
        assertTrue(texts.toString(), texts.containsAll(List.of("张三", "13800000000", "浙江省杭州市西湖区文三路100号",
                "李四", "13900000000", "广东省深圳市南山区科技园1栋")));
        // hasDefault is a string, so the marker is compared with "true" rather than with a
        // boolean.
        assertEquals("true", list.adapter.getItem(0).getHasDefault());
    }
}
