// Stands for Play Billing's billing-log sink (the client's field f): logs each billing event.
package g3

import com.google.android.gms.internal.play_billing.zzb

class BillingLogger {
    /** A failure event. */
    fun f(event: el.b_2.Event) = zzb.zzj("BillingLogger", event.toString())

    /** A success event. */
    fun g(event: el.b_2.Event) = zzb.zzi("BillingLogger", event.toString())
}
