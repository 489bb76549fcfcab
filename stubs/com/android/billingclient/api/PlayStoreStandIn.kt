// Stands for the Play Store's billing service, which this device lacks. In the running app nothing
// binds it: BillingService finds no Play Store, the client never connects, and every call answers as
// the library does without a store, so nothing is ever bought. Only a test may make it appear
// (installForTest) or put a purchase on record (recordPurchaseForTest); nothing in the app calls them.
// Once present it sells nothing: a buy intent is answered BILLING_UNAVAILABLE.
package com.android.billingclient.api

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Binder
import android.os.Bundle
import g3.f_2
import g3.m_2
import org.json.JSONObject

object PlayStoreStandIn : Binder() {
    val component = ComponentName("com.android.vending", "PlayStoreStandIn")
    private val products = ArrayList<SkuDetails>()
    /** type ("subs"/"inapp") to purchase */
    private val owned = ArrayList<Pair<String, Purchase>>()

    /**
     * Test only: the store appears with these products (SkuDetails JSON: productId, type, price,
     * price_currency_code) and is bound (again) by every billing client that tried to connect, which
     * then reloads SKU details and purchases.
     */
    @Synchronized
    fun installForTest(vararg productJson: String) {
        productJson.mapTo(products) { SkuDetails(it) }
        f_2.clients.forEach { it.bindStore(this) }
    }

    /**
     * Test only: puts a bought, not yet acknowledged purchase of sku on record (binding the store,
     * see installForTest) and reports it to the app as the Play purchase screen would. Call on the
     * main thread.
     */
    fun recordPurchaseForTest(context: Context, sku: String, type: String = "subs"): Purchase {
        installForTest()
        val json = synchronized(this) {
            val n = owned.size + 1
            val json = JSONObject().put("orderId", "GPA.STANDIN-$n").put("packageName", context.packageName)
                .put("productId", sku).put("purchaseTime", System.currentTimeMillis()).put("purchaseState", 0)
                .put("purchaseToken", "standin-$n-$sku").put("acknowledged", false).toString()
            // The signature is always empty, unlike a Play purchase, which carries the store's
            // signature.
            owned.add(type to Purchase(json, ""))
            json
        }
        val update = Intent("com.android.vending.billing.PURCHASES_UPDATED").setPackage(context.packageName)
            .putExtra("RESPONSE_CODE", 0)
            .putStringArrayListExtra("INAPP_PURCHASE_DATA_LIST", arrayListOf(json))
            .putStringArrayListExtra("INAPP_DATA_SIGNATURE_LIST", arrayListOf(""))
        // Handed to each client's PURCHASES_UPDATED receiver as the system delivers the broadcast (a
        // client made under an earlier test keeps its receiver, though that test's registration is gone).
        f_2.clients.forEach { it.d.b.e.b.onReceive(context, update) }
        return Purchase(json, "")
    }

    /** Test only: the store forgets its products and purchases. */
    @Synchronized
    fun resetForTest() {
        products.clear()
        owned.clear()
    }

    @Synchronized
    fun skuDetails(skus: List<String>, type: String): List<SkuDetails> = products.filter { it.a() in skus && it.b() == type }

    @Synchronized
    fun purchases(type: String): List<Purchase> = owned.filter { it.first == type }.map { it.second }

    @Synchronized
    fun acknowledge(token: String): m_2 {
        val index = owned.indexOfFirst { it.second.a() == token }
        if (index < 0) return m_2.of(8, "Item not owned.")
        val (type, purchase) = owned[index]
        owned[index] = type to Purchase(JSONObject(purchase.a).put("acknowledged", true).toString(), purchase.b)
        return m_2.of(0, "")
    }

    @Synchronized
    fun consume(token: String): m_2 =
        if (owned.removeAll { it.second.a() == token }) m_2.of(0, "") else m_2.of(8, "Item not owned.")

    fun buyIntent(skuId: String, skuType: String): Bundle = Bundle().apply {
        putInt("RESPONSE_CODE", 3)
        putString("DEBUG_MESSAGE", "The stand-in store takes no payment for $skuId ($skuType).")
    }
}
