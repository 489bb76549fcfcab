/*
 * Checks the theme screen. Started through ThemeActivity.startTheme from a plain host activity, it
 * lists the theme's categories and opens one; without a theme it finishes. The intent startTheme
 * records is taken with startedOf and launched as the real screen.
 */
package category

import android.content.Intent
import com.calvofen.by.number.data.model.CategoryWorkResource
import com.calvofen.by.number.ui.content.CategoryActivity
import com.calvofen.by.number.ui.content.ThemeActivity
import content.Content
import content.Content.cell
import content.Content.idle
import content.Content.list
import content.Content.startedOf
import content.Content.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The theme screen. */
@RunWith(RobolectricTestRunner::class)
class ThemeTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun reset() = Content.reset()

    @Test
    fun showsTheThemeCategoriesAndOpensOne() {
        // Under Robolectric, startTheme only records the started intent; startedOf takes it off
        // the queue on the next line.
        ThemeActivity.startTheme(Robolectric.buildActivity(android.app.Activity::class.java).setup().get(), "festival")
        val screen = Robolectric.buildActivity(ThemeActivity::class.java, startedOf(ThemeActivity::class.java)).setup().get()
        idle()
        assertTrue(texts(screen.window.decorView).contains("Festivals"))
        val grid = list(screen.window.decorView)
        assertEquals(2, grid.adapter!!.itemCount)
        // Cell 0 shows the category title followed by its work count.
        assertEquals(listOf("Wallpapers", "6"), texts(cell(grid, 0)))
        cell(grid, 1).performClick()
        // The chosen category goes along as a Serializable extra under key_category.
        assertEquals("c_flowers", (startedOf(CategoryActivity::class.java)!!.getSerializableExtra("key_category") as CategoryWorkResource).id)
    }

    @Test
    fun withoutAThemeTheScreenCloses() {
        // Without the theme extra, the screen finishes during setup.
        val screen = Robolectric.buildActivity(ThemeActivity::class.java, Intent(app, ThemeActivity::class.java)).setup().get()
        assertTrue(screen.isFinishing)
    }
}
