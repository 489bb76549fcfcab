/*
 * Custom app-open ad screen. After the base setup, it wires the close button and fills the header
 * with the host app's own icon and label.
 */
package com.norroro.ads.sdk.custom.appopen

import android.os.Bundle
import appbase.AppContextHolder
import app.ad.BaseAdActivity
import app.databinding2.AppOpenBindingBase
import app.feed2.ActivityClickListener
import free.game.paint.life.relax.by.number.R

class AcbCustomAppOpenActivity : BaseAdActivity<AppOpenBindingBase>() {

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_acb_custom_appopen
    }

    override fun initView() {
        super.initView()
        binding.closeButton.setOnClickListener(ActivityClickListener(this, 4))
        // Both the icon and the label come from the application context's info and are resolved
        // through this activity's package manager.
        val icon = AppContextHolder.get().applicationInfo.loadIcon(packageManager)
        binding.appIcon.setImageDrawable(icon)
        binding.appName.text = AppContextHolder.get().applicationInfo.loadLabel(packageManager)
    }
}
