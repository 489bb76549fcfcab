// Stands for Play Billing's AcknowledgePurchaseParams under its R8 name g3.a_2; a_3 is its builder
// (a = the purchase token).
package g3

class a_2 private constructor(@JvmField val a: String) {
    class a_3 {
        @JvmField
        var a: String? = null

        fun build() = a_2(a ?: throw IllegalArgumentException("Purchase token must be set"))
    }
}
