/*
 * A kind-tagged helper for three callbacks that need no target: a Consumer that ignores its value,
 * a confirm listener that only lets the popup close, and a BiFunction. The BiFunction joins the
 * payment methods and the bank cards, received together, into one PaymentMethodEntity.
 */
package androidx.constraintlayout.core.state;

import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

import org.pelnovia.ft_pay.entity.BankCardBean;
import org.pelnovia.ft_pay.entity.PaymentBean;
import org.pelnovia.ft_pay.entity.PaymentMethodEntity;
import org.pelnovia.lib_common.entity.BaseResponse;
import org.pelnovia.lib_common.popup.CommonPopup2;

/**
 * One instance serves several callbacks; field kind picks the branch. None of the kinds has a
 * target.
 */
public final class c_2 implements Consumer, CommonPopup2.ConfirmListener, BiFunction {
    public final int kind;

    public c_2(int kind) {
        this.kind = kind;
    }

    /**
     * Kind 3: an error of the face-check countdown. The countdown just stops; its ticks already
     * report a failed check.
     */
    @Override
    public final void accept(Object obj) {
    }

    /**
     * Kind 4: the buy-out tip only informs, so its confirm button just closes it.
     */
    @Override
    public final void onConfirm() {
    }

    /**
     * Kind 6: the payment methods and the bank cards, answered together, become one entity for
     * the pay screen. A server answer still in its BaseResponse wrapper is unwrapped first.
     */
    @Override
    public final Object apply(Object methods, Object cards) {
        // Each argument is unwrapped on its own, so a raw list and a BaseResponse may be mixed. A
        // response whose getData is null leaves that list null in the entity.
        if (methods instanceof BaseResponse) {
            methods = ((BaseResponse) methods).getData();
        }
        if (cards instanceof BaseResponse) {
            cards = ((BaseResponse) cards).getData();
        }
        PaymentMethodEntity entity = new PaymentMethodEntity();
        // These generic casts are unchecked. A non-List throws ClassCastException here, but a list
        // with another element type passes and only fails where its items are read.
        entity.setPaymentBeans((List<PaymentBean>) methods);
        entity.setBankCardBeans((List<BankCardBean>) cards);
        return entity;
    }
}
