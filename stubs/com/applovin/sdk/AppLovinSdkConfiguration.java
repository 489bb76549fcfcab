// Stands for the configuration the AppLovin SDK hands back once started (com.applovin.sdk).
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
    @Override
    public String toString() {
        return "AppLovinSdkConfiguration{no networks}";
    }
}
