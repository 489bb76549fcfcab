/*
 * Looks up the icon image view inside the given prop view each time it is invoked.
 */
package bubble

import androidx.appcompat.widget.AppCompatImageView
import com.calvofen.by.number.ui.core.view.PropView
import free.game.paint.life.relax.by.number.R

class PropViewIconFinder(private val view: PropView) : () -> AppCompatImageView {
    override fun invoke(): AppCompatImageView = view.findViewById(R.id.iv_icon)
}
