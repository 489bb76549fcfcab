/*
 * Looks up the prop icon image view inside the given prop animation view each time it is invoked.
 */
package bubble

import androidx.appcompat.widget.AppCompatImageView
import com.calvofen.by.number.ui.core.view.PropAnimationView
import free.game.paint.life.relax.by.number.R

class PropIconFinder(private val view: PropAnimationView) : () -> AppCompatImageView {
    override fun invoke(): AppCompatImageView = view.findViewById(R.id.iv_prop_icon)
}
