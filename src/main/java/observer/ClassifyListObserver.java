/*
 * Receives the category list call through BaseObserver and publishes the outcome into
 * ClassifyViewModel: the list into classifyResult, any failure through postError.
 */
package observer;

import java.util.List;

import org.pelnovia.ft_classify.entity.ClassifyBean;
import org.pelnovia.ft_classify.vm.ClassifyViewModel;

/**
 * Hands the category tree to the view model's classifyResult, failures to its error event.
 */
public final class ClassifyListObserver extends BaseObserver<List<ClassifyBean>> {
    public final ClassifyViewModel viewModel;

    public ClassifyListObserver(ClassifyViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(List<ClassifyBean> result) {
        // LiveData.setValue throws off the main thread, so the call must be observed there; null
        // data is published as null.
        viewModel.classifyResult.setValue(result);
    }

    @Override
    public void onFailure(Throwable e) {
        viewModel.postError(e);
    }
}
