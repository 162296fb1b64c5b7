/*
 * Renders a commodity's HTML description as rich text in a TextView. The HTML arrives as the
 * fragment argument under the key strings. initData converts it with Html.fromHtml in legacy mode,
 * loading embedded images through GlideImageGetter into the same TextView and passing unknown tags
 * to NoOpTagHandler.
 */
package org.pelnovia.ft_commodity.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Html;

import app.common.NoOpTagHandler;

import org.pelnovia.ft_commodity.R;
import org.pelnovia.ft_commodity.databinding.FragmentCommodityBinding;
import org.pelnovia.lib_common.base.BaseViewModel;
import org.pelnovia.lib_common.base.XBaseFragment;
import org.pelnovia.lib_common.widget.GlideImageGetter;

/**
 * 商品详情
 */
public class CommodityDetailsFragment extends XBaseFragment<FragmentCommodityBinding, BaseViewModel> {
    public String contentHtml;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_commodity;
    }

    @Override
    public final void initArgs() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Without arguments contentHtml is left null.
            contentHtml = bundle.getString("strings");
        }
    }

    @Override
    public final int getVariableId() {
        return 8;
    }

    @Override
    public final void lazyLoad() {

    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public final void initView() {

    }

    @Override
    public final void initData() {
        binding.tvHtml.setText(Html.fromHtml(contentHtml, Html.FROM_HTML_MODE_LEGACY, new GlideImageGetter(getActivity(), binding.tvHtml), new NoOpTagHandler()));
    }
}
