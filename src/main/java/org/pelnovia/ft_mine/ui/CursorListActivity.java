/*
 * Shows the phone's contacts once READ_CONTACTS is granted and hands the ticked ones back to the
 * caller. initData asks for the permission and, on grant, readContacts fills the adapter. Row taps
 * flip each bean's selected flag, and the confirm click collects the flagged beans from the
 * adapter's data into the result intent.
 */
package org.pelnovia.ft_mine.ui;

import android.Manifest;
import android.content.Intent;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.permissionx.guolindev.PermissionMediator;

import handler.ClickHandler;

import java.util.ArrayList;

import org.pelnovia.ft_mine.R;
import org.pelnovia.ft_mine.adapter.CursorListAdapter;
import org.pelnovia.ft_mine.databinding.ActivityCursorListBinding;
import org.pelnovia.ft_mine.entity.CursorListBean;
import org.pelnovia.lib_common.base.BaseViewModel;
import org.pelnovia.lib_common.base.XBaseActivity;

/**
 * 选择联系人: lists the phone's contacts (after READ_CONTACTS is granted); a tap ticks or unticks a
 * contact, confirm returns the ticked ones as the result extra "contacts" (ArrayList of
 * CursorListBean).
 */
@Route(path = "/ft_mine/CursorListActivity")
public class CursorListActivity extends XBaseActivity<ActivityCursorListBinding, BaseViewModel> implements ClickHandler {

    /**
     * Its data list is the only record of what is ticked; the beans themselves carry the flags.
     */
    public CursorListAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_cursor_list;
    }

    @Override
    public int getVariableId() {
        return 8;
    }

    @Override
    public void initView() {
        setTitleText("选择联系人");
        binding.setHandler(this);
        adapter = new CursorListAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            CursorListBean contact = adapter.getItem(position);
            // Flips the bean in place and redraws just that row.
            contact.setSelected(!contact.isSelected());
            adapter.notifyItemChanged(position);
        });
        // The binding stores the handler but wires no view, so the button is wired here.
        findViewById(R.id.btn_confirm).setOnClickListener(this::onClick);
    }

    @Override
    public void initWidgets() {
    }

    @Override
    public void initData() {
        new PermissionMediator(this)
                .permissions(Manifest.permission.READ_CONTACTS)
                .request((allGranted, grantedList, deniedList) -> {
                    // On denial the list stays empty, so confirm returns an empty list.
                    if (allGranted) {
                        adapter.setList(readContacts());
                    } else {
                        ToastUtils.showShort("请开启通讯录权限");
                    }
                });
    }

    /**
     * Every phone number of every contact, in the provider's name order.
     */
    public final ArrayList<CursorListBean> readContacts() {
        ArrayList<CursorListBean> contacts = new ArrayList<>();
        // Reads phone-number data rows rather than contacts, so a contact with two numbers appears
        // twice; rows are sorted by display name.
        Cursor cursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER},
                null, null, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
        // The resolver can return null; the screen then shows nothing.
        if (cursor == null) return contacts;
        while (cursor.moveToNext()) {
            // Indexes 0 and 1 follow the projection: display name, then number.
            contacts.add(new CursorListBean(cursor.getString(0), cursor.getString(1)));
        }
        cursor.close();
        return contacts;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_confirm) {
            ArrayList<CursorListBean> selected = new ArrayList<>();
            // Scans the whole data list in its current order, so ticked contacts come back in name
            // order.
            for (CursorListBean contact : adapter.getData()) {
                if (contact.isSelected()) selected.add(contact);
            }
            // RESULT_OK is set even when nothing is ticked; the extra is then an empty list.
            setResult(RESULT_OK, new Intent().putExtra("contacts", selected));
            finish();
        }
    }
}
