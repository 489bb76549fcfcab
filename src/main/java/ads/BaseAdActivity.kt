/*
 * Subclasses set AdState.isActive when they are created and clear it when they are destroyed. It
 * is a plain flag, not a count, so it follows whichever of these screens was created or destroyed
 * last.
 */
package ads

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** Base of the cross ad screen: keeps AdState.isActive while it is alive. */
abstract class BaseAdActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AdState.isActive = true
    }

    override fun onDestroy() {
        super.onDestroy()
        AdState.isActive = false
    }
}
