package renvinex;

/**
 * The ad networks; the constant names are the config's network names, as findPlacement compares
 * toString().
 */
public enum AdPlatform {
    GOOGLE, FACEBOOK
}
