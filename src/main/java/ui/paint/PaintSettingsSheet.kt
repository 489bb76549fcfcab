/*
 * Bottom sheet of paint settings. The vibration and click-effect rows each get an icon, a title,
 * and a toggle whose listener comes from SettingSwitches and whose state is loaded from
 * SettingsPrefs. A row of eight highlight swatches is built from HighlightSpec, each with a tiled
 * bitmap background and a click listener carrying its index. The swatch stored in
 * highlightIndexPref shows its selected indicator.
 */
package ui.paint

import android.graphics.BitmapFactory
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.view.View
import app.databinding.HighlightBindingBase
import app.databinding.SettingsItemsBaseBinding
import free.game.paint.life.relax.by.number.R
import ui.base.viewmodel.PremiumViewModel
import app.prefs.HighlightSpec
import app.prefs.SettingSwitches
import app.prefs.SettingsPrefs
import ui.base.view.BaseBottomSheetFragment

class PaintSettingsSheet : BaseBottomSheetFragment<SettingsItemsBaseBinding, PremiumViewModel>() {
    /**
     * Holds the eight swatch bindings in spec order. A swatch's position in this list is the index
     * matched against HighlightSpec.specs and highlightIndexPref.
     */
    val highlightViews: ArrayList<HighlightBindingBase> = ArrayList()
    override fun getLayoutId(): Int {
        return R.layout.sheet_paint_settings
    }

    override fun initData() {
        binding.vibrateItem.icon.setImageResource(R.drawable.setting_ic_vibrate)
        binding.vibrateItem.title.setText(R.string.settings_vibration)
        // The listener is attached before isChecked is set, so loading the stored value can reach
        // the listener if the toggle reports that change.
        binding.vibrateItem.toggle.setOnCheckedChangeListener(SettingSwitches.vibration)
        binding.vibrateItem.toggle.isChecked = SettingsPrefs.vibrationPref.get()
        binding.effectItem.icon.setImageResource(R.drawable.setting_ic_click_effect)
        binding.effectItem.title.setText(R.string.settings_effect)
        binding.effectItem.toggle.setOnCheckedChangeListener(SettingSwitches.clickEffect)
        binding.effectItem.toggle.isChecked = SettingsPrefs.effectPref.get()
        binding.highlightItem.icon.setImageResource(R.drawable.setting_ic_highlight)
        binding.highlightItem.title.setText(R.string.settings_high_light_areas)
        // The list is cleared first so that a repeated initData call does not append a second set,
        // which would push the list past eight entries.
        highlightViews.clear()
        highlightViews.add(binding.highlightGroup.highlight0)
        highlightViews.add(binding.highlightGroup.highlight1)
        highlightViews.add(binding.highlightGroup.highlight2)
        highlightViews.add(binding.highlightGroup.highlight3)
        highlightViews.add(binding.highlightGroup.highlight4)
        highlightViews.add(binding.highlightGroup.highlight5)
        highlightViews.add(binding.highlightGroup.highlight6)
        highlightViews.add(binding.highlightGroup.highlight7)
        highlightViews.forEachIndexed { index, view: HighlightBindingBase ->
            val contentView = view.contentView
            // HighlightSpec.specs must hold at least eight entries, one for each swatch index from
            // 0 to 7.
            val highlightSpec = HighlightSpec.specs[index]
            val drawableId = highlightSpec.drawableRes
            val bitmap = BitmapFactory.decodeResource(this.resources, drawableId)
            val drawable = BitmapDrawable(bitmap)
            // REPEAT on both axes tiles the bitmap across the whole swatch instead of stretching
            // it.
            drawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT)
            drawable.setDither(true)
            contentView.background = drawable
            view.clickArea.setOnClickListener(HighlightClickListener(this, index))
        }
        // The stored index must lie in 0..7, or indexing the list throws. For example, a stored 3
        // makes highlight3's indicator visible, while the other indicators keep their layout
        // visibility.
        highlightViews[SettingsPrefs.highlightIndexPref.get()].selectedIndicator.visibility = View.VISIBLE
    }

}
