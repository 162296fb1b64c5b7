/*
 * Keeps the category screen's search box and its clear icon in step with the text. When the text
 * becomes empty it hides the icon and the keyboard, drops the keyword and reloads the commodity
 * list from page 1; when there is text it only shows the icon.
 */
package app.callbacks;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import org.pelnovia.ft_classify.ClassifyFragment;

public final class ClassifySearchWatcher implements TextWatcher {

    public final ClassifyFragment fragment;
    public ClassifySearchWatcher(ClassifyFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }


    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        boolean text = TextUtils.isEmpty(s);//true表示为空，false表示不为空
        if (text) {//等于空
            fragment.binding.ivDelete.setVisibility(View.GONE);
            com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(fragment.binding.etSearch);
            fragment.keyword = "";
            // Page 1 is set before the request so the cleared search reloads the list from the
            // start.
            fragment.pageNum = 1;
            fragment.requestCommodityList();
        } else {
            //有内容
            fragment.binding.ivDelete.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
