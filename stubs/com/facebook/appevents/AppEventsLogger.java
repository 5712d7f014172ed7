// Stand-in for Facebook's app-events logger (com.facebook.appevents, Facebook SDK), which no
// registry serves: events are dropped. Only the members the app calls.
package com.facebook.appevents;

import android.content.Context;

public class AppEventsLogger {
    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger();
    }

    public void logEvent(String eventName) {
    }
}
