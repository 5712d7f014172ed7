/*
 * Contract for an ad that reports its load state, can load, and can show.
 */
package renvinex;

public interface AdController {
    boolean isLoaded();

    boolean isLoading();

    void load();

    void show();
}
