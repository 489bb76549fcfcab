// Stands for Play Billing's getBuyIntentExtraParams call under its R8 name g3.r0_2: asks the bound
// store for a buy intent.
package g3

import android.os.Bundle
import java.util.concurrent.Callable

class r0_2(
    private val client: f_2,
    apiVersion: Int,
    private val skuId: String,
    private val skuType: String,
    params: l_2,
    extraParams: Bundle,
) : Callable<Bundle> {
    /**
     * Drops apiVersion, params and extraParams, unlike Play Billing.
     */
    override fun call(): Bundle = client.buyIntent(skuId, skuType)
}
