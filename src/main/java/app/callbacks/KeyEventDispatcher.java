/*
 * Handles the Enter key in a search box: kind 0 serves the category fragment, and any other kind
 * serves the all-commodity activity. When Enter is released over empty text it shows a toast.
 * Otherwise it stores the text as the keyword, hides the keyboard and reloads. Only Enter's
 * release is consumed.
 */
package app.callbacks;

import android.view.KeyEvent;
import android.view.View;

import app.common.TextHelper;

import com.blankj.utilcode.util.ToastUtils;

import org.pelnovia.ft_classify.ClassifyFragment;
import org.pelnovia.ft_commodity.ui.AllCommodityActivity;

public final class KeyEventDispatcher implements View.OnKeyListener {
    public final int kind;
    public final Object target;
    public KeyEventDispatcher(final int opCode, final Object target) {
        this.kind = opCode;
        this.target = target;
    }
    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        boolean flag = false;
        switch (kind) {
            case 0:
                //分类-搜索
                //判断是否为回车
                ClassifyFragment classifyFragment = (ClassifyFragment) target;
                // Acting only on ACTION_UP runs one search per press; the down event is not
                // consumed.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    if(TextHelper.isEmpty(classifyFragment.binding.etSearch.getText().toString())){
                        ToastUtils.showShort("请输入商品名");
                    }else {
                        classifyFragment.keyword = classifyFragment.binding.etSearch.getText().toString();
                        com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(classifyFragment.binding.etSearch);
                        // The category search restarts at page 1 before requesting.
                        classifyFragment.pageNum = 1;
                        classifyFragment.requestCommodityList();
                    }
                    flag = true;
                }
                break;

            default:
                AllCommodityActivity mActivity = (AllCommodityActivity) target;
                //商品搜索
                //判断是否为回车
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    if(TextHelper.isEmpty(mActivity.binding.etSearch.getText().toString())){
                        ToastUtils.showShort("请输入商品名");
                    }else {
                        mActivity.keyword = mActivity.binding.etSearch.getText().toString();
                        com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(mActivity.binding.etSearch);
                        // Unlike the category branch, no pageNum is reset before loadList.
                        mActivity.loadList();
                    }
                    flag = true;
                }
                break;
        }
        // false leaves other keys, and Enter's down event, to the view's normal handling.
        return flag;
    }
}
