/*
 * Bottom popup that lists the express companies given at construction and hands the tapped one to
 * a listener. getMaxHeight caps how tall it grows, and onCreate fills an ExpressCompanyAdapter
 * with the stored list. Selecting a row reports it and then closes the popup.
 */
package org.pelnovia.ft_order.popup;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.List;

import org.pelnovia.ft_order.R;
import org.pelnovia.ft_order.adapter.ExpressCompanyAdapter;
import org.pelnovia.lib_common.decoration.TBDecoration;
import org.pelnovia.lib_common.entity.ExpressCompanyBean;

/**
 * 快递公司弹窗
 */
public class ExpressCompanyPopup extends BottomPopupView {

    public static final int DEFAULT_VALUE = 0;
    public List<ExpressCompanyBean> companies;
    public ExpressCompanySelectListener selectListener;

    /**
     * This constructor leaves companies and selectListener null. Row taps then do nothing and the
     * popup stays open until it is closed some other way.
     */
    public ExpressCompanyPopup(@NonNull Context context) {
        super(context);
    }

    public ExpressCompanyPopup(@NonNull Context context,
                               List<ExpressCompanyBean> companies,
                               ExpressCompanySelectListener listener) {
        super(context);
        this.companies = companies;
        this.selectListener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.layout_popup_express_company;
    }

    /**
     * The popup height is capped at 0.6 of the app height.
     */
    @Override
    public int getMaxHeight() {
        // For an app height of 2000 px this gives 2000 × 0.6f = 1200.0f, cast to 1200 px. The int
        // cast truncates any fraction, so 1999 px yields 1199.
        return (int) (XPopupUtils.getAppHeight(getContext()) * 0.6f);
    }

    @Override
    public final void onCreate() {
        // These steps run in onCreate, once the popup's layout is in place, so the recycler is
        // found in this popup's own content.
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new TBDecoration(getContext(), getContext().getColor(org.pelnovia.lib_common.R.color.color_DADADA), 0));
        BaseQuickAdapter<ExpressCompanyBean, BaseViewHolder> adapter = new ExpressCompanyAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setList(companies);
        // With no listener, a tap neither reports nor dismisses, so the popup stays open. With
        // one, the row comes from the adapter's current data at the tapped position and is
        // reported before dismissal.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            if (selectListener != null) {
                List<ExpressCompanyBean> data = adapter.getData();
                selectListener.onSelected(data.get(position));
                dismiss();
            }
        });
    }


    public interface ExpressCompanySelectListener {
        void onSelected(ExpressCompanyBean company);
    }
}
