/*
 * Sets a String result on the LiveData it was built with. It holds no view model, and onError has
 * an empty body, so failures are not forwarded anywhere from here.
 */
package commodity.callback;

import androidx.lifecycle.MutableLiveData;

import observer.ResultCallback;

public final class StringLiveDataCallback extends ResultCallback<String> {

    public final MutableLiveData<String> liveData;

    public StringLiveDataCallback(MutableLiveData<String> liveData) {
        super(1);
        this.liveData = liveData;
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onSuccess(String s) {
        liveData.setValue(s);
    }
}
