package app.common;

import android.annotation.SuppressLint;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import y2.l_2;
import z2.b_2;

public final class CountdownTimer {

    public static b_2 timerDisposable;

    /**
     * 启动倒计时器，并更新 TextView 文字
     *
     * @param textView  TextView 控件
     * @param seconds 倒计时的总秒数
     */
    @SuppressLint("SetTextI18n")
    public static void startCountdown(TextView textView, int seconds) {
        // take(seconds) with the mapper emits seconds-1 down to 0, starting immediately. Only one
        // timer is kept in the static field, and starting a new one does not dispose the previous
        // one.
        timerDisposable = l_2.interval(0L, 1L, TimeUnit.SECONDS).take(seconds).map(new CountdownMapper(seconds)).subscribeOn(k3.a_2.b).observeOn(x2.b_2.a()).subscribe(time -> {
            // 更新 TextView 文字
            textView.setText(time + "秒");
        }, throwable -> {
            // 忽略异常
        });
    }

    /**
     * 停止倒计时
     */
    public static void stopCountdown() {
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
            // The field is nulled after dispose so that a second stop call does nothing.
            timerDisposable = null;
        }
    }

}
