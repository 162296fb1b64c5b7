package listeners;

import android.view.View;

import org.pelnovia.lib_common.widget.CustomLRView;

/**
 * View click listener: field a picks the branch and b is the row's listener.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final int a;
    public final Object b;

    public ClickDispatcher(int kind, Object target) {
        this.a = kind;
        this.b = target;
    }

    /**
     * Kind 2: a tap on a CustomLRView row goes to the row's listener.
     */
    @Override
    public final void onClick(View view) {
        ((CustomLRView.LeftRightClickListener) this.b).onLeftRightClick();
    }
}
