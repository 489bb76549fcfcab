/*
 * Rating prompt dialog. initView shows the rate group and the action buttons, hides the thanks and
 * secondary groups, puts the app name from DeviceInfo into the content text, and attaches
 * listeners for rate now, later, plan and premium. The companion holds Boolean preference keys
 * that all default to false, plus two alias properties.
 */
package ui.paint

import android.content.Context
import android.os.Bundle
import android.view.View
import app.databinding.RateDialogBindingBase
import app.galvovia.RatingLaterClickListener
import billing.PlanClickListener
import billing.PremiumClickListener
import free.game.paint.life.relax.by.number.R
import prefs.PrefKey
import device.DeviceInfo
import ui.base.view.BaseDialog

class RatingUsDialog(context: Context) : BaseDialog<RateDialogBindingBase>(context) {

    override fun initView() {
        // All four groups get an explicit visibility so that the dialog opens in the ask state
        // whatever the layout's own defaults are.
        binding.rateGroup.visibility = View.VISIBLE
        binding.thanksGroup.visibility = View.GONE
        binding.titleText.setText(R.string.rating_alert_title)
        binding.contentText.text = context.getString(R.string.rating_alert_content,
                DeviceInfo.getAppName())
        binding.actionGroup.visibility = View.VISIBLE
        binding.secondaryGroup.visibility = View.GONE
        binding.rateNowButton.setOnClickListener(RateNowClickListener(this))
        binding.laterButton.setOnClickListener(RatingLaterClickListener(this, 1))
        binding.planButton.setOnClickListener(PlanClickListener(this, 3))
        binding.premiumButton.setOnClickListener(PremiumClickListener(this, 2))
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.dialog_rating_us
    }

    companion object {
        /**
         * Each key reads false until a value is stored under its name.
         */
        val ratedPref = PrefKey<Boolean>("pref_rating_us_rated", false)

        val showAfterPaintPref = PrefKey<Boolean>("pref_rating_us_show_after_paint", false)

        val showSecondBackPref = PrefKey<Boolean>("pref_rating_us_show_second_back", false)

        // MainActivity's names: rated is the same flag; shown is the ask on a later return to the app.
        val hasRated get() = ratedPref
        /**
         * Both aliases are getters that return the same PrefKey objects, so reads and writes
         * through either name reach a single stored value.
         */
        val hasShown get() = showSecondBackPref

    }
}
