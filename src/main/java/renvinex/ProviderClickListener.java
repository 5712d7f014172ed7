/*
 * Callback with a single onClick method for a reported ad click.
 */
package renvinex;

public interface ProviderClickListener {
    void onClick();
}
