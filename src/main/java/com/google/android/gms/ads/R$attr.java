/*
 * Holds integer resource identifiers for three ad-related view attributes.
 */
package com.google.android.gms.ads;

public final class R$attr {
    public static final int adSize = 2137849890;
    public static final int adSizes = 2137849891;
    public static final int adUnitId = 2137849892;
}
