/*
 * Abstract base for data-binding screens that sit under a shared title bar. onCreate inflates the
 * subclass layout with DataBindingUtil and creates and binds the view model named by the second
 * type argument. It then empties the content frame and rebuilds it as a vertical LinearLayout
 * holding layout_title followed by the binding root. setContentView(View) is overridden to add
 * into that container, which is how the root lands below the title bar. After the portrait lock,
 * the bar colours and the three event observers, it calls initView, initWidgets and initData. The
 * back button and the back key both go through onBackPressed, which runs pendingAction when one is
 * set.
 */
package org.pelnovia.lib_common.base;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.common.TextHelper;
import app.callbacks.LiveDataObserver;
import app.callbacks.ObserverDispatcher;
import app.callbacks.UpdateObserver;

import com.gyf.immersionbar.ImmersionBar;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import org.pelnovia.lib_common.R;

import face.BackListener;
import titlebar.TitleBarHelper;

import app.common.TextHelper;

public abstract class XBaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {

    public V binding;
    public VM viewModel;
    public TitleBarHelper titleBarHelper;
    public TextView titleView;
    public LinearLayout container;
    public ImageView backButton;
    /**
     * When set, the title bar's back button and the back key run it instead of finishing.
     */
    public BackListener pendingAction;

    public final void setTitleText(String titleText) {
        // An empty title leaves the text already shown in place.
        if (!TextHelper.isEmpty(titleText)) titleView.setText(titleText);
    }

    @Override
    public final Resources getResources() {
        // Every lookup reapplies a default Configuration, whose font scale is 1, so text sizes
        // ignore the system font size setting.
        Resources resources = super.getResources();
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        int variableId = getVariableId();
        if (viewModel == null) {
            // ViewModel 类型取自子类声明的第二个泛型参数
            Type type = getClass().getGenericSuperclass();
            Class modelClass = type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getActualTypeArguments()[1] : BaseViewModel.class;
            // Scoped to this activity; argument [1] falls back to BaseViewModel when the direct
            // superclass is not parameterized.
            viewModel = (VM) new ViewModelProvider(this).get(modelClass);
        }
        binding.setVariable(variableId, viewModel);
        binding.setLifecycleOwner(this);
        getLifecycle().addObserver(viewModel);
        // 标题栏
        ViewGroup rootView = findViewById(android.R.id.content);
        // DataBindingUtil.setContentView already put the binding root into this frame; removing it
        // detaches the root, since addView on a view that still has a parent throws
        // IllegalStateException.
        rootView.removeAllViews();
        container = new LinearLayout(this);
        container.setOrientation(LinearLayout.VERTICAL);
        rootView.addView(container);
        // Passing true attaches the title layout as the container's first child.
        LayoutInflater.from(this).inflate(R.layout.layout_title, container, true);
        // These lookups succeed because the container is now inside the content frame.
        backButton = findViewById(R.id.iv_back);
        TextView endText = findViewById(R.id.tv_right);
        titleView = findViewById(R.id.tv_title);
        backButton.setOnClickListener(v -> onBackPressed());
        // Child 0 is the title layout; a subclass returning View.GONE from getToolbarVisibility
        // hides it and frees its space.
        container.getChildAt(0).setVisibility(getToolbarVisibility());
        // Goes through the override below, adding the root under the title bar; any call to that
        // override before container is assigned would have nowhere to add.
        setContentView(binding.getRoot());
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.color_primary)
                .navigationBarColor(R.color.color_background)
                .init();
        BaseViewModel.UIChangeLiveData uiChangeLiveData = viewModel.getUiChangeLiveData();
        if (uiChangeLiveData.stringEvent == null) {
            uiChangeLiveData.stringEvent = new SingleLiveEvent<>();
        }
        uiChangeLiveData.stringEvent.observe(this, new LiveDataObserver(this, 14));
        if (uiChangeLiveData.voidEvent == null) {
            uiChangeLiveData.voidEvent = new SingleLiveEvent<>();
        }
        uiChangeLiveData.voidEvent.observe(this, new UpdateObserver(20, this));
        if (uiChangeLiveData.throwableEvent == null) {
            uiChangeLiveData.throwableEvent = new SingleLiveEvent<>();
        }
        uiChangeLiveData.throwableEvent.observe(this, new ObserverDispatcher(this, 22));
        // The hooks run after the title views are found, so initView can call setTitleText or set
        // pendingAction.
        initView();
        initWidgets();
        initData();
    }

    private void handleLiveData(VM viewModel) {
    }

    /**
     * Visibility of the shared title bar; subclasses return View.GONE to hide it.
     */
    public int getToolbarVisibility() {
        return View.VISIBLE;
    }

    /**
     * Shows the text in the title bar (ignored when empty).
     */
    public void updateTitle(String title) {
        setTitleText(title);
    }

    @Override
    public void onBackPressed() {
        // With pendingAction set, neither the back key nor the title bar's back button finishes
        // the activity; the listener decides.
        if (pendingAction != null) {
            pendingAction.onBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void setContentView(View view) {
        // Only this View overload is redirected into the container; the other setContentView
        // overloads keep the default behaviour.
        container.addView(view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes any loading indicator TextHelper is showing once the activity is destroyed.
        TextHelper.dismissLoading();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Later getIntent calls return this newer intent.
        setIntent(intent);
    }

    abstract public int getLayoutId();

    abstract public int getVariableId();

    abstract public void initView();

    abstract public void initWidgets();

    abstract public void initData();

}
