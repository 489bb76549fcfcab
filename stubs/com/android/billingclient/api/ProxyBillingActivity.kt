// Stands for Play Billing's ProxyBillingActivity (com.android.billingclient.api): starts the store's
// buy intent and hands its result to the billing client as a PURCHASES_UPDATED broadcast.
package com.android.billingclient.api

import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import android.os.Bundle

class ProxyBillingActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) return
        val buyIntent = intent.getParcelableExtra<PendingIntent>("BUY_INTENT")
        if (buyIntent == null) {
            report(Bundle().apply { putInt("RESPONSE_CODE", 6); putString("DEBUG_MESSAGE", "No buy intent.") })
            finish()
            return
        }
        startIntentSenderForResult(buyIntent.intentSender, 100, Intent(), 0, 0, 0)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Without the store's answer, a cancelled screen is the user's cancel (1), anything else an error (6).
        report(data?.extras ?: Bundle().apply { putInt("RESPONSE_CODE", if (resultCode == RESULT_CANCELED) 1 else 6) })
        finish()
    }

    private fun report(extras: Bundle) =
        sendBroadcast(Intent("com.android.vending.billing.PURCHASES_UPDATED").setPackage(packageName).putExtras(extras))
}
