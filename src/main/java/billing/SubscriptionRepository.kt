package billing

import com.calvofen.by.number.billing.SubscribeSku

/** The subscription plans read from assets/bill.json at start-up, as a list and by SKU id. */
object SubscriptionRepository {
    val skuList: MutableList<SubscribeSku> = ArrayList()
    val skuMap: MutableMap<String, SubscribeSku> = LinkedHashMap()

    fun monthlySku(): SubscribeSku = skuMap["premium_month"]!!
}
