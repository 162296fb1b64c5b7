/*
 * Two-level expandable list built on BaseNodeAdapter. getItemType maps each node to a view type,
 * and the two providers registered in the constructor draw rows and handle clicks for those types.
 * A group tap asks the adapter to expand or collapse its children. A question tap flips the
 * question's own expanded flag and redraws only that row.
 */
package org.pelnovia.lib_common.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import org.pelnovia.lib_common.R;
import org.pelnovia.lib_common.entity.FirstNode;
import org.pelnovia.lib_common.entity.SecondNode;

/**
 * Frequently asked questions: groups (FirstNode) that open onto their questions (SecondNode); a
 * tap on a question shows or hides its answer.
 */
public class FAQAdapter extends BaseNodeAdapter {
    /**
     * These values must match what each provider returns from getItemViewType, since the adapter
     * routes a row to the provider with the same type.
     */
    public static final int TYPE_GROUP = 1;
    public static final int TYPE_QUESTION = 2;

    public FAQAdapter() {
        super();
        addNodeProvider(new GroupProvider());
        addNodeProvider(new QuestionProvider());
    }

    @Override
    protected int getItemType(@NonNull List<? extends BaseNode> data, int position) {
        // Any node that is not a FirstNode is treated as a question, so any other node type
        // reaches QuestionProvider and must be a SecondNode for its cast.
        return data.get(position) instanceof FirstNode ? TYPE_GROUP : TYPE_QUESTION;
    }

    /**
     * Group row: its title and an arrow that points down while the group is open.
     */
    public static class GroupProvider extends BaseNodeProvider {
        @Override
        public int getItemViewType() {
            return TYPE_GROUP;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_node_first;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, BaseNode item) {
            FirstNode node = (FirstNode) item;
            helper.setText(R.id.tv_title, node.getTitle());
            helper.getView(R.id.iv_arrow).setRotation(node.isExpanded() ? 90f : 0f);
        }

        @Override
        public void onClick(@NonNull BaseViewHolder helper, @NonNull View view, BaseNode data, int position) {
            // expandOrCollapse inserts or removes the group's children, so position must be this
            // group's current adapter position.
            getAdapter().expandOrCollapse(position);
        }
    }

    /**
     * Question row: the question, and its answer while the row is open.
     */
    public static class QuestionProvider extends BaseNodeProvider {
        @Override
        public int getItemViewType() {
            return TYPE_QUESTION;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_node_second;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, BaseNode item) {
            SecondNode node = (SecondNode) item;
            helper.setText(R.id.tv_title, node.getTitle());
            helper.setText(R.id.tv_content, node.getContent());
            // setGone hides the answer with GONE, so a closed question takes no space for it.
            helper.setGone(R.id.tv_content, !node.isExpanded());
        }

        @Override
        public void onClick(@NonNull BaseViewHolder helper, @NonNull View view, BaseNode data, int position) {
            SecondNode node = (SecondNode) data;
            node.setExpanded(!node.isExpanded());
            // The question's children are not touched. Only this row is rebound, and convert then
            // shows or hides tv_content from the new flag.
            getAdapter().notifyItemChanged(position);
        }
    }
}
