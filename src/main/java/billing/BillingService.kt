/*
 * Wraps the Play Billing client in a single shared object that connects to the billing service,
 * loads product details, launches purchases and keeps a per-SKU state map in line with what the
 * service reports. The init block builds the client with this object as its purchase listener and
 * marks every known SKU as unpurchased. startConnection binds the service, and queryAllSkuDetails
 * fills skuDetailsMap, which launchPurchaseFlow needs before it can start a buy. Purchase results
 * come back through a(), which sends analytics, hands the list to processPurchases and clears
 * pendingSku. processPurchases updates skuStates and then consumes or acknowledges each finished
 * purchase, with inFlightPurchases keeping one request per purchase at a time. The collections
 * shared by these paths are plain HashMap and HashSet instances with no locking.
 */
package billing

import android.app.Activity
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils

import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProxyBillingActivity
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.consumePurchase
import com.android.billingclient.api.queryPurchasesAsync
import com.android.billingclient.api.querySkuDetails
import com.appsflyer.AppsFlyerLib
import com.google.android.gms.internal.play_billing.zzb
import com.google.android.gms.internal.play_billing.zzu
import com.google.android.gms.internal.play_billing.zzz

import free.game.paint.life.relax.by.number.R
import org.greenrobot.eventbus.EventBus

import g3.b0
import g3.c0_2
import g3.g0_2
import g3.r0_2
import g3.u_2

import appbase.AppContextHolder
import app.revenue.Analytics
import app.revenue.RevenueKeyProvider
import revenue.RevenueConfig
import app.sound.UserSession
import toast.ToastUtils
import logging.Logger

import java.util.Arrays
import java.util.Objects
import java.util.concurrent.CancellationException
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext


/**
 * A single instance for the app: init passes `this` to the client constructor, so purchase updates
 * for every launched flow arrive in a() on this object.
 */
object BillingService : u_2 {
    private val context = AppContextHolder.context()
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Set by launchPurchaseFlow and read by a() only to label analytics events. It is cleared
     * after every result and when details are missing. Only one SKU is held, so a second launch
     * before a result arrives overwrites the first.
     */
    var pendingSku: String? = null
    /**
     * Holds purchases that have a consume or acknowledge call in progress, so a repeated
     * processPurchases pass skips them instead of sending a second request. Membership relies on
     * Purchase equality, and an entry is removed once the call returns.
     */
    private val inFlightPurchases = HashSet<Purchase>()
    private val inAppSkus: List<String> = emptyList()
    private val inAppSkuList = inAppSkus
    /**
     * These ids are queried with type "subs" and seeded as unpurchased. Because none of them is in
     * inAppSkus, any purchase that contains one of them goes to the acknowledge path in
     * processPurchases.
     */
    private val subscriptionSkus = listOf("premium_week", "premium_month", "premium_year")
    /**
     * processPurchases only updates SKUs that already have a key here and skips any other SKU in a
     * purchase. isAcknowledged reads this map.
     */
    private val skuStates = HashMap<String, SkuState>()
    /**
     * Keyed by the id from SkuDetails.a(). It is filled only by successful querySkuDetails calls,
     * so until one succeeds launchPurchaseFlow fails with reason "no_sku_detail".
     */
    private val skuDetailsMap = HashMap<String, SkuDetails>()
    /**
     * Assigned once in init, before any method can run.
     */
    private lateinit var billingClient: g3.e_2

    init {
        // The client must exist before the seeding loops run, because nothing in them uses it but
        // every public method does.
        billingClient = g3.f_2(g0_2(), context, this, null)
        for (sku in inAppSkuList) {
            skuStates[sku] = SkuState.SKU_STATE_UNPURCHASED
        }
        for (sku in inAppSkuList) {
            skuStates[sku] = SkuState.SKU_STATE_UNPURCHASED
        }
        // Subscription SKUs start unpurchased until refreshPurchases or a() reports otherwise.
        for (sku in subscriptionSkus) {
            skuStates[sku] = SkuState.SKU_STATE_UNPURCHASED
        }
    }

    /**
     * Runs the two queries one after the other: in-app type first, then subscriptions. Both merge
     * into skuDetailsMap, so a failure in one leaves the other's entries intact.
     */
    suspend fun queryAllSkuDetails() {
        querySkuDetails(inAppSkus + inAppSkuList, false)
        querySkuDetails(subscriptionSkus, true)
    }

    /**
     * Clears everything queued on the handler before posting, so repeated calls collapse into one
     * pending reconnect. For example, calls with 1000 and then 3000 leave a single startConnection
     * about 3000 ms after the second call.
     */
    internal fun scheduleDelayedTask(delayMs: Long) {
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed({ startConnection() }, delayMs)
    }

    /**
     * Purchase listener callback. Result code 0 takes the success branch and any other code takes
     * the failure branch. In both cases pendingSku is cleared at the end.
     */
    override fun a(result: g3.m_2, list: List<Purchase>?) {
        com.facebook.internal.e_2.u(result)
        if (result.a == 0) {
            val sku = pendingSku
            if (sku != null) {
                Analytics.track("paint_buy_success", "sku", sku)
            }
            ToastUtils.show(R.string.billing_purchase_success)
            if (list != null && !list.isEmpty()) {
                // processPurchases runs in a new main-scope coroutine, so a() returns before SKU
                // states change, and the revenue loop below runs first.
                MainScope().launch {
                    processPurchases(list)
                }
                // For each SKU in each purchase, revenue is sent only if its details were cached
                // and RevenueConfig.enabled is true. Price and currency come from the "price" and
                // "price_currency_code" fields of the details JSON, with an extra-parameters map
                // that is always empty.
                for (purchase in list) {
                    for (skuI in purchase.b()) {
                        val skuDetails = skuDetailsMap[skuI]
                        if (skuDetails != null) {
                            val signature = purchase.b
                            val originalJson = purchase.a
                            val text = skuDetails.b.optString("price")
                            val optString = skuDetails.b.optString("price_currency_code")
                            if (RevenueConfig.enabled) {
                                AppsFlyerLib.getInstance().validateAndLogInAppPurchase(AppContextHolder.context(), RevenueKeyProvider(), signature, originalJson, text, optString, HashMap<String, String>())
                            }
                        }
                    }
                }
            }
        } else {
            ToastUtils.show(R.string.billing_purchase_failed)
            val sku2 = pendingSku
            if (sku2 != null) {
                // Turns the numeric code into a named value for the analytics "reason" field. For
                // example, code 7 gives ITEM_ALREADY_OWNED and is logged as reason
                // "ITEM_ALREADY_OWNED". Codes not listed, such as 6, fall to ERROR.
                val reason: BillingResponseCode = when (result.a) {
                    -3 -> BillingResponseCode.SERVICE_TIMEOUT
                    -2 -> BillingResponseCode.FEATURE_NOT_SUPPORTED
                    -1 -> BillingResponseCode.SERVICE_DISCONNECTED
                    0 -> BillingResponseCode.OK
                    1 -> BillingResponseCode.USER_CANCELED
                    2 -> BillingResponseCode.SERVICE_UNAVAILABLE
                    3 -> BillingResponseCode.BILLING_UNAVAILABLE
                    4 -> BillingResponseCode.ITEM_UNAVAILABLE
                    5 -> BillingResponseCode.DEVELOPER_ERROR
                    7 -> BillingResponseCode.ITEM_ALREADY_OWNED
                    8 -> BillingResponseCode.ITEM_NOT_OWNED
                    else -> BillingResponseCode.ERROR
                }
                Analytics.track("paint_buy_failure", "sku", sku2, "reason", reason.name)
            }
        }
        // Cleared even on success with an empty or null list, so a late second callback logs no
        // SKU.
        pendingSku = null
    }

    /**
     * Handles four cases of the client's connection state. Every case except a successful bind
     * reports to the listener at once. When binding succeeds the method returns without calling
     * it, and the listener has already been handed to the object stored in client.h before the
     * bind.
     */
    fun startConnection() {
        Logger.log("BillingServiceTAG", "connectionToGoogle")
        val listener: g3.k = SetupListener()
        val client = billingClient as g3.f_2
        // Already connected, so it reports at once without rebinding.
        if (client.f()) {
            zzb.zzi("BillingClient", "Service connection is valid. No need to re-initialize.")
            client.f.g(el.b_2.y(6))
            listener.a(c0_2.k)
        } else if (client.a == 1) {
            zzb.zzj("BillingClient", "Client is already in the process of connecting to billing service.")
            val result = c0_2.d
            client.f.f(el.b_2.x(37, 6, result))
            listener.a(result)
        } else if (client.a == 3) {
            zzb.zzj("BillingClient", "Client was already closed and can't be reused. Please create another instance.")
            val result = c0_2.l
            client.f.f(el.b_2.x(38, 6, result))
            listener.a(result)
        } else {
            // Marks the client as connecting before any other work, so a reentrant call hits the
            // branch above.
            client.a = 1
            val broadcastManager = client.d
            val filter = IntentFilter("com.android.vending.billing.PURCHASES_UPDATED")
            filter.addAction("com.android.vending.billing.ALTERNATIVE_BILLING")
            val receiverHolder = broadcastManager.b
            val receiverContext = broadcastManager.a
            // The receiver for purchase-update and alternative-billing broadcasts is registered
            // only once, tracked by the holder's flag. API 33 and later take the three-argument
            // overload with a flags value.
            if (!receiverHolder.d) {
                if (Build.VERSION.SDK_INT >= 33) {
                    receiverContext.registerReceiver(receiverHolder.e.b, filter, 2)
                } else {
                    receiverContext.registerReceiver(receiverHolder.e.b, filter)
                }
                receiverHolder.d = true
            }
            zzb.zzi("BillingClient", "Starting in-app billing setup.")
            client.h = b0(client, listener)
            val intent = Intent("com.android.vending.billing.InAppBillingService.BIND")
            intent.setPackage("com.android.vending")
            // Only the first matching service is used, and it must belong to the
            // com.android.vending package and have a class name.
            val services = client.e.packageManager.queryIntentServices(intent, 0)
            // Error code traced through the branches: no matching service gives 41, a service from
            // another package or with no name gives 40, and a refused bindService gives 39. A
            // match whose serviceInfo is null keeps the default 1.
            var errorCode = 1
            if (services != null && !services.isEmpty()) {
                val serviceInfo = services[0].serviceInfo
                if (serviceInfo != null) {
                    val packageName = serviceInfo.packageName
                    val name = serviceInfo.name
                    if ("com.android.vending" == packageName && name != null) {
                        val component = ComponentName(packageName, name)
                        val bindIntent = Intent(intent)
                        bindIntent.component = component
                        bindIntent.putExtra("playBillingLibraryVersion", client.b)
                        if (client.e.bindService(bindIntent, client.h, 1)) {
                            zzb.zzi("BillingClient", "Service was bonded successfully.")
                            return
                        }
                        zzb.zzj("BillingClient", "Connection to Billing service is blocked.")
                        errorCode = 39
                    } else {
                        zzb.zzj("BillingClient", "The device doesn't have valid Play Store.")
                        errorCode = 40
                    }
                }
            } else {
                errorCode = 41
            }
            // Resets the state from connecting, so a later startConnection, for example one posted
            // by scheduleDelayedTask, can try again.
            client.a = 0
            zzb.zzi("BillingClient", "Billing service unavailable on device.")
            val result = c0_2.c
            client.f.f(el.b_2.x(errorCode, 6, result))
            listener.a(result)
        }
    }

    /**
     * Consumes one in-app purchase by its token on the IO dispatcher. It returns at once if the
     * same purchase is already in flight.
     */
    suspend fun consumeInAppPurchase(purchase: Purchase) {
        val purchaseSet = inFlightPurchases
        if (purchaseSet.contains(purchase)) {
            return
        }
        purchaseSet.add(purchase)
        val response = withContext(Dispatchers.IO) {
            billingClient.consumePurchase(ConsumeParams.newBuilder().setPurchaseToken(purchase.a()).build())
        }
        inFlightPurchases.remove(purchase)
        val result = response.a
        com.facebook.internal.e_2.u(result)
        // On success each SKU goes back to unpurchased, an event is recorded and SkuConsumed is
        // posted per SKU. On any other code nothing changes, so the state stays as
        // processPurchases set it.
        if (result.a == 0) {
            for (sku in purchase.b()) {
                setSkuState(sku, SkuState.SKU_STATE_UNPURCHASED)
                UserSession.recordEvent("consumePurchaseInApp")
                EventBus.getDefault().post(SkuConsumed(sku))
            }
        }
    }

    /**
     * Acknowledges a purchase that is not yet acknowledged. A missing "acknowledged" field
     * defaults to true, which means no call is made.
     */
    suspend fun consumeOtherPurchase(purchase: Purchase) {
        val optBoolean = purchase.c.optBoolean("acknowledged", true)
        val skus = purchase.b()
        if (optBoolean) {
            skus.first()
            return
        }
        val purchaseSet = inFlightPurchases
        if (purchaseSet.contains(purchase)) {
            skus.first()
            return
        }
        purchaseSet.add(purchase)
        val paramsBuilder = g3.a_2.a_3()
        paramsBuilder.a = purchase.a()
        val response = withContext(Dispatchers.IO) {
            billingClient.acknowledgePurchase(paramsBuilder.build())
        }
        inFlightPurchases.remove(purchase)
        com.facebook.internal.e_2.u(response)
        // On success each SKU becomes PURCHASED_AND_ACKNOWLEDGED. The same SkuConsumed event as
        // the consume path is posted, so subscribers get one signal type for both.
        if (response.a == 0) {
            for (sku in purchase.b()) {
                setSkuState(sku, SkuState.SKU_STATE_PURCHASED_AND_ACKNOWLEDGED)
                UserSession.recordEvent("consumePurchaseOther")
                EventBus.getDefault().post(SkuConsumed(sku))
            }
        }
    }

    /**
     * Returns false for PURCHASED, PENDING, UNPURCHASED and for SKUs with no entry, because a
     * missing key yields null.
     */
    fun isAcknowledged(sku: String): Boolean {
        return skuStates[sku] == SkuState.SKU_STATE_PURCHASED_AND_ACKNOWLEDGED
    }

    /**
     * Starts a buy for one SKU from its cached details. It builds the flow parameters, checks
     * them, and then runs the launch inside the labelled block below. Every early exit there
     * yields a result, and a success start yields the block's last value.
     */
    fun launchPurchaseFlow(activity: Activity, sku: String) {
        Analytics.track("paint_buy_click", "sku", sku)
        pendingSku = sku
        val skuDetails = skuDetailsMap[sku]
        if (skuDetails == null) {
            Analytics.track("paint_buy_failure", "sku", sku, "reason", "no_sku_detail")
            ToastUtils.show(R.string.billing_purchase_service_failed)
            pendingSku = null
            return
        }
        // The list always holds exactly one element, so the multi-item checks at the size greater
        // than 1 branch are skipped here. With more items they would require matching types unless
        // play_pass_subs is involved.
        val detailsList = ArrayList<SkuDetails>()
        detailsList.add(skuDetails)
        val hasDetails = !detailsList.isEmpty()
        if (!hasDetails) {
            throw IllegalArgumentException("Details of the products must be provided.")
        }
        if (!hasDetails) {
            throw NullPointerException()
        }
        if ((detailsList as List<SkuDetails?>).contains(null)) {
            throw IllegalArgumentException("SKU cannot be null.")
        }
        if (detailsList.size > 1) {
            val firstDetails = detailsList[0]
            val type = firstDetails.b()
            val size = detailsList.size
            for (index in 0 until size) {
                val otherDetails = detailsList[index]
                if (type != "play_pass_subs" && otherDetails.b() != "play_pass_subs" && type != otherDetails.b()) {
                    throw IllegalArgumentException("SKUs should have the same type.")
                }
            }
            val packageName = firstDetails.c()
            val size1 = detailsList.size
            for (index in 0 until size1) {
                val otherDetails = detailsList[index]
                if (type != "play_pass_subs" && otherDetails.b() != "play_pass_subs" && packageName != otherDetails.c()) {
                    throw IllegalArgumentException("All SKUs must have the same package name.")
                }
            }
        }
        val flowParams = g3.l_2()
        // flowParams.a is true whenever detailsList[0].c() is non-empty. On its own that makes
        // hasExtraParams true in the launch block, which then needs client.k.
        flowParams.a = hasDetails && !detailsList[0].c().isEmpty()
        flowParams.b = null
        flowParams.c = null
        val hasOldSku = !(TextUtils.isEmpty(null) && TextUtils.isEmpty(null))
        val hasExternalTransactionId = !TextUtils.isEmpty(null)
        if (hasOldSku && hasExternalTransactionId) {
            throw IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.")
        }
        // All update fields are zero or null, so the bundle gets no prorationMode, old token or
        // original external transaction id.
        val updateParams = g3.l_2.b_2()
        updateParams.a = null
        updateParams.c = 0
        updateParams.d = 0
        updateParams.b = null
        flowParams.d = updateParams
        flowParams.f = ArrayList(detailsList)
        flowParams.g = false
        flowParams.e = zzu.zzk()

        val client = billingClient as g3.f_2
        // Each failure branch logs a code, passes the result to client.h and returns it from the
        // block. That keeps the early exits from leaving launchPurchaseFlow before the final line.
        val billingResult: g3.m_2 = run launchFlow@{
            if (!client.f()) {
                val result = c0_2.l
                client.f.f(el.b_2.x(2, 2, result))
                client.h(result)
                return@launchFlow result
            }
            val detailsCopy = ArrayList<SkuDetails>()
            detailsCopy.addAll(flowParams.f)
            val productParamsList = flowParams.e
            val firstDetails = zzz.zza(detailsCopy, null) as SkuDetails?
            val firstProductParams = zzz.zza(productParamsList, null) as g3.l_2.a_2?
            if (firstDetails == null) {
                Objects.requireNonNull(firstProductParams)
                throw NullPointerException()
            }
            val skuId = firstDetails.a()
            val skuType = firstDetails.b()
            // A subscription SKU is rejected when client.i is false, before any bundle is built.
            if (skuType == "subs" && !client.i) {
                zzb.zzj("BillingClient", "Current client doesn't support subscriptions.")
                val result = c0_2.n
                client.f.f(el.b_2.x(9, 2, result))
                client.h(result)
                return@launchFlow result
            }
            val params = flowParams.d
            // True if any optional field differs from its default: account or profile id,
            // transaction id, either mode, flowParams.a or flowParams.g.
            val hasExtraParams = !(flowParams.b == null && flowParams.c == null && params.b == null && params.c == 0 && params.d == 0 && !flowParams.a && !flowParams.g)
            if (hasExtraParams && !client.k) {
                zzb.zzj("BillingClient", "Current client doesn't support extra params for buy intent.")
                val result = c0_2.h
                client.f.f(el.b_2.x(18, 2, result))
                client.h(result)
                return@launchFlow result
            } else if (detailsCopy.size > 1 && !client.p) {
                zzb.zzj("BillingClient", "Current client doesn't support multi-item purchases.")
                val result = c0_2.o
                client.f.f(el.b_2.x(19, 2, result))
                client.h(result)
                return@launchFlow result
            } else if (!productParamsList.isEmpty() && !client.q) {
                zzb.zzj("BillingClient", "Current client doesn't support purchases with ProductDetails.")
                val result = c0_2.q
                client.f.f(el.b_2.x(20, 2, result))
                client.h(result)
                return@launchFlow result
            }
            val future: Future<*>
            // With client.k set, the full parameter bundle is sent. Otherwise a simpler task gets
            // only the SKU id and type.
            if (client.k) {
                val enablePendingPurchases = client.l
                val enableAlternativeBilling = client.s
                val bundle = Bundle()
                bundle.putString("playBillingLibraryVersion", client.b)
                val subscriptionUpdate = flowParams.d
                val replacementMode = subscriptionUpdate.d
                // A non-zero replacement mode wins over the proration mode. If both are 0, no
                // prorationMode key is written.
                if (replacementMode != 0) {
                    bundle.putInt("prorationMode", replacementMode)
                } else {
                    val prorationMode = subscriptionUpdate.c
                    if (prorationMode != 0) {
                        bundle.putInt("prorationMode", prorationMode)
                    }
                }
                if (!TextUtils.isEmpty(flowParams.b)) {
                    bundle.putString("accountId", flowParams.b)
                }
                if (!TextUtils.isEmpty(flowParams.c)) {
                    bundle.putString("obfuscatedProfileId", flowParams.c)
                }
                if (flowParams.g) {
                    bundle.putBoolean("isOfferPersonalizedByDeveloper", true)
                }
                if (!TextUtils.isEmpty(null)) {
                    bundle.putStringArrayList("skusToReplace", ArrayList(Arrays.asList<String?>(null)))
                }
                if (!TextUtils.isEmpty(flowParams.d.a)) {
                    bundle.putString("oldSkuPurchaseToken", flowParams.d.a)
                }
                if (!TextUtils.isEmpty(null)) {
                    bundle.putString("oldSkuPurchaseId", null)
                }
                if (!TextUtils.isEmpty(flowParams.d.b)) {
                    bundle.putString("originalExternalTransactionId", flowParams.d.b)
                }
                if (!TextUtils.isEmpty(null)) {
                    bundle.putString("paymentsPurchaseParams", null)
                }
                if (enablePendingPurchases) {
                    bundle.putBoolean("enablePendingPurchases", true)
                }
                if (enableAlternativeBilling) {
                    bundle.putBoolean("enableAlternativeBilling", true)
                }
                // One entry is added per details item even when a value is empty, so every list
                // stays index-aligned with detailsCopy. Each list is put in the bundle only if at
                // least one entry is non-empty or non-zero. For example, two items where only the
                // second has offer_id "x" give SKU_OFFER_ID_LIST ["", "x"].
                if (!detailsCopy.isEmpty()) {
                    val skuDetailsTokens = ArrayList<String>()
                    val offerIdTokens = ArrayList<String>()
                    val offerIds = ArrayList<String>()
                    val offerTypes = ArrayList<Int>()
                    val serializedDocIds = ArrayList<String>()
                    var hasOfferIdToken = false
                    var hasOfferId = false
                    var hasOfferType = false
                    var hasSerializedDocId = false
                    for (details in detailsCopy) {
                        if (!details.b.optString("skuDetailsToken").isEmpty()) {
                            skuDetailsTokens.add(details.b.optString("skuDetailsToken"))
                        }
                        // Falls back to the snake_case key when the camelCase one is empty.
                        var offerIdToken = details.b.optString("offerIdToken")
                        if (offerIdToken.isEmpty()) {
                            offerIdToken = details.b.optString("offer_id_token")
                        }
                        val offerId = details.b.optString("offer_id")
                        val offerType = details.b.optInt("offer_type")
                        val serializedDocId = details.b.optString("serializedDocid")
                        offerIdTokens.add(offerIdToken)
                        hasOfferIdToken = hasOfferIdToken or !TextUtils.isEmpty(offerIdToken)
                        offerIds.add(offerId)
                        hasOfferId = hasOfferId or !TextUtils.isEmpty(offerId)
                        offerTypes.add(offerType)
                        hasOfferType = hasOfferType or (offerType != 0)
                        hasSerializedDocId = hasSerializedDocId or !TextUtils.isEmpty(serializedDocId)
                        serializedDocIds.add(serializedDocId)
                    }
                    if (!skuDetailsTokens.isEmpty()) {
                        bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens)
                    }
                    if (hasOfferIdToken) {
                        bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens)
                    }
                    if (hasOfferId) {
                        bundle.putStringArrayList("SKU_OFFER_ID_LIST", offerIds)
                    }
                    if (hasOfferType) {
                        bundle.putIntegerArrayList("SKU_OFFER_TYPE_LIST", offerTypes)
                    }
                    if (hasSerializedDocId) {
                        bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds)
                    }
                    // The first item is sent as the main skuId. The rest go in order as
                    // additionalSkus and additionalSkuTypes.
                    if (detailsCopy.size > 1) {
                        val additionalSkus = ArrayList<String>(detailsCopy.size - 1)
                        val additionalSkuTypes = ArrayList<String>(detailsCopy.size - 1)
                        for (index in 1 until detailsCopy.size) {
                            additionalSkus.add(detailsCopy[index].a())
                            additionalSkuTypes.add(detailsCopy[index].b())
                        }
                        bundle.putStringArrayList("additionalSkus", additionalSkus)
                        bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes)
                    }
                } else {
                    val additionalSkus = ArrayList<String>(productParamsList.size - 1)
                    val additionalSkuTypes = ArrayList<String>(productParamsList.size - 1)
                    val skuDetailsTokens = ArrayList<String>()
                    val offerIdTokens = ArrayList<String>()
                    val serializedDocIds = ArrayList<String>()
                    if (productParamsList.size > 0) {
                        Objects.requireNonNull(productParamsList[0] as g3.l_2.a_2)
                        throw NullPointerException()
                    }
                    bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens)
                    if (!skuDetailsTokens.isEmpty()) {
                        bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens)
                    }
                    if (!serializedDocIds.isEmpty()) {
                        bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds)
                    }
                    if (!additionalSkus.isEmpty()) {
                        bundle.putStringArrayList("additionalSkus", additionalSkus)
                        bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes)
                    }
                }
                // Sending offer id tokens requires client.n. Without it the flow stops with its
                // own logged code, 21.
                if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !client.n) {
                    val result = c0_2.p
                    client.f.f(el.b_2.x(21, 2, result))
                    client.h(result)
                    return@launchFlow result
                }
                val hasSkuPackageName: Boolean
                if (!TextUtils.isEmpty(firstDetails.c())) {
                    bundle.putString("skuPackageName", firstDetails.c())
                    hasSkuPackageName = true
                } else {
                    if (firstProductParams != null) {
                        throw NullPointerException()
                    }
                    hasSkuPackageName = false
                }
                if (!TextUtils.isEmpty(null)) {
                    bundle.putString("accountName", null)
                }
                // When the calling activity was started with a PROXY_PACKAGE extra, that package
                // name and its versionName are forwarded. A package the PackageManager cannot find
                // is sent as "package not found".
                val activityIntent = activity.intent
                if (activityIntent == null) {
                    zzb.zzj("BillingClient", "Activity's intent is null.")
                } else if (!TextUtils.isEmpty(activityIntent.getStringExtra("PROXY_PACKAGE"))) {
                    val proxyPackage = activityIntent.getStringExtra("PROXY_PACKAGE")
                    bundle.putString("proxyPackage", proxyPackage)
                    try {
                        bundle.putString("proxyPackageVersion", client.e.packageManager.getPackageInfo(proxyPackage!!, 0).versionName)
                    } catch (e: PackageManager.NameNotFoundException) {
                        bundle.putString("proxyPackageVersion", "package not found")
                    }
                }
                // Highest buy-intent API version the connected service supports for these params.
                val apiVersion = if (client.q && !productParamsList.isEmpty()) 17 else if (client.o && hasSkuPackageName) 15 else if (client.l) 9 else 6
                // For example, with client.q false, client.o true and a non-empty skuPackageName
                // the version is 15. If both are off but client.l is set it is 9, otherwise 6. The
                // task is submitted with a 5000 ms timeout on client.c.
                future = client.k(r0_2(client, apiVersion, skuId, skuType, flowParams, bundle), 5000L, null, client.c)
            } else {
                future = client.k(g3.s0_2(client, skuId, skuType), 5000L, null, client.c)
            }
            try {
                // Waits up to 5000 ms for the buy bundle. Timeout and cancellation produce the
                // same result and log code, while any other exception produces a different pair.
                val buyBundle = future.get(5000L, TimeUnit.MILLISECONDS) as Bundle
                val responseCode = zzb.zzb(buyBundle, "BillingClient")
                val debugMessage = zzb.zzf(buyBundle, "BillingClient")
                // A non-zero response code is returned as is, with the service's debug message
                // attached.
                if (responseCode != 0) {
                    zzb.zzj("BillingClient", "Unable to buy item, Error response code: $responseCode")
                    val result = g3.m_2()
                    result.a = responseCode
                    result.b = debugMessage
                    client.f.f(el.b_2.x(3, 2, result))
                    client.h(result)
                    return@launchFlow result
                }
                // Success only means the purchase screen was started through ProxyBillingActivity
                // with the BUY_INTENT PendingIntent. The outcome of the purchase arrives later in
                // a().
                val proxyIntent = Intent(activity, ProxyBillingActivity::class.java)
                proxyIntent.putExtra("BUY_INTENT", buyBundle.getParcelable<PendingIntent>("BUY_INTENT"))
                activity.startActivity(proxyIntent)
            } catch (e: TimeoutException) {
                zzb.zzk("BillingClient", "Time out while launching billing flow. Try to reconnect", e)
                val result = c0_2.m
                client.f.f(el.b_2.x(4, 2, result))
                client.h(result)
                return@launchFlow result
            } catch (e: CancellationException) {
                zzb.zzk("BillingClient", "Time out while launching billing flow. Try to reconnect", e)
                val result = c0_2.m
                client.f.f(el.b_2.x(4, 2, result))
                client.h(result)
                return@launchFlow result
            } catch (e: Exception) {
                zzb.zzk("BillingClient", "Exception while launching billing flow. Try to reconnect", e)
                val result = c0_2.l
                client.f.f(el.b_2.x(5, 2, result))
                client.h(result)
                return@launchFlow result
            }
            c0_2.k
        }
        com.facebook.internal.e_2.u(billingResult)
    }

    /**
     * Null or empty input does nothing. Otherwise, for each purchase it first updates the state of
     * every tracked SKU and then, unless the purchase is pending, sends a consume or acknowledge
     * call and awaits it before moving on.
     */
    suspend fun processPurchases(purchases: List<Purchase>?) {
        if (purchases == null || purchases.isEmpty()) {
            return
        }
        for (purchase in purchases) {
            for (sku in purchase.b()) {
                if (!skuStates.containsKey(sku)) {
                    continue
                }
                // A JSON purchaseState of 4 maps to pending (2), and any other value, or a missing
                // field, maps to 1. For example, state 0 with acknowledged false gives
                // SKU_STATE_PURCHASED, and state 4 gives SKU_STATE_PENDING.
                val purchaseState = if (purchase.c.optInt("purchaseState", 1) != 4) 1 else 2
                setSkuState(sku, when (purchaseState) {
                    1 -> if (purchase.c.optBoolean("acknowledged", true)) {
                        SkuState.SKU_STATE_PURCHASED_AND_ACKNOWLEDGED
                    } else {
                        SkuState.SKU_STATE_PURCHASED
                    }
                    2 -> SkuState.SKU_STATE_PENDING
                    else -> SkuState.SKU_STATE_UNPURCHASED
                })
            }
            // Pending purchases are neither consumed nor acknowledged. They are handled on a later
            // refresh once their state changes.
            if (purchase.c.optInt("purchaseState", 1) == 4) {
                continue
            }
            // Purchases made only of in-app SKUs are consumed, all others acknowledged.
            if (purchase.b().all { inAppSkus.contains(it) }) {
                // all() is true for an empty SKU list, so such a purchase would be consumed. With
                // inAppSkus empty, any purchase that has at least one SKU goes to
                // consumeOtherPurchase. SKUs skipped above because they had no key still reach
                // these calls.
                consumeInAppPurchase(purchase)
            } else {
                consumeOtherPurchase(purchase)
            }
        }
    }

    /**
     * Queries details on the IO dispatcher for the given type. A failed result, or an empty or
     * null list, leaves skuDetailsMap untouched.
     */
    suspend fun querySkuDetails(list: List<String>, isSubscription: Boolean) {
        val response = withContext(Dispatchers.IO) {
            billingClient.querySkuDetails(
                SkuDetailsParams.newBuilder().setSkusList(list).setType(if (isSubscription) "subs" else "inapp").build()
            )
        }
        val result = response.a
        val outList = response.b
        com.facebook.internal.e_2.u(result)
        if (result.a == 0) {
            val count = outList?.size ?: 0
            if (count == 0) {
                return
            }
            if (outList != null) {
                // Adds or overwrites entries by id and never removes existing ones, so details for
                // SKUs no longer returned stay cached.
                for (skuDetails in outList) {
                    skuDetailsMap[skuDetails.a()] = skuDetails
                }
            }
        }
    }

    /**
     * In-app purchases are refreshed before subscriptions. The event is recorded even when either
     * query failed.
     */
    suspend fun refreshAllPurchases() {
        refreshPurchases(false)
        refreshPurchases(true)
        UserSession.recordEvent("after_refresh")
    }

    suspend fun refreshPurchases(isSubscription: Boolean) {
        val response = withContext(Dispatchers.IO) {
            billingClient.queryPurchasesAsync(if (isSubscription) "subs" else "inapp")
        }
        val result = response.a
        com.facebook.internal.e_2.u(result)
        // A non-zero result returns without touching skuStates, so the states from the previous
        // refresh stand.
        if (result.a != 0) {
            return
        }
        val purchases = response.b
        processPurchases(purchases)
    }

    /**
     * Writes the state only when it differs and inserts the SKU if it has no entry yet. It sends
     * no notification; callers post events themselves.
     */
    fun setSkuState(sku: String, skuState: SkuState) {
        if (skuStates[sku] == skuState) {
            return
        }
        skuStates[sku] = skuState
    }
}
