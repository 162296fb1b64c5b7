/*
 * Abstract base for data-binding screens. onCreate inflates the subclass layout through
 * DataBindingUtil, creates the view model class named by the subclass's second type argument,
 * binds it to the layout variable, and registers it as a lifecycle observer. It then locks
 * portrait orientation, applies the status bar setup, and attaches one observer to each of the
 * view model's three single-shot event channels. Last it calls the subclass hooks in the order
 * initParam, initView, initListener. onCreate and onNewIntent are final, so subclasses customize
 * only through the abstract hooks and initImmersionBar.
 */
package org.pelnovia.lib_common.base;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import org.pelnovia.lib_common.R;

import app.common.TextHelper;
import app.callbacks.LiveDataObserver;
import app.callbacks.ObserverDispatcher;
import app.callbacks.UpdateObserver;

public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {
    /**
     * Initial state value read by the host-event observers.
     */
    public static final int BASE_STATE = 0;

    public VM viewModel;
    public V binding;

    /**
     * 初始化状态栏
     */
    public void initImmersionBar() {
        // Public and not final, so a subclass can override the bar colours; onCreate calls it
        // after the orientation lock.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.color_primary)
                .navigationBarColor(R.color.color_background)
                .init();
    }

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        int variableId = getVariableId();
        // A subclass that assigns viewModel in a field initializer keeps that instance, because
        // initializers run before onCreate.
        if (viewModel == null) {
            // ViewModel 类型取自子类声明的第二个泛型参数
            Type type = getClass().getGenericSuperclass();
            // For a class declared as extends BaseActivity<LoginBinding, LoginViewModel>, argument
            // [1] is LoginViewModel; if the direct superclass is not parameterized, as in a
            // subclass of such a class, BaseViewModel is created instead.
            Class modelClass = type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getActualTypeArguments()[1] : BaseViewModel.class;
            // The provider is scoped to this activity, so the same view model instance survives
            // configuration changes.
            viewModel = (VM) new ViewModelProvider(this).get(modelClass);
        }
        // variableId is the generated binding id from getVariableId, which must name a variable
        // declared in the layout.
        binding.setVariable(variableId, viewModel);
        // Without a lifecycle owner, LiveData used in layout expressions would not update the
        // views.
        binding.setLifecycleOwner(this);
        getLifecycle().addObserver(viewModel);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        initImmersionBar();
        BaseViewModel.UIChangeLiveData uiChangeLiveData = viewModel.getUiChangeLiveData();
        // A channel the view model has not created yet is created here, so every observe call
        // below has a non-null target.
        if (uiChangeLiveData.stringEvent == null) {
            uiChangeLiveData.stringEvent = new SingleLiveEvent<>();
        }
        uiChangeLiveData.stringEvent.observe(this, new UpdateObserver(19, this));
        if (uiChangeLiveData.voidEvent == null) {
            uiChangeLiveData.voidEvent = new SingleLiveEvent<>();
        }
        uiChangeLiveData.voidEvent.observe(this, new ObserverDispatcher(this, 21));
        if (uiChangeLiveData.throwableEvent == null) {
            uiChangeLiveData.throwableEvent = new SingleLiveEvent<>();
        }
        uiChangeLiveData.throwableEvent.observe(this, new LiveDataObserver(this, 13));
        // The hooks run only after binding and viewModel are set, so they may use both.
        initParam();
        initView();
        initListener();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes any loading indicator TextHelper is showing once the activity is destroyed.
        TextHelper.dismissLoading();
    }

    private void handleLiveData(VM viewModel) {
    }

    /**
     * Visibility a subclass asks for its title bar. This host has no shared title bar (each
     * layout draws its own), so the value is only reported.
     */
    public int getToolbarVisibility() {
        return android.view.View.VISIBLE;
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Storing the new intent makes later getIntent calls return it instead of the intent that
        // first started the activity.
        setIntent(intent);
    }


    /**
     * 初始化参数
     */
    public abstract void initParam();

    /**
     * 获取layout资源id
     *
     * @return layoutId
     */
    public abstract int getLayoutId();

    /**
     * 获取 ViewModel 绑定的变量ID，用于DataBinding绑定 ViewModel
     *
     * @return variableId
     */
    public abstract int getVariableId();

    /**
     * 初始化View
     */
    public abstract void initView();

    /**
     * 初始化监听
     */
    public abstract void initListener();

}
