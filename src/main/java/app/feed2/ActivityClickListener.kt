/*
 * One click listener shared by two screens and chosen by kind: 3 dismisses the owner as a Dialog,
 * and every other kind casts the owner to BaseAdActivity and finishes the ad.
 */
package app.feed2

import android.app.Dialog
import android.view.View
import app.ad.BaseAdActivity

/** kind 3: the reward dialog's close (owner the dialog); 4: the app-open ad's close, reported to the ad layer (owner the ad Activity). */
class ActivityClickListener(private val owner: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            3 -> (owner as Dialog).dismiss()
            else -> (owner as BaseAdActivity<*>).finishAd(true)
        }
    }
}
