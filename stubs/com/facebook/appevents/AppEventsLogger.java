// Stands for the Facebook SDK's AppEventsLogger (com.facebook.appevents): it takes the events and sends nothing anywhere.
package com.facebook.appevents;

import android.content.Context;

public class AppEventsLogger {
    private AppEventsLogger() {
    }

    public static AppEventsLogger newLogger(Context context, String applicationId) {
        return new AppEventsLogger();
    }

    public void logEvent(String eventName) {
    }
}
