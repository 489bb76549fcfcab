package billing

/** Posted on the bus once a purchase of sku is consumed or acknowledged. */
class SkuConsumed(val sku: String)
