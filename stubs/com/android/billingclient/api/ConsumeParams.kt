// Stands for Play Billing's ConsumeParams (com.android.billingclient.api) and its builder.
package com.android.billingclient.api

class ConsumeParams private constructor(val purchaseToken: String) {
    class Builder {
        private var token: String? = null

        fun setPurchaseToken(purchaseToken: String) = apply { token = purchaseToken }

        fun build() = ConsumeParams(token ?: throw IllegalArgumentException("Purchase token must be set"))
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}
