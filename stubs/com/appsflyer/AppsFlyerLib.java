// Stands for the AppsFlyer SDK's AppsFlyerLib (com.appsflyer): it takes the calls and sends nothing anywhere.
package com.appsflyer;

import android.content.Context;

import java.util.Map;

public class AppsFlyerLib {
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    /** The real SDK validates the purchase with Google and logs revenue; here nothing is sent. */
    public void validateAndLogInAppPurchase(Context context, String publicKey, String signature, String purchaseData,
                                            String price, String currency, Map<String, String> additionalParameters) {
    }
}
