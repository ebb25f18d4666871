package Utils.helper;

/**
 * Adapter side of drag and drop: told when a row is moved to another position, swiped away, and
 * when a drag has ended.
 */
public interface ItemTouchHelperAdapter {

    void onItemMove(int fromPosition, int toPosition);

    void onItemDismiss(int position);

    /**
     * Called twice when a dragged row is dropped: once when the drag is released and once when the
     * row has settled.
     */
    void finishMoved();
}
