/*
 * Adapts a list of tag strings to a FlowLayout, with each tag shown as a TextView inflated from
 * item_flow4.
 */
package org.pelnovia.ft_commodity.ui;

import android.view.LayoutInflater;
import android.widget.TextView;

import com.zhy.view.flowlayout.FlowLayout;

import java.util.ArrayList;

import org.pelnovia.ft_commodity.R;

/**
 * 标签适配器
 */
public final class TagAdapter extends com.zhy.view.flowlayout.TagAdapter<String> {

    public final CommodityDetailsActivity activity;

    public TagAdapter(CommodityDetailsActivity activity, ArrayList<String> tags) {
        super(tags);
        this.activity = activity;
    }

    @Override
    public final TextView getView(FlowLayout parent, int position, String item) {
        // Inflated against the activity's flowLayout so it gets that layout's parameters; attach
        // is false because the FlowLayout adds the returned view itself.
        TextView label = (TextView) LayoutInflater.from(activity).inflate(R.layout.item_flow4, activity.binding.flowLayout, false);
        label.setText(item);
        return label;
    }
}
