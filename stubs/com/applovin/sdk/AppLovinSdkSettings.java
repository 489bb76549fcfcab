// Stands for the AppLovin SDK's settings (com.applovin.sdk); nothing is set here.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdkSettings {
    public AppLovinSdkSettings(Context context) {
    }
}
