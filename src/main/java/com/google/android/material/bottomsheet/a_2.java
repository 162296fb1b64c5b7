package com.google.android.material.bottomsheet;

import org.pelnovia.ft_main.ui.SplashActivity;

import update.UpdateListener;

/**
 * One listener instance serves many callbacks: field a picks the branch and b is its target.
 */
public final class a_2 implements UpdateListener {
    public final int a;
    public final Object b;

    public a_2(int kind, Object target) {
        this.a = kind;
        this.b = target;
    }

    /**
     * Kind 8: the update offered on the splash screen was declined, so the app goes on to the
     * main screen.
     */
    @Override
    public final void onCancel() {
        SplashActivity.navigateToMain();
    }
}
