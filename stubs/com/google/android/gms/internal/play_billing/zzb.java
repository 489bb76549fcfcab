// Stands for Play Billing's internal helper com.google.android.gms.internal.play_billing.zzb: logging,
// and reading the store's response bundles.
package com.google.android.gms.internal.play_billing;

import android.os.Bundle;
import android.util.Log;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;

public final class zzb {
    public static void zzi(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void zzj(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void zzk(String tag, String msg, Throwable t) {
        Log.w(tag, msg, t);
    }

    /** RESPONSE_CODE: 6 (ERROR) for no bundle or a wrong type, 0 when absent. */
    public static int zzb(Bundle bundle, String tag) {
        if (bundle == null) {
            zzj(tag, "Unexpected null bundle received!");
            return 6;
        }
        Object code = bundle.get("RESPONSE_CODE");
        if (code == null) return 0;
        if (code instanceof Integer) return (Integer) code;
        zzj(tag, "Unexpected type for bundle response code: " + code.getClass().getName());
        return 6;
    }

    /** DEBUG_MESSAGE, or "". */
    public static String zzf(Bundle bundle, String tag) {
        Object msg = bundle == null ? null : bundle.get("DEBUG_MESSAGE");
        return msg instanceof String ? (String) msg : "";
    }

    /** The purchases of a purchase update (data and signature lists, or a single pair), or null. */
    public static List<Purchase> zzh(Bundle bundle) {
        if (bundle == null) return null;
        ArrayList<String> data = bundle.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
        ArrayList<String> signatures = bundle.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
        List<Purchase> purchases = new ArrayList<>();
        // No purchase found gives an empty list here, where Play Billing's helper returns null;
        // malformed JSON also throws out of here, where that helper logs it and skips the
        // purchase.
        if (data == null || signatures == null) {
            String one = bundle.getString("INAPP_PURCHASE_DATA");
            String signature = bundle.getString("INAPP_DATA_SIGNATURE");
            if (one != null && signature != null) purchases.add(new Purchase(one, signature));
            return purchases;
        }
        for (int i = 0; i < data.size() && i < signatures.size(); i++) {
            purchases.add(new Purchase(data.get(i), signatures.get(i)));
        }
        return purchases;
    }
}
