package org.pelnovia.ft_order.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import backend.BackendServer;
import backend.OrderActionEndpoints;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pelnovia.Screens;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class OrderEvaluationActivityTest {
    private BackendServer backend;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        Screens.freshProcess();
        backend = OrderRentPaymentActivityTest.loggedInBackend("R1001", "R1002");
    }

    @After
    public void tearDown() {
        if (backend != null) backend.stop();
    }

    private OrderEvaluationActivity open(String orderId) {
        ARouter.getInstance().build("/ft_order/OrderEvaluationActivity")
                .withSerializable("ORDER", OrderRentPaymentActivityTest.order(backend, orderId)).navigation(app);
        Activity screen = Screens.launchStarted();
        Screens.settle();
        return (OrderEvaluationActivity) screen;
    }

    @Test
    public void theTextIsCappedAtOneHundredCharacters() {
        OrderEvaluationActivity screen = open("R1001");
        screen.binding.etContent.setText("好".repeat(120));
        assertEquals(100, screen.binding.etContent.getText().length());
    }
}
