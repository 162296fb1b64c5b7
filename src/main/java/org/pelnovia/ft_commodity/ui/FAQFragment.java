/*
 * List fragment that shows frequently asked questions on a white background, with a divider
 * decoration between rows. Each load requests the question list and passes the response through
 * FaqCallback into a LiveData made for that call. An UpdateObserver bound to this fragment then
 * applies the result. loadData always asks for page 1.
 */
package org.pelnovia.ft_commodity.ui;

import android.support.v4.media.b_2;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.UpdateObserver;

import faq.FaqApi;

import org.pelnovia.ft_commodity.vm.FAQViewModel;
import org.pelnovia.lib_common.R;
import org.pelnovia.lib_common.adapter.FAQAdapter;
import org.pelnovia.lib_common.base.XBaseListFragment;
import org.pelnovia.lib_common.decoration.BDecoration;

import commodity.callback.FaqCallback;

import transformer.LoadingTransformer;

/**
 * Describe:常用问题
 */
public class FAQFragment extends XBaseListFragment<FAQViewModel> {

    public static final int DEFAULT_INT = 0;

    public FAQAdapter adapter;

    @Override
    public final int getBackgroundRes() {
        return R.color.white;
    }

    @Override
    public final RecyclerView.ItemDecoration createItemDecoration() {
        return new BDecoration(getActivity());
    }

    @Override
    public final void initParams() {

    }

    @Override
    public final void initViews() {

    }

    @Override
    public final void initAdapter() {
        // The adapter is created and attached in one step, so the list has an adapter before any
        // load result arrives.
        adapter = new FAQAdapter();
        recyclerView.setAdapter(adapter);
    }

    @Override
    public final void initData() {

    }

    @Override
    public final void onPageLoaded(int page) {
        // A new LiveData is made for each load, so the observer attached below only sees the
        // result of this request.
        MutableLiveData data = new MutableLiveData<>();
        b_2.d(FaqApi.class).getQuestionList().compose(new LoadingTransformer<>(viewModel))
                .subscribe(new FaqCallback(viewModel, data));
        // This fragment is the lifecycle owner, so LiveData delivers the update only while the
        // fragment is at least started.
        data.observe(this, new UpdateObserver(4, this));
    }

    @Override
    public final void loadData() {
        onPageLoaded(1);
    }
}
