package app.common;

import android.text.Editable;
import android.text.Html;

import org.xml.sax.XMLReader;

/**
 * 一个空实现的标签处理器，解析 HTML 文本时不对任何标签做处理。
 */
public final class NoOpTagHandler implements Html.TagHandler {

    /**
     * 处理 HTML 标签的方法。
     *
     * @param opening 表示标签是否为打开标签的标志，如果是打开标签，则为 true，否则为 false
     * @param tag     标签名称
     * @param output  标签内容的输出缓冲区
     * @param xmlReader 解析器对象
     */
    @Override
    public final void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
    }
}
