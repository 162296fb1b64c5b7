/*
 * Runs the address flow end to end. It covers the list opened with a SELECTED_ADDRESS_TYPE, the
 * edit screen's save checks, the three-level region picker, moving the default, deleting with
 * confirmation, returning a chosen row to the caller, and the add-only screen. Every test logs in
 * against a fresh backend whose sample data gives the user two addresses, the first one the
 * default, so positions 0 and 1 are known before any change. Saves go to that backend and the list
 * reloads from it, which is why steps end in Screens.settle before adapter data is read.
 */
package org.pelnovia.ft_mine.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import androidx.appcompat.app.AlertDialog;

import backend.BackendServer;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pelnovia.Screens;
import org.pelnovia.lib_common.entity.AddressBean;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AddressEditTest {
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

    /**
     * With selectedType 0 a row tap leaves the list open. With 1 a row tap returns that row as the
     * result, as the last two list tests show.
     */
    private AddressActivity openList(int selectedType) {
        ARouter.getInstance().build("/ft_mine/AddressActivity").withInt("SELECTED_ADDRESS_TYPE", selectedType).navigation(app);
        AddressActivity list = (AddressActivity) Screens.launchStarted();
        Screens.settle();
        return list;
    }

    /** Picks the item with this text in the picker's latest list dialog. */
    private static void choose(String name) {
        // Settling first lets the picker show the next level's dialog after the previous pick.
        Screens.settle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        for (int i = 0; i < dialog.getListView().getCount(); i++) {
            // Items are matched by String.valueOf, so any item type works as long as its string
            // form is the region name.
            if (name.equals(String.valueOf(dialog.getListView().getItemAtPosition(i)))) {
                // performItemClick with a null view, and the position as the id, fires the list's
                // item listener the way a tap would.
                dialog.getListView().performItemClick(null, i, i);
                return;
            }
        }
        // Failing here names the missing region instead of leaving a later cast or index error.
        throw new AssertionError("No " + name + " in the picker");
    }

    @Test
    public void newAddressFromTheListIsCheckedPickedSavedAndListed() {
        AddressActivity list = openList(0);
        Screens.tap(list, "新增收货地址");
        EditAddressActivity edit = (EditAddressActivity) Screens.launchStarted();

        // Save is tapped after each field is filled, which walks the checks in order: name, phone,
        // region, then detail. Each toast names the first field still missing or wrong.
        Screens.tap(edit, "保存");
        assertEquals("请输入收货人姓名", Screens.latestToast());
        ((android.widget.EditText) edit.findViewById(org.pelnovia.ft_mine.R.id.et_linkPerson)).setText("王五");
        ((android.widget.EditText) edit.findViewById(org.pelnovia.ft_mine.R.id.et_linkPhone)).setText("12345");
        Screens.tap(edit, "保存");
        assertEquals("请输入正确的手机号", Screens.latestToast());
        ((android.widget.EditText) edit.findViewById(org.pelnovia.ft_mine.R.id.et_linkPhone)).setText("13700000000");
        Screens.tap(edit, "保存");
        assertEquals("请选择所在地区", Screens.latestToast());

        // The region title opens the picker. The three picks, province, city and district, then
        // show as one joined string.
        edit.binding.titleTextView.performClick();
        choose("广东省");
        choose("广州市");
        choose("天河区");
        assertEquals("广东省广州市天河区", edit.binding.titleTextView.getText().toString());
        Screens.tap(edit, "保存");
        assertEquals("请输入详细地址", Screens.latestToast());

        ((android.widget.EditText) edit.findViewById(org.pelnovia.ft_mine.R.id.et_detailAddress)).setText("体育西路1号");
        Screens.tap(edit, "保存");
        Screens.settle();
        // Saving finishes the edit screen. The second settle below lets the list reload from the
        // backend.
        assertTrue(edit.isFinishing());
        Screens.settle();
        // The new address is added after the two sample rows, at position 2, and is not the
        // default because the box was never checked.
        AddressBean added = list.adapter.getItem(2);
        assertEquals("王五", added.getLinkPerson());
        assertEquals("13700000000", added.getLinkPhone());
        assertEquals("广东省广州市天河区体育西路1号", added.getProvinceName() + added.getCityName() + added.getCountyName() + added.getDetailAddress());
        assertEquals("false", added.getHasDefault());
    }

    @Test
    public void editingChangesTheRowAndDefaultAndDeleteReload() {
        AddressActivity list = openList(0);
        // 李四's row: edit it.
        list.adapter.getViewByPosition(1, org.pelnovia.ft_mine.R.id.tv_edit).performClick();
        EditAddressActivity edit = (EditAddressActivity) Screens.launchStarted();
        assertEquals("李四", ((android.widget.EditText) edit.findViewById(org.pelnovia.ft_mine.R.id.et_linkPerson)).getText().toString());
        // The edit screen is prefilled from the row, including the joined province, city and
        // district in the picker title.
        assertEquals("广东省深圳市南山区", edit.binding.titleTextView.getText().toString());
        ((android.widget.EditText) edit.findViewById(org.pelnovia.ft_mine.R.id.et_detailAddress)).setText("科技园2栋");
        Screens.tap(edit, "保存");
        Screens.settle();
        assertTrue(edit.isFinishing());
        assertTrue(Screens.texts(list).contains("广东省深圳市南山区科技园2栋"));

        // Tapping the second row's default control moves the single default: row 0 loses it and
        // row 1 gains it.
        list.adapter.getViewByPosition(1, org.pelnovia.ft_mine.R.id.cl_defaultAddress).performClick();
        Screens.settle();
        assertEquals("false", list.adapter.getItem(0).getHasDefault());
        assertEquals("true", list.adapter.getItem(1).getHasDefault());

        // Delete asks first. The count stays 2 until 确定 is tapped in the dialog, and then the list
        // reloads with one row.
        list.adapter.getViewByPosition(0, org.pelnovia.ft_mine.R.id.tv_delete).performClick();
        Screens.settle();
        assertEquals(2, list.adapter.getData().size());
        Screens.tap(list, "确定");
        Screens.settle();
        List<AddressBean> left = list.adapter.getData();
        assertEquals(1, left.size());
        assertEquals("李四", left.get(0).getLinkPerson());
    }

    @Test
    public void aRowChosenForAnOrderGoesBackAsTheResult() {
        AddressActivity list = openList(1);
        // In choosing mode a row tap finishes the list with result code 1000 and the row's bean as
        // the ADDRESS_ITEM extra.
        list.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(list.isFinishing());
        assertEquals(1000, shadowOf(list).getResultCode());
        AddressBean chosen = (AddressBean) shadowOf(list).getResultIntent().getSerializableExtra("ADDRESS_ITEM");
        assertEquals("李四", chosen.getLinkPerson());
    }

    @Test
    public void aRowTapOutsideChoosingDoesNotClose() {
        AddressActivity list = openList(0);
        // In managing mode the same tap must leave the list open.
        list.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertFalse(list.isFinishing());
    }

    @Test
    public void theAddOnlyScreenSavesAsDefault() {
        ARouter.getInstance().build("/ft_mine/NewAddressActivity").navigation(app);
        NewAddressActivity add = (NewAddressActivity) Screens.launchStarted();
        ((android.widget.EditText) add.findViewById(org.pelnovia.ft_mine.R.id.et_linkPerson)).setText("赵六");
        ((android.widget.EditText) add.findViewById(org.pelnovia.ft_mine.R.id.et_linkPhone)).setText("13600000000");
        add.binding.titleTextView.performClick();
        // This region repeats at the province and city levels, so the same name is picked twice.
        choose("北京市");
        choose("北京市");
        choose("海淀区");
        ((android.widget.EditText) add.findViewById(org.pelnovia.ft_mine.R.id.et_detailAddress)).setText("中关村1号");
        // Checking the box saves the new address as the default. When the list is reopened, row 2
        // is true and the old first row has turned false.
        add.binding.checkBox.setChecked(true);
        Screens.tap(add, "保存");
        Screens.settle();
        assertTrue(add.isFinishing());
        AddressActivity list = openList(0);
        assertEquals(3, list.adapter.getData().size());
        assertEquals("赵六", list.adapter.getItem(2).getLinkPerson());
        assertEquals("true", list.adapter.getItem(2).getHasDefault());
        assertEquals("false", list.adapter.getItem(0).getHasDefault());
    }
}
