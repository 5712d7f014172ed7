/*
 * Callback with a single onClosed method, the same shape as ClosedListener.
 */
package renvinex;

public interface DismissListener {
    void onClosed();
}
