// Stands for Play Billing's Purchase (com.android.billingclient.api), with the R8 member names
// BillingService uses.
package com.android.billingclient.api

import org.json.JSONObject

/** a = the purchase's original JSON, b = its signature, c = the parsed JSON. */
class Purchase(@JvmField val a: String, @JvmField val b: String) {
    @JvmField
    val c = JSONObject(a)

    /** The purchase token. */
    fun a(): String = c.optString("token", c.optString("purchaseToken"))

    /** The SKUs bought: productIds, or the single productId. */
    fun b(): List<String> {
        val ids = c.optJSONArray("productIds") ?: return if (c.has("productId")) listOf(c.optString("productId")) else emptyList()
        return List(ids.length()) { ids.optString(it) }
    }

    override fun equals(other: Any?) = other is Purchase && a == other.a && b == other.b

    override fun hashCode() = a.hashCode()

    override fun toString() = "Purchase. Json: $a"
}
