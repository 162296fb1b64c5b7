package app.common;

import android.text.InputFilter;
import android.text.Spanned;

import com.blankj.utilcode.util.ToastUtils;

/**
 * A single rejected char discards the entire inserted chunk, not just that char.
 */
public final class EmojiFilter implements InputFilter {
    /**
     * 该方法用于过滤输入，判断输入内容是否包含特殊类型字符（如表情）
     *
     * @param source 输入内容
     * @param start  输入内容的起始位置
     * @param end    输入内容的结束位置
     * @param dest   输入框当前内容
     * @param dStart 输入框当前内容的起始位置
     * @param dEnd   输入框当前内容的结束位置
     * @return 返回过滤后的结果，为空则保留内容，为空字符串则丢弃内容
     */
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dStart, int dEnd) {
        for (int i = start; i < end; ++i) {
            // Emoji outside the BMP arrive as surrogate pairs, so checking each char for SURROGATE
            // catches them. OTHER_SYMBOL covers BMP symbols such as ©, which are rejected too.
            int type = Character.getType(source.charAt(i));
            // 判断字符类型是否为代理字符或其他符号
            boolean isSymbolOrOtherSymbol = (type == Character.SURROGATE || type == Character.OTHER_SYMBOL);
            if (isSymbolOrOtherSymbol) {
                // 弹出提示信息，表示不支持输入表情
                ToastUtils.showShort("不支持输入表情");
                // 返回空字符串，表示丢弃输入内容
                return "";
            }
        }
        // 返回 null，表示保留输入内容
        return null;
    }
}
