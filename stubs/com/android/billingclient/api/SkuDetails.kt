// Stands for Play Billing's SkuDetails (com.android.billingclient.api), with the R8 member names
// BillingService uses.
package com.android.billingclient.api

import org.json.JSONObject

/** a = the original JSON, b = the parsed JSON. */
class SkuDetails(@JvmField val a: String) {
    /**
     * Accepts an empty productId or type; Play Billing rejects them.
     */
    @JvmField
    val b = JSONObject(a)

    /** The SKU id. */
    fun a(): String = b.optString("productId")

    /** "subs" or "inapp". */
    fun b(): String = b.optString("type")

    /** The SKU's package name, empty when absent. */
    fun c(): String = b.optString("packageName")

    override fun toString() = "SkuDetails: $a"
}
