package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.LifecycleOwner;

/**
 * Stand-in for XPopup's popup base (XPopup is not served by the registry here). The popup is a
 * dimmed layer over the host activity's window holding the layout of getImplLayoutId(); onCreate()
 * runs once after that layout is inflated, onDestroy() when the host is destroyed.
 */
public abstract class BasePopupView extends FrameLayout implements DefaultLifecycleObserver, LifecycleOwner {
    public PopupInfo popupInfo = new PopupInfo();
    private boolean created;
    private OnBackPressedCallback backCallback;
    /** The popup's own lifecycle: started while shown, destroyed with its host. */
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);

    public BasePopupView(@NonNull Context context) {
        super(context);
        setBackgroundColor(Color.argb(0x80, 0, 0, 0));
        setClickable(true);
        setOnClickListener(v -> {
            if (!Boolean.FALSE.equals(popupInfo.isDismissOnTouchOutside)) dismiss();
        });
    }

    protected abstract int getImplLayoutId();

    /** The popup's content gravity inside the dimmed layer. */
    protected abstract int getGravity();

    /** Largest content width in pixels, 0 for no limit. */
    protected int getMaxWidth() {
        return 0;
    }

    /** Largest content height in pixels, 0 for no limit; taller content is cut to it. */
    protected int getMaxHeight() {
        return 0;
    }

    protected void onCreate() {
    }

    protected void onDestroy() {
    }

    /**
     * The popup appears at once with no show animation, unlike XPopup, which animates it in.
     */
    public BasePopupView show() {
        Activity activity = activity();
        if (!created) {
            View content = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
            content.setClickable(true);
            int width = getMaxWidth() > 0 ? getMaxWidth() : content.getLayoutParams().width;
            final int maxHeight = getMaxHeight();
            if (maxHeight > 0) {
                // The content sits in a frame that measures it at most maxHeight tall.
                FrameLayout frame = new FrameLayout(getContext()) {
                    @Override
                    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                        int size = MeasureSpec.getSize(heightMeasureSpec);
                        int limit = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED ? maxHeight : Math.min(size, maxHeight);
                        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(limit, MeasureSpec.AT_MOST));
                    }
                };
                frame.addView(content, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                content = frame;
            }
            addView(content, new LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT, getGravity()));
            created = true;
            lifecycle.setCurrentState(Lifecycle.State.CREATED);
            onCreate();
            if (activity instanceof ComponentActivity) {
                ComponentActivity host = (ComponentActivity) activity;
                host.getLifecycle().addObserver(this);
                backCallback = new OnBackPressedCallback(true) {
                    @Override
                    public void handleOnBackPressed() {
                        if (!Boolean.FALSE.equals(popupInfo.isDismissOnBackPressed)) dismiss();
                    }
                };
                host.getOnBackPressedDispatcher().addCallback(host, backCallback);
            }
        }
        if (getParent() == null) {
            ((ViewGroup) activity.getWindow().getDecorView()).addView(this,
                    new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            if (backCallback != null) backCallback.setEnabled(true);
            lifecycle.setCurrentState(Lifecycle.State.RESUMED);
        }
        return this;
    }

    public boolean isShow() {
        return getParent() != null;
    }

    public void dismiss() {
        dismissWith(null);
    }

    /** Removes the popup, then runs the given action. */
    public void dismissWith(Runnable afterDismiss) {
        // This stub removes the popup at once, with no dismiss animation, and runs afterDismiss
        // straight away. XPopup runs it only after its dismiss animation ends.
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        if (backCallback != null) backCallback.setEnabled(false);
        if (lifecycle.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            lifecycle.setCurrentState(Lifecycle.State.CREATED);
        }
        if (afterDismiss != null) afterDismiss.run();
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        lifecycle.setCurrentState(Lifecycle.State.DESTROYED);
        onDestroy();
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    private Activity activity() {
        Context context = getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }
}
