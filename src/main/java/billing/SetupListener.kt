package billing

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Answers BillingService.startConnection: once connected, loads the SKU details and the owned
 * purchases; a failed or lost connection is tried again later, each wait twice the last (1 s to 15 min).
 */
class SetupListener : g3.k {
    override fun a(result: g3.m_2) {
        if (result.a == 0) {
            retryDelayMs = RETRY_START_MS
            MainScope().launch {
                BillingService.queryAllSkuDetails()
                BillingService.refreshAllPurchases()
            }
        } else {
            retry()
        }
    }

    override fun b() = retry()

    private fun retry() {
        BillingService.scheduleDelayedTask(retryDelayMs)
        retryDelayMs = minOf(retryDelayMs * 2, RETRY_MAX_MS)
    }

    companion object {
        private const val RETRY_START_MS = 1000L
        private const val RETRY_MAX_MS = 15 * 60 * 1000L
        private var retryDelayMs = RETRY_START_MS
    }
}
