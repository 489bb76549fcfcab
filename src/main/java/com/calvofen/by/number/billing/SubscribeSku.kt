package com.calvofen.by.number.billing

/** A subscription plan of assets/bill.json; a positive discount is the price actually charged. */
data class SubscribeSku(val skuId: String, val price: Float, val discount: Float, val perWeekPrice: Float)
