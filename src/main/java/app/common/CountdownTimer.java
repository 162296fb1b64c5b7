package app.common;

import android.annotation.SuppressLint;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class CountdownTimer {

    public static Disposable timerDisposable;

    /**
     * 启动倒计时器，并更新 TextView 文字
     *
     * @param textView  TextView 控件
     * @param seconds 倒计时的总秒数
     */
    @SuppressLint("SetTextI18n")
    public static void startCountdown(TextView textView, int seconds) {
        // take(seconds) with the mapper emits seconds-1 down to 0, starting immediately. Only one
        // timer is kept in the static field, so a running one is stopped first. The view is
        // disabled while counting and gets its own text back at the end.
        stopCountdown();
        final CharSequence originalText = textView.getText();
        textView.setEnabled(false);
        timerDisposable = Observable.interval(0L, 1L, TimeUnit.SECONDS).take(seconds).map(new CountdownMapper(seconds)).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(time -> {
            // 更新 TextView 文字
            textView.setText(time + "秒");
        }, throwable -> {
            // 忽略异常
        }, () -> {
            textView.setText(originalText);
            textView.setEnabled(true);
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
