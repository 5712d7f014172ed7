/*
 * Callback with a single method for a click notification.
 */
package renvinex;

public interface ClickCallback {
    void onClicked();
}
