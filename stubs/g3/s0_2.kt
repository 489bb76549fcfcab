// Stands for Play Billing's getBuyIntent (API 3) call under its R8 name g3.s0_2: asks the bound store
// for a buy intent.
package g3

import android.os.Bundle
import java.util.concurrent.Callable

class s0_2(private val client: f_2, private val skuId: String, private val skuType: String) : Callable<Bundle> {
    override fun call(): Bundle = client.buyIntent(skuId, skuType)
}
