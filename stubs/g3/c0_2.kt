// Stands for Play Billing's constant BillingResults under their R8 names (g3.c0_2).
package g3

object c0_2 {
    @JvmField val k = m_2.of(0, "")
    @JvmField val d = m_2.of(5, "Client is already in the process of connecting to billing service.")
    @JvmField val l = m_2.of(-1, "Service connection is disconnected.")
    @JvmField val c = m_2.of(3, "Billing service unavailable on device.")
    @JvmField val n = m_2.of(-2, "Client does not support subscriptions.")
    @JvmField val h = m_2.of(-2, "Client does not support extra params.")
    @JvmField val o = m_2.of(-2, "Client does not support multi-item purchases.")
    @JvmField val q = m_2.of(-2, "Client does not support ProductDetails.")
    @JvmField val p = m_2.of(-2, "Client does not support offer_id_token.")
    @JvmField val m = m_2.of(-3, "Timeout communicating with service.")
}
