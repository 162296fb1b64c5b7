/*
 * A view model built with the Application that holds the two LiveData values the classify screens
 * observe. The list and commodity observers fill them, and errors go out through
 * BaseViewModel.postError.
 */
package org.pelnovia.ft_classify.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import org.pelnovia.ft_classify.entity.ClassifyBean;
import org.pelnovia.ft_classify.entity.ClassifyCommodityBean;
import org.pelnovia.lib_common.base.BaseViewModel;

/**
 * Holds no request logic; results arrive from ClassifyListObserver and CommodityListObserver,
 * which call setValue on the fields below.
 */
public class ClassifyViewModel extends BaseViewModel {

    /**
     * The category tree, observed by both classify fragments.
     */
    public final MutableLiveData<List<ClassifyBean>> classifyResult = new MutableLiveData<>();

    /**
     * One page of commodities of the selected sub-category, observed by ClassifyFragment.
     */
    public final MutableLiveData<ClassifyCommodityBean> commodityResult = new MutableLiveData<>();

    public ClassifyViewModel(@NonNull Application application) {
        super(application);
    }
}
