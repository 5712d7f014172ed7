/*
 * Holds the integer resource identifier for a single theme style.
 */
package com.google.android.gms.ads;

public final class R$style {
    public static final int Theme_IAPTheme = 2138571023;
}
