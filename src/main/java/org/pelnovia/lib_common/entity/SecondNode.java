/*
 * Builds a leaf node for an expandable tree list. Its title and content strings are set once in
 * the constructor and never changed.
 */
package org.pelnovia.lib_common.entity;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

public class SecondNode extends BaseExpandNode {
    private String title;
    private String content;

    public SecondNode(String title, String content) {
        this.title = title;
        this.content = content;
        // Starts collapsed whatever the base class default is.
        setExpanded(false);
    }

    @Nullable
    @Override
    public List<BaseNode> getChildNode() {
        // Returns null, so this node never has children below it.
        return null;
    }

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }
}
