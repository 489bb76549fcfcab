package com.calvofen.by.number.ui.banner

import com.youth.banner.listener.OnPageChangeListener

/** The banner's page changes; nothing follows them here. */
class BannerPageChangeListener : OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}
}
