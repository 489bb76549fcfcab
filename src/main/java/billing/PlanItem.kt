package billing

import com.calvofen.by.number.billing.SubscribeSku

/** One plan card of the paywall. */
class PlanItem(val sku: SubscribeSku, val badge: String, val title: String, val period: String, val tip: String)
