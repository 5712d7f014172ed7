/*
 * Callback for one load attempt; on success it receives the AdManager that loaded.
 */
package renvinex;

public interface AdLoadListener {
    void onAdLoadFailed();

    void onAdLoaded(AdManager adUnit);
}
