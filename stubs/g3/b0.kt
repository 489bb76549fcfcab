// Stands for Play Billing's service connection under its R8 name g3.b0: on connect it takes the store,
// sets what the store supports, marks the client connected (a = 2) and tells the listener; on
// disconnect it marks the client disconnected (a = 0) and tells the listener.
package g3

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import com.android.billingclient.api.PlayStoreStandIn
import com.google.android.gms.internal.play_billing.zzb

class b0(private val client: f_2, private val listener: k) : ServiceConnection {
    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        zzb.zzi("BillingClient", "Billing service connected.")
        val store = service as? PlayStoreStandIn
        if (store == null) {
            // Only the stand-in store is spoken to.
            client.a = 0
            client.f.f(el.b_2.x(42, 6, c0_2.c))
            client.c.post { listener.a(c0_2.c) }
            return
        }
        // All support flags are set to true here without asking the store, whereas Play Billing
        // queries the service to learn what it supports.
        client.store = store
        client.i = true
        client.k = true
        client.l = true
        client.o = true
        client.p = true
        client.a = 2
        client.f.g(el.b_2.y(6))
        client.c.post { listener.a(c0_2.k) }
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        zzb.zzj("BillingClient", "Billing service disconnected.")
        client.store = null
        client.a = 0
        client.c.post { listener.b() }
    }
}
