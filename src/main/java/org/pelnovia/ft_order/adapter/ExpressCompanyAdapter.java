/*
 * Lists express companies, one item_express_company row per ExpressCompanyBean, showing only the
 * company name.
 */
package org.pelnovia.ft_order.adapter;

import androidx.annotation.NonNull;

import app.common.TextHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.pelnovia.ft_order.R;
import org.pelnovia.lib_common.entity.ExpressCompanyBean;

public class ExpressCompanyAdapter extends
        BaseQuickAdapter<ExpressCompanyBean, BaseViewHolder> {
    public ExpressCompanyAdapter() {
        super(R.layout.item_express_company);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, ExpressCompanyBean item) {
        ExpressCompanyBean expressCompanyBean = item;
        // The view receives the result of TextHelper.nullToEmpty rather than the raw value from
        // getName.
        helper.setText(R.id.tv_name, TextHelper.nullToEmpty(expressCompanyBean.getName()));
    }
}
