// Stands for Play Billing's BillingClient under its R8 name g3.e_2: the calls behind the Kotlin
// extensions in com.android.billingclient.api.
package g3

import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResult
import com.android.billingclient.api.PurchasesResult
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResult

abstract class e_2 {
    /**
     * Returns results directly, unlike Play Billing, whose calls report to listeners.
     */
    abstract fun consume(params: ConsumeParams): ConsumeResult

    abstract fun acknowledge(params: a_2): m_2

    abstract fun queryPurchases(skuType: String): PurchasesResult

    abstract fun querySkus(params: SkuDetailsParams): SkuDetailsResult
}
