package app.order.callbacks;

import observer.BaseObserver;

/**
 * Last step of the picture upload, publishing the final string into the parent's picture data.
 */
public final class PicUrlObserver extends BaseObserver {

    public final UploadPicObserver parent;

    public PicUrlObserver(UploadPicObserver parent) {
        super(1);
        this.parent = parent;
    }

    @Override
    public final void onSuccess(Object obj) {
        String str = (String) obj;
        // setValue must run on the main thread, so the subscription is expected to deliver there.
        this.parent.picLiveData.setValue(str);
    }

    @Override
    public final void onFailure(Throwable th) {
        // The message is read and discarded; only postError acts on the error.
        th.getMessage();
        parent.viewModel.postError(th);
    }
}
