package renvinex;

/**
 * The config's ad type names, read through valueOf.
 */
public enum AdType {
    Banner, Interstitial, Native
}
