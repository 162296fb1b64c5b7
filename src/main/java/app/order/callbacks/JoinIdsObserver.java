/*
 * Appends each successful string result, followed by a comma, to a caller-supplied StringBuilder.
 * The observer created with last set to true then publishes the joined text to the view model's
 * liveStatus. Failures go to postError.
 */
package app.order.callbacks;

import observer.BaseObserver;

import org.pelnovia.ft_order.vm.OrderViewModel;

public final class JoinIdsObserver extends BaseObserver {

    public final StringBuilder builder;
    public final boolean last;
    public final OrderViewModel viewModel;

    public JoinIdsObserver(OrderViewModel viewModel, StringBuilder builder, boolean last) {
        super(1);
        this.viewModel = viewModel;
        this.builder = builder;
        this.last = last;
    }

    @Override
    public final void onSuccess(Object t) {
        String data = (String) t;
        builder.append(data);
        builder.append(",");
        // Publishing happens only when the last-flagged observer succeeds; text appended to the
        // builder after that is not included.
        if (last) {
            String result;
            if (builder.length() > 0) {
                // Drops the trailing comma: after "a," and "b," the builder holds "a,b," and the
                // result is "a,b".
                result = builder.deleteCharAt(builder.length() - 1).toString();
            } else {
                result = builder.toString();
            }
            viewModel.liveStatus.setValue(result);
        }
    }

    @Override
    public final void onFailure(Throwable error) {
        viewModel.postError(error);
    }
}
