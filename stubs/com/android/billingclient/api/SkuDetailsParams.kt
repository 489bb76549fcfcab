// Stands for Play Billing's SkuDetailsParams (com.android.billingclient.api) and its builder.
package com.android.billingclient.api

class SkuDetailsParams private constructor(val skusList: List<String>, val skuType: String) {
    class Builder {
        private var skus: List<String>? = null
        private var type: String? = null

        fun setSkusList(skusList: List<String>) = apply { skus = ArrayList(skusList) }

        fun setType(type: String) = apply { this.type = type }

        fun build() = SkuDetailsParams(
            skus ?: throw IllegalArgumentException("SKU list must be set"),
            type ?: throw IllegalArgumentException("SKU type must be set")
        )
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}
