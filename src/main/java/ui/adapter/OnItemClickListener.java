package ui.adapter;

/**
 * Simple item click listener for folder items.
 */
public interface OnItemClickListener {
    /**
     * Called when the item at the provided index is clicked.
     *
     * @param index zero‑based index of the item
     */
    void onClick(int index);
}
