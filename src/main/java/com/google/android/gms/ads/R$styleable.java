/*
 * Groups three attribute identifiers into one array for attribute lookup.
 */
package com.google.android.gms.ads;

public final class R$styleable {
    public static final int[] AdsAttrs;
    /**
     * Each index constant gives its attribute's position in that array.
     */
    public static final int AdsAttrs_adSize = 0;
    public static final int AdsAttrs_adSizes = 1;
    public static final int AdsAttrs_adUnitId = 2;

    static {
        AdsAttrs = new int[]{2137849890, 2137849891, 2137849892};
    }
}
