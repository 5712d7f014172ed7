/*
 * Holds the resource identifier for the services version integer value.
 */
package com.google.android.gms.common;

public final class R$integer {
    public static final int google_play_services_version = 2138243076;
}
