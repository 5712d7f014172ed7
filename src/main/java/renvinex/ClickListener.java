/*
 * Callback for an ad click, called by BannerAdListener and AdManager.
 */
package renvinex;

public interface ClickListener {
    void onClicked();
}
