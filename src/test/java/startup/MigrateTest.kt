/*
 * Tests the migration prompt under Robolectric. promptAfterSplash starts MainActivity with the
 * relation switched on and checks the dialog that follows the splash and the premium tip.
 * promptRules calls MigrateDialog.showIfNeeded directly against several relations. Both tests
 * rewrite the global MigrateConfig, so tearDown passes the shipped migrate.json text back to
 * MigrateConfig.read so that later tests read the shipped settings again. tearDown then pauses,
 * stops and destroys every activity collected in all.
 */
package startup

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.calvofen.by.number.ui.MainActivity
import com.norroro.app.libcommon.migrate.MigrateRelation
import migrate.MigrateConfig
import migrate.MigrateDialog
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import support.waitFor
import ui.paint.RemoveWaterMarkDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MigrateTest {
    private val app = RuntimeEnvironment.getApplication()
    private val shipped = app.assets.open("migrate.json").use { String(it.readBytes()) }
    /** The app the shipped settings migrate to. */
    private val other = "com.example.paint.next"

    private val all = ArrayList<ActivityController<out FragmentActivity>>()

    @After
    fun tearDown() {
        MigrateConfig.read(shipped)
        all.forEach { it.pause().stop().destroy() }
    }

    /**
     * Throws if no dialog has been shown yet, or if the newest one is not a MigrateDialog.
     */
    private fun latest() = ShadowDialog.getLatestDialog() as MigrateDialog

    @Test
    fun promptAfterSplash() {
        // A copy of the settings with the relation turned on.
        MigrateConfig.read(shipped.replace("\"enabled\": false", "\"enabled\": true"))
        all += Robolectric.buildActivity(MainActivity::class.java).setup()
        // The main looper is paused, so its clock is moved on 3 s to run messages posted with
        // delays of up to that long.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // The premium tip is ahead of it in the dialog queue.
        (ShadowDialog.getLatestDialog() as RemoveWaterMarkDialog).dismiss()
        // Runs the work queued by the dismissal, so the migration dialog is the next one shown.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = latest()
        assertTrue(dialog.isShowing)
        // The icons may be set after the dialog shows, so they are polled through waitFor.
        assertTrue(waitFor { dialog.binding.ivFromApp.drawable != null && dialog.binding.ivToApp.drawable != null })
        assertEquals(View.VISIBLE, dialog.binding.btnClose.visibility)
        // After this first prompt, showIndex reads 1.
        assertEquals(1, MigrateConfig.showIndex.value)
        dialog.binding.btnMigrate.performClick()
        // Tapping migrate dismisses the dialog.
        assertFalse(dialog.isShowing)
    }

    @Test
    fun promptRules() {
        // A bare FragmentActivity, so no splash or tip dialog comes ahead of the prompt.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().also { all += it }.get()
        // As shipped: the relation is off.
        assertEquals(other, MigrateConfig.relation!!.toBundleId)
        assertFalse(MigrateDialog.showIfNeeded(activity))
        MigrateConfig.relation = null
        assertFalse(MigrateDialog.showIfNeeded(activity))
        MigrateConfig.relation = MigrateRelation(true, "com.example.unknown", 3)
        // An enabled relation to a package other than other still gives false.
        assertFalse(MigrateDialog.showIfNeeded(activity))
        MigrateConfig.relation = MigrateRelation(true, other, 3)
        MigrateConfig.showIndex.value = 3
        // With showIndex at 3, equal to the relation's last argument, the prompt shows, and this
        // time it has no close button and cannot be cancelled.
        assertTrue(MigrateDialog.showIfNeeded(activity))
        assertEquals(View.GONE, latest().binding.btnClose.visibility)
        assertFalse(shadowOf(latest()).isCancelable)
    }
}
