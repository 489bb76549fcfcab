package startup

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.calvofen.by.number.ui.MainActivity
import com.norroro.app.libcommon.migrate.MigrateApp
import com.norroro.app.libcommon.migrate.MigrateRelation
import free.game.paint.life.relax.by.number.R
import migrate.MigrateConfig
import migrate.MigrateDialog
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MigrateTest {
    private val other = "com.example.next"

    @Before
    fun setUp() {
        MigrateConfig.apps[other] = MigrateApp(other, R.drawable.ic_main_library)
    }

    private val all = ArrayList<ActivityController<out FragmentActivity>>()

    @After
    fun tearDown() {
        MigrateConfig.relation = null
        MigrateConfig.apps.remove(other)
        all.forEach { it.pause().stop().destroy() }
    }

    private fun latest() = ShadowDialog.getLatestDialog() as MigrateDialog

    @Test
    fun promptAfterSplash() {
        MigrateConfig.relation = MigrateRelation(true, other, 3)
        all += Robolectric.buildActivity(MainActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val dialog = latest()
        assertTrue(dialog.isShowing)
        assertEquals(View.VISIBLE, dialog.binding.btnClose.visibility)
        assertEquals(1, MigrateConfig.showIndex.value)
        dialog.binding.btnMigrate.performClick()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun promptRules() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().also { all += it }.get()
        assertFalse(MigrateDialog.showIfNeeded(activity))
        MigrateConfig.relation = MigrateRelation(false, other, 3)
        assertFalse(MigrateDialog.showIfNeeded(activity))
        MigrateConfig.relation = MigrateRelation(true, "com.example.unknown", 3)
        assertFalse(MigrateDialog.showIfNeeded(activity))
        MigrateConfig.relation = MigrateRelation(true, other, 3)
        MigrateConfig.showIndex.value = 3
        assertTrue(MigrateDialog.showIfNeeded(activity))
        assertEquals(View.GONE, latest().binding.btnClose.visibility)
        assertFalse(shadowOf(latest()).isCancelable)
    }
}
