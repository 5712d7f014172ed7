/*
 * Reports whether an ad load succeeded, with no details on either outcome.
 */
package renvinex;

public interface LoadResultListener {
    void onLoadFailed();

    void onLoaded();
}
