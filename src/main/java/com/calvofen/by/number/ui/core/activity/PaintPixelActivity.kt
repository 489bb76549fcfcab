/*
 * Runs the painting screen for pixel pictures on top of AbstractPaintActivity. Tapping an
 * unfilled, selectable cell selects its colour and may vibrate; zoom changes resize the tap
 * effect; and on first open a six-step gesture guide is queued.
 */
package com.calvofen.by.number.ui.core.activity

import android.content.Context
import android.os.Bundle
import android.os.Vibrator
import app.databinding.PaintScreenBindingBase
import queue.DialogQueue
import queue.DialogTask
import effect.EffectConfig
import free.game.paint.life.relax.by.number.R
import app.galvovia.GalvoViaDialog
import guide.RectGuideItem
import app.paint.AbstractPaintActivity
import app.prefs.SettingsPrefs
import svg.PaintDocument
import util.SplashHost

class PaintPixelActivity : AbstractPaintActivity<PaintScreenBindingBase>() {

    override fun getLayoutId(savedInstanceState: Bundle?) = R.layout.activity_paint_pixel

    override fun onPathClick(
        path: PaintDocument.PathItem,
        contactX: Float,
        contactY: Float
    ): Boolean {
        // Filled or non-selectable paths are ignored; the method returns false either way.
        if (path.isSelectable && !path.isFilled) {
            selectColor(path.colorIndex)
            val enableVibrate = SettingsPrefs.vibrationEnabled.value
            if (enableVibrate) {
                // The 50 ms pulse only runs when the vibration setting is on.
                val vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                vibrator.vibrate(50)
            }
        }
        return false
    }

    override fun onScaleEvent(binX: Float, binY: Float, scaleFactor: Float): Boolean {
        // The effect view gets the current zoom factor so particles keep the same size relative to
        // the picture.
        binding.clickEffectView.setScale(scaleFactor)
        return false
    }

    override fun initViews() {
        super.initViews()
        // A burst of 12 particles over a 300 duration, spreading 100dp with 10dp particles.
        binding.clickEffectView.effectConfig = EffectConfig(0).apply {
            particleCount = 12
            duration = 300
            spreadRadius = SplashHost.dp(100)
            particleSize = SplashHost.dp(10)
        }

        // The gesture guide is shown only once
        if (!GalvoViaDialog.guideShown.value) {
            // The flag is saved before the dialog is queued, so the guide is not offered again
            // even if it never reaches the screen.
            GalvoViaDialog.guideShown.value = true
            val guideDialog = GalvoViaDialog(
                this, listOf(
                    RectGuideItem.SCALE,
                    RectGuideItem.CLICK_PAINT,
                    RectGuideItem.LONG_PAINT,
                    RectGuideItem.BOMB,
                    RectGuideItem.BUCKET,
                    RectGuideItem.MAGIC_WAND
                )
            )
            DialogQueue.enqueue(this, DialogTask(guideDialog))
        }
    }
}
