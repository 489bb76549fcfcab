package build

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourcesTest {
    @Test
    fun appResourcesResolve() {
        val app = RuntimeEnvironment.getApplication()
        assertEquals("Paint by Number", app.getString(free.game.paint.life.relax.by.number.R.string.app_name))
    }
}
