// Stands for the helper under the obfuscated name com.facebook.internal.e_2 that checks each billing
// result: logs a failure and tells whether the result is OK.
package com.facebook.internal;

import android.util.Log;

import g3.m_2;

public final class e_2 {
    public static boolean u(m_2 result) {
        if (result.a != 0) Log.w("BillingResult", result.toString());
        return result.a == 0;
    }
}
