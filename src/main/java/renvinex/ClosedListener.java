/*
 * Called when a shown ad closes; AdSlot and AdProgressLoader implement it.
 */
package renvinex;

public interface ClosedListener {
    void onClosed();
}
