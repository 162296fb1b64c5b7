/*
 * A View.OnClickListener built with a kind code and a target object; every click is forwarded to
 * the target as a CustomLRView left-right click.
 */
package listeners;

import android.view.View;

import org.pelnovia.lib_common.widget.CustomLRView;

/**
 * View click listener: field kind picks the branch and target is the row's listener.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    /**
     * Must implement CustomLRView.LeftRightClickListener, because onClick casts it on every tap; a
     * null or any other type throws.
     */
    public final Object target;

    public ClickDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 2: a tap on a CustomLRView row goes to the row's listener.
     */
    @Override
    public final void onClick(View view) {
        ((CustomLRView.LeftRightClickListener) this.target).onLeftRightClick();
    }
}
