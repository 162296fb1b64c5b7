/*
 * A kind-tagged helper without a target. As an RxJava Function it turns countdown ticks into
 * seconds left. As a title bar right-button listener it routes to the add-card screen.
 */
package androidx.constraintlayout.core.state;

import com.alibaba.android.arouter.launcher.ARouter;

import io.reactivex.rxjava3.functions.Function;

import titlebar.RightButtonListener;

/**
 * One instance serves several callbacks; field kind picks the branch. None of the kinds has a
 * target.
 */
public final class d_2 implements Function, RightButtonListener {
    public final int kind;

    public d_2(int kind) {
        this.kind = kind;
    }

    /**
     * Kind 2: the face-check countdown takes 30 ticks, 0 to 29, and turns them into the seconds
     * left, 29 down to 0.
     */
    @Override
    public final Object apply(Object t) {
        // Tick 0 gives 29 and tick 29 gives 0, so the countdown must stop after 30 ticks or the
        // value goes negative. A null tick throws NullPointerException on unboxing.
        return 29L - (Long) t;
    }

    /**
     * Kind 3: the "添加银行卡" button of the bank card list opens the add-card screen.
     */
    @Override
    public final void onRightButtonClick() {
        ARouter.getInstance().build("/ft_pay/AddBankCardActivity").navigation();
    }
}
