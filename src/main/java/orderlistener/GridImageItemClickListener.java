/*
 * Implements the picture grid's item click interface; it only holds the OrderEvaluationActivity it
 * was built with, exposed through its public activity field.
 */
package orderlistener;

import org.pelnovia.ft_order.ui.OrderEvaluationActivity;
import org.pelnovia.lib_common.adapter.GridImageAdapter;

/**
 * Item listener of the evaluation screen's picture grid; the add cell reads the activity from it
 * to ask for media permission and pick pictures.
 */
public final class GridImageItemClickListener implements GridImageAdapter.OnItemClickListener {
    public final OrderEvaluationActivity activity;

    public GridImageItemClickListener(OrderEvaluationActivity activity) {
        this.activity = activity;
    }
}
