/*
 * Dialog offering a choice between continuing and quitting a rewarded ad, with each button wired
 * to its own click listener built on this dialog. Callers register an OnQuitListener in
 * quitListener, whose onChoice takes a flag named quit.
 */
package com.norroro.ads.sdk.custom.reward

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import app.ui2.ActionClickListener
import app.ui2.ContinueClickListener
import com.appsflyer.R

class RewardQuitDialog(context: Context) : Dialog(context, R.style.Theme_AppCompat_Light_Dialog) {

    @JvmField
    var quitListener: OnQuitListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(free.game.paint.life.relax.by.number.R.layout.dialog_acb_reward_close)
        findViewById<View>(free.game.paint.life.relax.by.number.R.id.reward_quit_continue).setOnClickListener(ContinueClickListener(this, 1))
        findViewById<View>(free.game.paint.life.relax.by.number.R.id.reward_quit_quit).setOnClickListener(ActionClickListener(this, 2))
    }

    interface OnQuitListener {
        fun onChoice(quit: Boolean)
    }
}
