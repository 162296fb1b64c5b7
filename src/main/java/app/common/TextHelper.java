package app.common;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;

import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;

import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;

import org.pelnovia.lib_common.R;
import org.pelnovia.lib_common.popup.LoadingPopup;
import org.pelnovia.lib_common.widget.CustomLRView;
import org.pelnovia.lib_common.widget.RoundedTagSpan;

/**
 * TextHelper 是一个帮助类，用于处理文本相关操作和通用功能。
 */
public final class TextHelper {

    /**
     * This is a shared static reference, so dismissLoading closes only the popup most recently
     * stored here.
     */
    public static LoadingPopup loadingPopup;

    /**
     * 关闭加载对话框。
     */
    public static void dismissLoading() {
        if (loadingPopup != null) {
            loadingPopup.dismiss();
        }
    }

    /**
     * 保存字符串到 MMKV 中。
     *
     * @param key   键名
     * @param value 值
     */
    public static void saveString(String key, String value) {
        KvStore.getInstance().mmkv.encode(key, value); // 将字符串保存到 MMKV 中
    }

    /**
     * 构建成色文本，根据成色等级和备注构建筛选文本，并设置特定的样式。
     *
     * @param qualityLevel 成色等级
     * @param remark       备注
     * @return 构建的成色文本
     */
    public static SpannableString buildConditionText(String qualityLevel, String remark) {
        // 根据成色等级设置相应的等级描述，默认情况下添加"新"字样
        String level = equalsNonEmpty(qualityLevel, "100") ? "全新"
                : equalsNonEmpty(qualityLevel, "90") ? "9成新"
                : equalsNonEmpty(qualityLevel, "80") ? "8成新" : qualityLevel + "新";
        // nullToEmpty also maps the literal "null" to "". An unmatched level still gets "新"
        // appended, so a null level becomes "null新".
        level = nullToEmpty(level); // 将级别字符串转换为空字符串（处理可能的 null 值）
        remark = nullToEmpty(remark); // 将备注字符串转换为空字符串（处理可能的 null 值)
        int titleTextColor = ViewUtils.getApplication()
                .getColor(R.color.white); // 获取标题文字颜色
        int backgroundColor = ViewUtils.getApplication()
                .getColor(R.color.color_primary); // 获取背景颜色
        // A single space always separates the tag from the remark, even when the remark is empty.
        // For example, "9成新" with remark "x" gives "9成新 x", and the tag span covers indexes 0..4.
        String conditionText = level + " " + remark; // 连接成色文本和备注文本
        SpannableString spannableString = new SpannableString(conditionText); // 创建可设置样式的字符串
        StyleSpan styleSpan = new StyleSpan(Typeface.NORMAL); // 设置普通字体样式
        spannableString.setSpan(styleSpan, 0, level.length(),
                                ViewUtils.spanFlags[0]); // 将样式应用到成色文本部分
        // Sizes are converted from sp/dp to pixels before the span is built, so the tag scales
        // with screen density.
        RoundedTagSpan roundedTagSpan = new RoundedTagSpan(
                SizeUtils.sp2px(11.00f), // 设置标签的文字大小
                SizeUtils.dp2px(3),      // 设置标签的左右内边距
                SizeUtils.dp2px(3),      // 设置标签的上下内边距
                titleTextColor, // 设置标签的文字颜色
                backgroundColor // 设置标签的背景颜色
        );

        int length = level.length(); // 获取成色文本的长度
        // 将 RoundedTagSpan 样式应用到成色文本部分
        spannableString.setSpan(roundedTagSpan, 0, length, ViewUtils.spanFlags[0]);

        return spannableString;
    }


    /**
     * 将字符串按 '#' 符号拆分成多个部分，并将结果存储在 ArrayList 中。
     *
     * @param twoSharp 待拆分的字符串
     * @return 包含拆分后部分的 ArrayList
     */
    public static ArrayList splitHashtags(String twoSharp) {
        ArrayList list = new ArrayList<>();
        if (!isEmpty(twoSharp)) {
            // split drops trailing empty strings but keeps leading and middle ones, so the loop
            // filters out empties. "#a##b#" gives [a, b].
            String[] split = twoSharp.split("#");
            for (String nm : split) {
                if (nm != null && nm.length() != 0) {
                    list.add(nm);

                }

            }
        }

        return list;

    }

    /**
     * 将一个可空字符串转换为非空字符串，如果输入字符串为空或与 "null" 字符串相同，则返回空字符串
     *
     * @param str 待处理的可空字符串
     * @return 转换后的非空字符串
     */
    public static String nullToEmpty(@Nullable String str) {
        // Null, "" and any case of "null" all count as empty. This lets "null" strings coming from
        // the server be treated as missing.
        return (str == null || TextUtils.isEmpty(str) || str.equalsIgnoreCase("null") || "".equals(str)) ? "" : str;
    }

    /**
     * 判断输入的字符串是否为有效的手机号码
     * 手机号码的有效性由 REGEX_MOBILE 正则表达式定义
     *
     * @param mobile 待判断的手机号码
     * @return 如果是有效的手机号码，则返回 true；否则，返回 false
     */
    public static boolean isPhoneNumber(String mobile) {
        if (TextHelper.isEmpty(mobile)) {
            return false;
        }
        // The pattern is exactly 11 ASCII-or-Unicode digits with no prefix or separators.
        // "13800000000" passes, while "+8613800000000" fails.
        String REGEX_MOBILE = "^\\d{11}$"; // 11 位数字
        return mobile.matches(REGEX_MOBILE);
    }

    /**
     * 判断字符串是否为空（null、空串或 "null"）。
     *
     * @param string 要检查的字符串
     * @return 如果字符串为空，则返回true；否则返回false。
     */
    public static boolean isEmpty(String string) {
        String nonNull = nullToEmpty(string);
        // Because nullToEmpty is used, "NULL" also counts as empty here.
        return nonNull.equals("");
    }

    /**
     * 检查两个字符串是否非空且相等。
     *
     * @param s1 第一个字符串
     * @param s2 第二个字符串
     * @return 如果两个字符串非空且相等，则返回true；否则返回false。
     */
    public static boolean equalsNonEmpty(String s1, String s2) {
        // 检查字符串是否不为空且两个字符串相等
        return !isEmpty(s1) && !isEmpty(s2) && s1.equals(s2);
    }




    /**
     * 检查是否已完成实名认证。
     *
     * @return 如果已完成实名认证，则返回true；否则返回false。
     */
    public static boolean isRealNameVerified() {
        // 从 KvStore 获取存储的实名和身份证号
        String real_name = KvStore.getInstance().mmkv.decodeString("REAL_NAME");
        String idCardNo = KvStore.getInstance().mmkv.decodeString("ID_CARD_NO");
        // Verification is judged only from these two locally stored values, both of which are
        // removed by clearLoginData.
        return !isEmpty(real_name) && !isEmpty(idCardNo);
    }

    /**
     * 清除用户登录数据。
     */
    public static void clearLoginData() {
        // 调用 KvStore 中的 removeValuesForKeys 方法，删除相关的登录数据
        KvStore.getInstance().mmkv.removeValuesForKeys(new String[]{"hasLogin", "LOGIN_KEY", "NICK_NAME", "PHONE_NUMBER", "USER_EMAIL", "REAL_NAME", "ID_CARD_NO"});
    }

    /**
     * 设置自定义文本
     *
     * @param customLRView 自定义控件
     * @param text         文本内容
     */
    @BindingAdapter("customText")
    public static void setCustomText(CustomLRView customLRView, String text) {
        // Binding can call this with a null view, so the view is guarded. A null text is passed
        // through unchanged.
        if (customLRView != null) {
            customLRView.setRightText(text);
        }
    }

    /**
     * Binding-adapter entry the generated bindings call; same as {@link #setCustomText}.
     */
    public static void setContent(CustomLRView customLRView, String text) {
        setCustomText(customLRView, text);
    }

    /**
     * Whether the string is an 11-digit mobile number; same check as {@link #isPhoneNumber}.
     */
    public static boolean isMobileNumber(String mobile) {
        return isPhoneNumber(mobile);
    }

    /**
     * Whether both strings are non-empty and equal; same as {@link #equalsNonEmpty}.
     */
    public static boolean isEqual(String s1, String s2) {
        return equalsNonEmpty(s1, s2);
    }

    /**
     * The value as a non-null string ("" for null or "null").
     */
    public static String asString(@Nullable String value) {
        return nullToEmpty(value);
    }

    /**
     * The first address of a comma-separated image list, trimmed; "" when there is none.
     */
    public static String formatImageUrl(@Nullable String urls) {
        String url = nullToEmpty(urls);
        int comma = url.indexOf(',');
        return (comma >= 0 ? url.substring(0, comma) : url).trim();
    }
}
