// Stands for Play Billing's BillingFlowParams under its R8 name g3.l_2: a = has a SKU package name,
// b = obfuscated account id, c = obfuscated profile id, d = subscription update, e = product
// details, f = SKU details, g = offer personalized. b_2 = SubscriptionUpdateParams (a = old purchase
// token, b = original external transaction id, c = proration mode, d = replacement mode);
// a_2 = ProductDetailsParams.
package g3

import com.android.billingclient.api.SkuDetails

class l_2 {
    @JvmField var a = false
    @JvmField var b: String? = null
    @JvmField var c: String? = null
    lateinit var d: b_2
    @JvmField var e: List<a_2> = emptyList()
    @JvmField var f = ArrayList<SkuDetails>()
    @JvmField var g = false

    class b_2 {
        @JvmField var a: String? = null
        @JvmField var b: String? = null
        @JvmField var c = 0
        @JvmField var d = 0
    }

    class a_2
}
