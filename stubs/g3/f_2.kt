// Stands for Play Billing's BillingClientImpl under its R8 name g3.f_2, with the fields BillingService
// works on directly. Its store is PlayStoreStandIn, which only a test makes present; without it the
// client is never ready and every call answers SERVICE_DISCONNECTED, as the library does.
package g3

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.content.ServiceConnection
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResult
import com.android.billingclient.api.PlayStoreStandIn
import com.android.billingclient.api.PurchasesResult
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResult
import com.google.android.gms.internal.play_billing.zzb
import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future

class f_2(params: g0_2, context: Context, private val listener: u_2, alternativeBillingListener: Any?) : e_2() {
    /** Connection state: 0 disconnected, 1 connecting, 2 connected, 3 closed. */
    @JvmField var a = 0
    /** The library version sent to the store. */
    @JvmField val b = "6.0.1"
    @JvmField val c = Handler(Looper.getMainLooper())
    @JvmField val e: Context = context.applicationContext
    @JvmField val d = BroadcastManager(e, listener)
    @JvmField val f = BillingLogger()
    /** The connection BillingService binds with (a b0). */
    var h: ServiceConnection
        get() = connection ?: throw UninitializedPropertyAccessException("h")
        set(value) { connection = value }
    private var connection: ServiceConnection? = null
    /** What the store supports: i subscriptions, k extra buy-intent params, l pending purchases, n offer-id tokens, o SKU package name, p multi-item, q ProductDetails, s alternative billing. */
    @JvmField var i = false
    @JvmField var k = false
    @JvmField var l = false
    @JvmField var n = false
    @JvmField var o = false
    @JvmField var p = false
    @JvmField var q = false
    @JvmField var s = false
    /** The bound store, set by b0. */
    @Volatile @JvmField var store: PlayStoreStandIn? = null
    private val executor: ExecutorService by lazy { Executors.newCachedThreadPool() }

    init {
        // Every client is kept in clients for the life of the process, which Play Billing's client
        // does not do.
        clients.add(this)
    }

    /** isReady */
    fun f(): Boolean = a == 2 && store != null

    /** Hands a failed result to the PurchasesUpdatedListener on the main thread. */
    fun h(result: m_2) {
        c.post { listener.a(result, null) }
    }

    /** Runs task on the billing executor; past 95% of timeoutMs it is cancelled and onTimeout runs. */
    fun k(task: Callable<*>, timeoutMs: Long, onTimeout: Runnable?, handler: Handler): Future<*> {
        val future = executor.submit(task)
        handler.postDelayed({
            if (!future.isDone && !future.isCancelled) {
                future.cancel(true)
                zzb.zzj("BillingClient", "Async task is taking too long, cancel it!")
                onTimeout?.run()
            }
        }, (timeoutMs * 0.95).toLong())
        return future
    }

    /** The system's side of a bind: the store reaches the connection BillingService opened, if any. */
    fun bindStore(service: IBinder) {
        connection?.onServiceConnected(PlayStoreStandIn.component, service)
    }

    fun buyIntent(skuId: String, skuType: String): Bundle =
        store?.buyIntent(skuId, skuType) ?: Bundle().apply { putInt("RESPONSE_CODE", -1) }

    override fun consume(params: ConsumeParams): ConsumeResult {
        // This call and the three below use the store on the caller's thread and return its answer
        // directly, while Play Billing runs them on its executor and hands results to listeners.
        val store = store?.takeIf { f() } ?: return ConsumeResult(c0_2.l, params.purchaseToken)
        return ConsumeResult(store.consume(params.purchaseToken), params.purchaseToken)
    }

    override fun acknowledge(params: a_2): m_2 {
        val store = store?.takeIf { f() } ?: return c0_2.l
        return store.acknowledge(params.a)
    }

    override fun queryPurchases(skuType: String): PurchasesResult {
        val store = store?.takeIf { f() } ?: return PurchasesResult(c0_2.l, emptyList())
        return PurchasesResult(c0_2.k, store.purchases(skuType))
    }

    override fun querySkus(params: SkuDetailsParams): SkuDetailsResult {
        val store = store?.takeIf { f() } ?: return SkuDetailsResult(c0_2.l, null)
        return SkuDetailsResult(c0_2.k, store.skuDetails(params.skusList, params.skuType))
    }

    /** The client's broadcast side: a = context, b = the holder of the PURCHASES_UPDATED receiver. */
    class BroadcastManager(@JvmField val a: Context, listener: u_2) {
        @JvmField val b = Holder(listener)
    }

    /** d = registered, e.b = the receiver. */
    class Holder(listener: u_2) {
        @JvmField var d = false
        @JvmField val e = Receiver(listener)
    }

    /** b hands a store's purchase update to the PurchasesUpdatedListener. */
    class Receiver(listener: u_2) {
        @JvmField val b: BroadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // ALTERNATIVE_BILLING goes to the alternative-billing listener, which this app has not.
                if (intent.action != "com.android.vending.billing.PURCHASES_UPDATED") return
                val extras = intent.extras
                val result = m_2.of(zzb.zzb(extras, "BillingBroadcastManager"), zzb.zzf(extras, "BillingBroadcastManager"))
                listener.a(result, zzb.zzh(extras))
            }
        }
    }

    companion object {
        /** Every client made, for the store to bind when it appears. */
        @JvmField val clients = ArrayList<f_2>()
    }
}
