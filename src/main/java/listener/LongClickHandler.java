package listener;

/**
 * Long-press handler a GridImageAdapter accepts (GridImageAdapter.setItemLongClickListener).
 */
public interface LongClickHandler {
}
