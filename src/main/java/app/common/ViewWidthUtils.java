/*
 * Sets a text view's width to a quarter of the screen width left after a dp margin, so four such
 * items fit in a row.
 */
package app.common;

import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

/**
 * 设置控件宽度的工具类
 */
public final class ViewWidthUtils {

    /**
     * 将文本框宽度设为（屏幕宽度减去给定边距）的四分之一
     * @param textView 需要调整宽度的文本框
     * @param maxPaddingDp 需要减去的边距大小（dp）
     */
    public static void setItemWidth(TextView textView, int maxPaddingDp) {
        // 获取文本框的布局参数
        ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();
        // 计算并设置文本框的宽度
        layoutParams.width = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(maxPaddingDp)) / 4;
        // For example, a 1080 px screen with 40 dp at density 3 leaves 960 px, so each item gets
        // 240 px.
        textView.setLayoutParams(layoutParams);
    }

}
