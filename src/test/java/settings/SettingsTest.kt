/*
 * Robolectric tests of the settings page inside MainActivity: the premium price card, the
 * vibration and click-effect switches, the highlight picker, the feedback mail, the privacy and
 * terms links, the version row, and the host closing when setup fails. open() starts a new
 * MainActivity, lets three seconds of looper time pass, selects page 5, drains whatever activities
 * were started and returns the single SettingsFragment. Every controller is kept in all, so
 * close() can destroy those still alive after each test.
 */
package settings

import android.content.Intent
import android.content.pm.ResolveInfo
import android.os.Looper
import android.view.View
import app.prefs.SettingsPrefs
import app.settings.SettingsFragment
import billing.SubscriptionRepository
import com.calvofen.by.number.billing.BillPremiumActivity
import com.calvofen.by.number.billing.SubscribeSku
import com.calvofen.by.number.ui.MainActivity
import com.calvofen.by.number.ui.web.WebContentActivity
import android.graphics.drawable.BitmapDrawable
import free.game.paint.life.relax.by.number.R
import org.junit.Assert.*
import org.junit.After
import org.junit.Test
import org.robolectric.android.controller.ActivityController
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import web.WebItem
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    private val all = ArrayList<ActivityController<MainActivity>>()

    /**
     * Walks each live activity through pause, stop and destroy; activities already destroyed are
     * skipped rather than driven again.
     */
    @After
    fun close() = all.forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }

    private fun open(): SettingsFragment {
        val a = Robolectric.buildActivity(MainActivity::class.java).setup().also { all += it }.get()
        // Three seconds of main-looper time let the splash finish before navigating.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // Page 5 of the bottom navigation holds the settings fragment.
        a.binding.bottomNavigation.selectPage(5)
        // toList drains the queue of started activities, so later next() calls see only what the
        // test's own clicks start.
        generateSequence { shadowOf(app).nextStartedActivity }.toList()
        // single fails if the fragment manager holds no settings fragment or more than one.
        return a.supportFragmentManager.fragments.filterIsInstance<SettingsFragment>().single()
    }

    private fun next() = shadowOf(app).nextStartedActivity

    @Test
    fun premiumCard() {
        val vb = open().binding
        // The card shows the weekly plan's sale price; after the weekly SKU is replaced with one
        // built from 4.99f, 0f and 1f, a freshly opened page shows $4.99.
        assertEquals("$2.99", vb.layoutPremium.tvPrice.text.toString())
        vb.layoutPremium.btnUpgrade.performClick()
        assertEquals(BillPremiumActivity::class.java.name, next().component!!.className)
        SubscriptionRepository.skuMap["premium_week"] = SubscribeSku("premium_week", 4.99f, 0f, 1f)
        assertEquals("$4.99", open().binding.layoutPremium.tvPrice.text.toString())
    }

    @Test
    fun vibrationSwitch() {
        // Switched off through vibrationEnabled; after the click, vibrationPref reads true.
        SettingsPrefs.vibrationEnabled.setValue(false)
        val switch = open().binding.itemVibration.switchButton
        assertFalse(switch.isChecked)
        switch.performClick()
        assertTrue(SettingsPrefs.vibrationPref.getValue())
    }

    @Test
    fun clickEffectSwitch() {
        val switch = open().binding.itemClickEffect.switchButton
        assertTrue(switch.isChecked)
        switch.performClick()
        assertFalse(SettingsPrefs.effectPref.getValue())
        // Turning the click effect off leaves vibration on.
        assertTrue(SettingsPrefs.vibrationEnabled.getValue())
    }

    @Test
    fun highlightPicker() {
        // Index 6 of the 8 highlights is stored before the page opens.
        SettingsPrefs.highlightIndex.setValue(6)
        val f = open()
        val marks = f.highlightViews.map { it.ivHighlightSelected }
        assertEquals(8, marks.size)
        // Exactly one selection mark is visible, at the stored index; tapping index 2 stores 2 and
        // moves the mark there.
        assertEquals(listOf(6), marks.indices.filter { marks[it].visibility == View.VISIBLE })
        // Every highlight swatch has a bitmap background.
        assertTrue(f.highlightViews.all { it.ivHighlightContent.background is BitmapDrawable })
        f.highlightViews[2].viewClickArea.performClick()
        assertEquals(2, SettingsPrefs.highlightIndexPref.getValue())
        assertEquals(listOf(2), marks.indices.filter { marks[it].visibility == View.VISIBLE })
    }

    @Test
    fun feedbackMail() {
        val row = open().binding.itemFeedback.clItem
        // checkActivities(true) makes startActivity throw when no activity resolves the intent, so
        // the first click, with no mail app registered, ends in the unsupported-device toast.
        shadowOf(app).checkActivities(true)
        row.performClick()
        assertEquals(app.getString(R.string.device_not_support_message), ShadowToast.getTextOfLatestToast())
        // Registers a handler for mailto, so the second click starts the SENDTO intent addressed
        // to the feedback email.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_SENDTO, android.net.Uri.parse("mailto:")),
            ResolveInfo().apply { activityInfo = android.content.pm.ActivityInfo().apply { packageName = "mail"; name = "Mail" } })
        row.performClick()
        val mail = next()
        assertEquals(Intent.ACTION_SENDTO to "mailto:", mail.action to mail.dataString)
        assertEquals(app.getString(R.string.feedback_email), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())
    }

    @Test
    fun privacyAndTerms() {
        val vb = open().binding
        for ((row, url) in listOf(vb.itemPrivacyPolicy to R.string.url_privacy_policy, vb.itemTermsOfUse to R.string.url_terms_of_use)) {
            row.clItem.performClick()
            val web = next()
            assertEquals(WebContentActivity::class.java.name, web.component!!.className)
            // The web intent carries exactly one extra, a WebItem, whose url must equal the row's
            // string resource.
            assertEquals(app.getString(url), (web.extras!!.keySet().map { web.extras!!.get(it) }.single() as WebItem).url)
        }
    }

    @Test
    fun failedSetUpClosesHost() {
        // Without the weekly SKU, the settings page cannot set up and its host activity finishes.
        SubscriptionRepository.skuMap.remove("premium_week")
        assertTrue(open().requireActivity().isFinishing)
    }

    @Test
    fun versionRow() {
        val value = open().binding.itemCurrentVersion.tvValue
        assertEquals(View.VISIBLE, value.visibility)
        // The row shows the package's versionName.
        assertEquals(app.packageManager.getPackageInfo(app.packageName, 0).versionName, value.text.toString())
    }
}
