/*
 * Receives an integer outcome. AdProgressLoader sends 0 when the ad closes, and 1 on a load
 * failure or a pending dispatch.
 */
package renvinex;

public interface ResultListener {
    void onResult(int result);
}
