/*
 * Group row for the BaseRecyclerViewAdapterHelper node adapter. The adapter reads getChildNode to
 * find the rows it shows under this title while the group is expanded.
 */
package org.pelnovia.lib_common.entity;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

/**
 * Expandable group node: a title over its SecondNode entries.
 */
public class FirstNode extends BaseExpandNode {
    /**
     * Stored as given, not copied, so later changes to the caller's list show up in the tree.
     */
    private final List<BaseNode> childNode;
    private final String title;

    public FirstNode(List<BaseNode> childNode, String title) {
        this.childNode = childNode;
        this.title = title;
        // Starts collapsed, so only the titles show until a group is opened.
        setExpanded(false);
    }

    @Nullable
    @Override
    public List<BaseNode> getChildNode() {
        return childNode;
    }

    public String getTitle() {
        return title;
    }
}
