/*
 * Fills the settings screen from initData: it shows the weekly premium price, wires the vibration
 * and click-effect switches to shared listeners and stored values, builds eight tiled
 * highlight-style previews and marks the stored one, and sets up the feedback, privacy, terms and
 * version rows. highlightViews keeps the eight preview bindings in order, so a list position
 * matches both the HighlightSpec.styles entry drawn into it and the index given to its click
 * listener.
 */
package app.settings

import android.view.View
import android.graphics.BitmapFactory
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.adapter.category.PrivacyClickListener
import app.adapter.category.TermsClickListener
import app.databinding.HighlightBindingBase
import app.databinding.SettingsBaseBinding
import app.prefs.HighlightSpec
import app.prefs.SettingSwitches
import app.prefs.SettingsPrefs
import app.ui2.ActionClickListener
import device.DeviceInfo
import ui.base.viewmodel.PremiumViewModel
import billing.SubscriptionRepository
import com.calvofen.by.number.billing.SubscribeSku
import free.game.paint.life.relax.by.number.R
import ui.base.view.BaseFragment

class SettingsFragment : BaseFragment<SettingsBaseBinding, PremiumViewModel>() {
    /**
     * Position i pairs with HighlightSpec.styles[i] and with HighlightClickListener index i.
     */
    val highlightViews = ArrayList<HighlightBindingBase>()
    private val vb: SettingsBaseBinding get() = binding

    override fun getLayoutId(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int = R.layout.fragment_main_settings

    override fun initData() {
        // The !! throws NullPointerException when skuMap has no "premium_week" entry, so that SKU
        // must be loaded before this screen is set up.
        val subscription: SubscribeSku =
            SubscriptionRepository.skuMap["premium_week"]!!
        // A positive discount replaces the list price: discount 2.99 gives "$2.99", while discount
        // 0.0 with price 5.0 gives "$5.0", because the Float is appended with its default toString
        // and no currency formatting.
        val price: String =
            if (subscription.discount > 0.0f)
                "$" + subscription.discount
            else
                "$" + subscription.price
        vb.layoutPremium.tvPrice.text = price
        vb.layoutPremium.btnUpgrade.setOnClickListener(SettingsClickListener(this, 0))
        vb.layoutPremium.btnUpgrade.visibility = View.VISIBLE
        vb.itemVibration.ivIcon.setImageResource(R.drawable.setting_ic_vibrate)
        vb.itemVibration.tvTitle.setText(R.string.settings_vibration)
        // The listener is attached before setChecked, so any change callback raised while the
        // stored value is restored reaches SettingSwitches.vibration during setup.
        vb.itemVibration.switchButton.setOnCheckedChangeListener(SettingSwitches.vibration)
        vb.itemVibration.switchButton.setChecked(SettingsPrefs.vibrationEnabled.getValue())
        vb.itemClickEffect.ivIcon.setImageResource(R.drawable.setting_ic_click_effect)
        vb.itemClickEffect.tvTitle.setText(R.string.settings_effect)
        vb.itemClickEffect.switchButton.setOnCheckedChangeListener(SettingSwitches.clickEffect)
        vb.itemClickEffect.switchButton.setChecked(SettingsPrefs.clickEffectEnabled.getValue())
        vb.itemHighlight.ivIcon.setImageResource(R.drawable.setting_ic_highlight)
        vb.itemHighlight.tvTitle.setText(R.string.settings_high_light_areas)
        // Clearing first lets initData run again without appending a second set of eight bindings.
        highlightViews.clear()
        highlightViews.add(vb.layoutHighlightStyles.highlightStyle1)
        highlightViews.add(vb.layoutHighlightStyles.highlightStyle2)
        highlightViews.add(vb.layoutHighlightStyles.highlightStyle3)
        highlightViews.add(vb.layoutHighlightStyles.highlightStyle4)
        highlightViews.add(vb.layoutHighlightStyles.highlightStyle5)
        highlightViews.add(vb.layoutHighlightStyles.highlightStyle6)
        highlightViews.add(vb.layoutHighlightStyles.highlightStyle7)
        highlightViews.add(vb.layoutHighlightStyles.highlightStyle8)
        // withIndex yields positions 0 to 7, so HighlightSpec.styles needs at least eight entries
        // or the lookup below throws.
        for ((index, highlightBinding) in highlightViews.withIndex()) {
            // Tile the style's pattern as the preview background
            highlightBinding.ivHighlightContent.setBackground(
                BitmapDrawable(
                    BitmapFactory.decodeResource(
                        getResources(),
                        HighlightSpec.styles[index].patternRes
                    )
                ).apply {
                    // REPEAT on both axes tiles the decoded pattern across the whole preview
                    // instead of stretching one copy, and dithering smooths banding on lower-depth
                    // surfaces.
                    setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT)
                    setDither(true)
                }
            )
            highlightBinding.viewClickArea.setOnClickListener(HighlightClickListener(this, index))
        }
        // Only the stored choice is made visible here. A stored highlightIndex outside 0 to 7
        // throws IndexOutOfBoundsException.
        highlightViews[SettingsPrefs.highlightIndex.getValue()].ivHighlightSelected.visibility = View.VISIBLE
        vb.itemFeedback.ivIcon.setImageResource(R.drawable.setting_ic_feedback)
        vb.itemFeedback.tvTitle.setText(R.string.settings_feedback)
        vb.itemFeedback.clItem.setOnClickListener(ActionClickListener(this, 1))
        vb.itemPrivacyPolicy.ivIcon.setImageResource(R.drawable.setting_ic_privacy_policy)
        vb.itemPrivacyPolicy.tvTitle.setText(R.string.title_privacy_policy)
        vb.itemPrivacyPolicy.clItem.setOnClickListener(PrivacyClickListener(this, 2))
        vb.itemTermsOfUse.ivIcon.setImageResource(R.drawable.setting_ic_termsofuse)
        vb.itemTermsOfUse.tvTitle.setText(R.string.title_terms_of_use)
        vb.itemTermsOfUse.clItem.setOnClickListener(TermsClickListener(this, 2))
        vb.itemCurrentVersion.ivIcon.setImageResource(R.drawable.setting_ic_current_version)
        vb.itemCurrentVersion.tvTitle.setText(R.string.title_current_version)
        vb.itemCurrentVersion.tvValue.visibility = View.VISIBLE
        vb.itemCurrentVersion.tvValue.setText(DeviceInfo.getVersionName())
    }

    override fun initImmersionBar() {}

    companion object {
        const val initialIndex: Int = 0
    }
}
