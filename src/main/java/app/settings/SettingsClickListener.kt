/*
 * The owner is cast according to kind, so an owner of the wrong type throws ClassCastException on
 * click. Every kind other than 0 and 1 is handled as the cross-ad close.
 */
package app.settings

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.calvofen.by.number.billing.BillPremiumActivity
import com.norroro.ads.sdk.cross.CrossAdActivity

/**
 * kind 0: the settings upgrade button opens the paywall (owner a Fragment); 1: the web page's back
 * (owner an Activity); 2: the cross ad's close (owner CrossAdActivity).
 */
class SettingsClickListener(private val owner: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> BillPremiumActivity.start((owner as Fragment).requireContext(), "settings")
            1 -> (owner as Activity).finish()
            else -> (owner as CrossAdActivity).finishAd(true)
        }
    }
}
