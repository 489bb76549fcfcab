// Stands for Play Billing's BillingResult under its R8 name g3.m_2: a = response code, b = debug message.
package g3

class m_2 {
    @JvmField
    var a = 0

    @JvmField
    var b = ""

    override fun toString() = "Response Code: $a, Debug Message: $b"

    companion object {
        @JvmStatic
        fun of(code: Int, message: String) = m_2().apply { a = code; b = message }
    }
}
