// Stands for Play Billing's PurchasesUpdatedListener under its R8 name g3.u_2.
package g3

import com.android.billingclient.api.Purchase

interface u_2 {
    /** onPurchasesUpdated */
    fun a(result: m_2, list: List<Purchase>?)
}
