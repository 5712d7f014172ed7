/*
 * Receives the click that NativeAdEventListener reports for a Google native ad.
 */
package renvinex;

public interface NativeClickListener {
    void onClicked();
}
