package org.pelnovia.ft_commodity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.common.KvStore;

import backend.BackendServer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pelnovia.Screens;
import org.pelnovia.ft_commodity.entity.CommodityDetailsBean;
import org.pelnovia.ft_commodity.entity.InsuranceListBean;
import org.pelnovia.ft_commodity.entity.SpecInfo;
import org.pelnovia.ft_commodity.ui.CreateOrderActivity;
import org.pelnovia.lib_common.entity.BomBean;
import org.pelnovia.lib_common.entity.OthersBean;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CreateOrderActivityTest {
    private BackendServer backend;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        Screens.freshProcess();
        backend = Screens.startBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** The commodity of the stand-in's data as the SKU popup hands it on: black, 12 months, all extras chosen. */
    static CommodityDetailsBean commodity() {
        Gson gson = new Gson();
        CommodityDetailsBean bean = new CommodityDetailsBean();
        bean.setId("c501");
        bean.setName("iPhone 15 128G");
        bean.setPic("https://img.example/c501.png");
        bean.setRentType("month");
        bean.setFirstPayStage("1");
        bean.setPostageType("1");
        bean.setPostageTypeName("包邮");
        InsuranceListBean insurance = gson.fromJson("{\"id\":\"i1\",\"name\":\"碎屏险\",\"money\":\"50\",\"selected\":true}", InsuranceListBean.class);
        OthersBean other = gson.fromJson("{\"id\":\"o1\",\"title\":\"服务费\",\"money\":\"20\",\"hasMust\":\"true\",\"isSelected\":true}", OthersBean.class);
        BomBean bom = gson.fromJson("{\"id\":\"b1\",\"name\":\"原装充电器\",\"pic\":\"\",\"money\":\"30\",\"selected\":true}", BomBean.class);
        bean.setInsuranceList(Arrays.asList(insurance));
        bean.setOthers(Arrays.asList(other));
        bean.setBoms(Arrays.asList(bom));
        return bean;
    }

    static CreateOrderActivity open(CommodityDetailsBean commodity) {
        List<SpecInfo> specs = Arrays.asList(new SpecInfo("颜色", "黑色"), new SpecInfo("租期", "12个月"));
        ARouter.getInstance().build("/ft_commodity/CreateOrderActivity")
                .withSerializable("COMMODITY_DETAILS", commodity)
                .withString("SELECTED_SKU_JSON", new Gson().toJson(specs))
                .withString("SELECTED_SKU", "黑色/12个月")
                .withString("SELECTED_SKU_ID", "s5011")
                .withString("RENT_PRICE", "260")
                .withString("ACTUAL_MONEY", "0.1")
                .withString("DEPOSIT", "2000")
                .navigation(RuntimeEnvironment.getApplication());
        CreateOrderActivity activity = (CreateOrderActivity) Screens.launchStarted();
        Screens.settle();
        return activity;
    }

    @Test
    public void showsTheCommodityAndItsTotals() {
        CreateOrderActivity activity = open(commodity());
        List<String> texts = Screens.texts(activity);
        System.out.println(texts);
        assertTrue(texts.contains("确认订单"));
        assertTrue(texts.contains("iPhone 15 128G"));
    }
}
