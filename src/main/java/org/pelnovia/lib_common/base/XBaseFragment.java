/*
 * Abstract base for data-binding fragments. onCreate calls initArgs. onCreateView inflates the
 * layout without attaching it. onViewCreated runs initParam, resolves and binds the view model,
 * and registers the event observers on the view lifecycle, then calls initView and initData.
 * onResume calls lazyLoad only on the fragment's first resume, tracked by firstResume.
 */
package org.pelnovia.lib_common.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import app.common.TextHelper;
import app.callbacks.LiveDataObserver;
import app.callbacks.UpdateObserver;
import error.ErrorHandler;

public abstract class XBaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {
    public V binding;
    public VM viewModel;
    /**
     * Never reset when the view is recreated, so lazyLoad runs once per fragment instance, not
     * once per view.
     */
    public boolean firstResume = true;

    /**
     * Optional hook with an empty default; it runs before the view model exists, so it must not
     * touch viewModel on the first view creation.
     */
    public void initParam() {
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initArgs();
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned view itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view,@Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initParam();
        int variableId = getVariableId();
        if (viewModel == null) {
            // ViewModel 类型取自子类声明的第二个泛型参数
            Type type = getClass().getGenericSuperclass();
            Class modelClass = type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getActualTypeArguments()[1] : BaseViewModel.class;
            // Scoped to this fragment, not its activity, so it is a separate instance from any
            // view model the host activity holds.
            viewModel = (VM) new ViewModelProvider(this).get(modelClass);
        }
        binding.setVariable(variableId, viewModel);
        // Binding and event observers use the view lifecycle; the view model observes the fragment lifecycle.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // Added on each view creation, but the fragment's own lifecycle, not the view's, drives
        // the view model.
        getLifecycle().addObserver(viewModel);
        BaseViewModel.UIChangeLiveData uiChangeLiveData = viewModel.getUiChangeLiveData();
        if (uiChangeLiveData.stringEvent == null) {
            uiChangeLiveData.stringEvent = new SingleLiveEvent<>();
        }
        // Observing with the view lifecycle owner removes these observers when the view is
        // destroyed, so a recreated view does not stack duplicate observers.
        uiChangeLiveData.stringEvent.observe(getViewLifecycleOwner(), new LiveDataObserver(this, 15));
        if (uiChangeLiveData.voidEvent == null) {
            uiChangeLiveData.voidEvent = new SingleLiveEvent<>();
        }
        uiChangeLiveData.voidEvent.observe(getViewLifecycleOwner(), new UpdateObserver(21, this));
        if (uiChangeLiveData.throwableEvent == null) {
            uiChangeLiveData.throwableEvent = new SingleLiveEvent<>();
        }
        // Errors are passed with the host activity to ErrorHandler.handle.
        uiChangeLiveData.throwableEvent.observe(getViewLifecycleOwner(), throwable -> ErrorHandler.handle(getActivity(), throwable));
        initView();
        initData();
    }

    private void handleLiveData(VM viewModel) {

    }

    @Override
    public final void onResume() {
        super.onResume();
        // On the first resume lazyLoad runs and the flag turns false; later resumes after
        // returning from another screen skip it.
        if (firstResume) {
            lazyLoad();
            firstResume = false;
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Closes any loading indicator TextHelper is showing once the fragment is destroyed.
        TextHelper.dismissLoading();
    }

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void initArgs();

    public abstract int getVariableId();

    public abstract void initData();

    public abstract void lazyLoad();

}
