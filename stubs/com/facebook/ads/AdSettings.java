// Stand-in for Facebook Audience Network, which no registry serves: an ad service that never serves
// an ad here. Only the members the app calls. Settings are not kept.
package com.facebook.ads;

public class AdSettings {
    public enum IntegrationErrorMode {
        INTEGRATION_ERROR_CALLBACK_MODE
    }

    public static void setIntegrationErrorMode(IntegrationErrorMode mode) {
    }
}
