/*
 * Shows the premium subscription screen and tracks which plan is chosen. setupViews lists five
 * feature rows in the RecyclerView, builds weekly, monthly and yearly PlanItems from
 * SubscriptionRepository, fills the three plan layouts by matching index, then selects the monthly
 * plan. selectPlan moves the selected state between plan views and rewrites the subscribe button
 * and period tip for the chosen SKU. plans and planViews share one order, weekly, monthly, yearly,
 * which selectedIndex, the click listeners' indices and selectedSkuId all rely on.
 */
package com.calvofen.by.number.billing

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ActivityBillPremiumBinding
import app.revenue.Analytics
import billing.PlanClickListener
import billing.PlanItem
import billing.PlanItemClickListener
import billing.PlanViewBinder
import billing.PremiumClickListener
import billing.SubscriptionRepository
import com.drakeet.multitype.MultiTypeAdapter
import device.DeviceInfo
import formatting.format
import free.game.paint.life.relax.by.number.R
import model.PlanHeaderItem
import ui.base.view.BaseActivity2
import ui.base.viewmodel.PremiumViewModel

class BillPremiumActivity : BaseActivity2<ActivityBillPremiumBinding, PremiumViewModel>() {

    companion object {
        /**
         * Index 0 is the weekly plan; FIRST_INDEX + 1 selects monthly by default, and 0 is also
         * passed to the back and subscribe listeners.
         */
        const val FIRST_INDEX = 0

        @JvmStatic
        fun start(context: Context, enterFrom: String) {
            // The enter event is tracked right after startActivity returns, with enterFrom as the
            // enter_from value.
            Intent(context, BillPremiumActivity::class.java).also { intent ->
                context.startActivity(intent)
                Analytics.track("paint_gold_enter", "enter_from", enterFrom)
            }
        }
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_billing_premium
    }

    /**
     * Only PlanHeaderItem rows are registered, so the list holds just the feature headers.
     */
    private val adapter = MultiTypeAdapter().apply {
        register(PlanHeaderItem::class.java, PlanViewBinder())
    }
    private val plans = ArrayList<PlanItem>()
    private val planViews = ArrayList<View>()
    /**
     * -1 means no plan selected yet; getOrNull(-1) returns null, so the first selectPlan only
     * marks the new view.
     */
    private var selectedIndex = -1

    override fun setupViews() {

        binding.btnBack.setOnClickListener(PlanClickListener(this, FIRST_INDEX))

        val headItems = ArrayList<PlanHeaderItem>().apply {
            add(PlanHeaderItem(
                R.drawable.ic_sub_hint_gold,
                getString(R.string.billing_unlimited_hints),
                getString(R.string.billing_find_any_cell)
            ))
            add(PlanHeaderItem(
                R.drawable.ic_sub_magic_wind_gold,
                getString(R.string.billing_unlimited_magic_wands),
                getString(R.string.billing_unlimited_magic_wands_desc)
            ))
            add(PlanHeaderItem(
                R.drawable.ic_sub_noad_gold,
                getString(R.string.billing_remove_all_ads),
                null
            ))
            add(PlanHeaderItem(
                R.drawable.ic_sub_unlock_gold,
                getString(R.string.billing_unlock_all_video_pics),
                null
            ))
            add(PlanHeaderItem(
                R.drawable.ic_sub_watermark_gold,
                getString(R.string.billing_remove_watermark),
                null
            ))
        }
        binding.rvPlans.apply {
            layoutManager = LinearLayoutManager(this@BillPremiumActivity)
            // With no item animator, list updates are not animated.
            itemAnimator = null
        }
        adapter.items = headItems
        binding.rvPlans.adapter = adapter

        // This local shadows the plans field, which is reached as this.plans below. The !! lookups
        // throw if bill.json did not supply premium_week or premium_year; the monthly SKU comes
        // from monthlySku() instead.
        val plans = SubscriptionRepository.skuMap
        val weeklyPlan: SubscribeSku = plans["premium_week"]!!
        val monthlyPlan: SubscribeSku = SubscriptionRepository.monthlySku()
        val yearlyPlan: SubscribeSku = plans["premium_year"]!!

        this.plans.apply {
            add(PlanItem(
                weeklyPlan,
                "",
                getString(R.string.billing_weekly),
                getString(R.string.billing_week),
                ""
            ))
            add(PlanItem(
                monthlyPlan,
                getString(R.string.billing_most_popular),
                getString(R.string.billing_monthly),
                getString(R.string.billing_month),
                if (monthlyPlan.discount > 0) {
                    // discount, which the price text shows as the charged amount, is spread over 4
                    // weeks: a discount of 8 gives 2, shown through format("0.00"). Without a
                    // discount the per-week price is shown.
                    val savePrice = monthlyPlan.discount / 4
                    getString(R.string.billing_sub_yearly_tip, "\$${savePrice.format("0.00")}")
                }
                else {
                    getString(
                        R.string.billing_sub_monthly_tip,
                        "\$${monthlyPlan.perWeekPrice.format("0.0")}"
                    )
                }
            ))
            add(PlanItem(
                yearlyPlan,
                getString(R.string.billing_most_discounts),
                getString(R.string.billing_yearly),
                getString(R.string.billing_year),
                if (yearlyPlan.discount > 0) {
                    // Same per-week figure over 52 weeks: a discount of 52 gives 1.
                    val savePrice = yearlyPlan.discount / 52
                    getString(R.string.billing_sub_yearly_tip, "\$${savePrice.format("0.00")}")
                }
                else {
                    getString(
                        R.string.billing_sub_yearly_tip,
                        "\$${yearlyPlan.perWeekPrice.format("0.0")}"
                    )
                }
            ))
        }

        planViews.add(findViewById<View>(R.id.layout_weekly_subscribe))
        planViews.add(findViewById<View>(R.id.layout_monthly_subscribe))
        planViews.add(findViewById<View>(R.id.layout_yearly_subscribe))

        // View i is filled from plans[i]; both lists have three entries in the same order.
        planViews.forEachIndexed { index: Int, view: View ->
            val plan = this.plans[index]
            val flog = view.findViewById<TextView>(R.id.tv_premium_flog)
            val label = view.findViewById<TextView>(R.id.tv_premium_label)
            val price = view.findViewById<TextView>(R.id.tv_premium_price)
            val period = view.findViewById<TextView>(R.id.tv_premium_period)
            val description = view.findViewById<TextView>(R.id.tv_premium_description)
            // The weekly badge is empty, so only the monthly and yearly layouts show a flag.
            if (TextUtils.isEmpty(plan.badge)) {
                flog.visibility = View.GONE
            }
            else {
                flog.visibility = View.VISIBLE
                flog.text = plan.badge
            }
            label.text = plan.title
            // A period of "Month" shows as "/month".
            period.text = "/" + plan.period.lowercase()
            // A positive discount is shown in place of the list price.
            price.text = if (plan.sku.discount > 0) {
                "\$${plan.sku.discount}"
            }
            else {
                "\$${plan.sku.price}"
            }
            description.text = plan.tip

            // Each listener carries its view's index into plans.
            view.setOnClickListener(PlanItemClickListener(this@BillPremiumActivity, index))
        }

        selectPlan(FIRST_INDEX + 1)

        binding.btnSubscribe.setOnClickListener(PremiumClickListener(this, FIRST_INDEX))
    }

    /** The SKU id of the selected plan, which the subscribe button buys. */
    fun selectedSkuId(): String = plans[selectedIndex].sku.skuId

    fun selectPlan(index: Int) {
        // Selecting the current plan again does nothing, so the button is not redrawn.
        if (selectedIndex == index) {
            return
        }

        // getOrNull tolerates -1 here, but plans[index] below throws unless index is 0 to 2.
        planViews.getOrNull(selectedIndex)?.isSelected = false
        planViews.getOrNull(index)?.isSelected = true
        selectedIndex = index

        val plan = plans[index]
        val sku = plan.sku
        // The tip is hidden first and shown again only when the SKU has a discount.
        binding.tvPeriodTip.visibility = View.GONE
        if (sku.discount > 0) {
            val price = "\$${sku.price}"
            val discountPrice = "\$${sku.discount}"

            // original price (struck through) followed by the discounted price
            val source = price + ' ' + discountPrice
            val span = SpannableString(source)
            // Spans cover only [0, price.length): for "$9.99 $4.99" the first five characters are
            // struck through, 15dp and tertiary-coloured, while the discounted price keeps the
            // button's style.
            val priceLength = price.length
            val ssb = SpannableStringBuilder(span).apply {
                setSpan(StrikethroughSpan(), 0, priceLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(AbsoluteSizeSpan(DeviceInfo.dp(15)), 0, priceLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(this@BillPremiumActivity, R.color.color_white_tertiary)
                    ),
                    0,
                    priceLength,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            binding.btnSubscribe.text = ssb

            binding.tvPeriodTip.visibility = View.VISIBLE
            // The tip string gets the discounted price and period, then the full price and period.
            binding.tvPeriodTip.text = getString(
                R.string.billing_period_tip,
                discountPrice,
                plan.period,
                price,
                plan.period,
            )
        }
        else {
            // Without a discount, only premium_month gets the free-trial label; other plans show
            // plain subscribe text.
            if (TextUtils.equals(sku.skuId, "premium_month")) {
                binding.btnSubscribe.setText(R.string.billing_subscribe_with_free_try)
            }
            else {
                binding.btnSubscribe.setText(R.string.billing_subscribe)
            }
        }
    }

}
