// Stands for Play Billing's Kotlin extensions (billing-ktx: BillingClientKotlinKt) and their result
// classes, with the R8 field names BillingService reads (a = the BillingResult).
package com.android.billingclient.api

import g3.a_2
import g3.e_2
import g3.m_2

/** ConsumeResult: a = result, b = the purchase token. */
class ConsumeResult(@JvmField val a: m_2, @JvmField val b: String?)

/** PurchasesResult: a = result, b = the purchases. */
class PurchasesResult(@JvmField val a: m_2, @JvmField val b: List<Purchase>)

/** SkuDetailsResult: a = result, b = the details, null on failure. */
class SkuDetailsResult(@JvmField val a: m_2, @JvmField val b: List<SkuDetails>?)

// The client answers at once (its store is in this process); callers run these on Dispatchers.IO.
@Suppress("RedundantSuspendModifier")
suspend fun e_2.consumePurchase(params: ConsumeParams): ConsumeResult = consume(params)

@Suppress("RedundantSuspendModifier")
suspend fun e_2.acknowledgePurchase(params: a_2): m_2 = acknowledge(params)

@Suppress("RedundantSuspendModifier")
suspend fun e_2.queryPurchasesAsync(skuType: String): PurchasesResult = queryPurchases(skuType)

@Suppress("RedundantSuspendModifier")
suspend fun e_2.querySkuDetails(params: SkuDetailsParams): SkuDetailsResult = querySkus(params)
