// Stands for Play Billing's BillingClientStateListener under its R8 name g3.k.
package g3

interface k {
    /** onBillingSetupFinished */
    fun a(result: m_2)

    /** onBillingServiceDisconnected */
    fun b()
}
