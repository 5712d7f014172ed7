/*
 * Holds the resource identifier of one unknown-issue message string.
 */
package com.google.android.gms.common;

public final class R$string {
    public static final int common_google_play_services_unknown_issue = 2138505296;
}
