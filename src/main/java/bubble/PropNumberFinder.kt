/*
 * Looks up the prop number text view inside the given prop animation view each time it is invoked.
 */
package bubble

import androidx.appcompat.widget.AppCompatTextView
import com.calvofen.by.number.ui.core.view.PropAnimationView
import free.game.paint.life.relax.by.number.R

class PropNumberFinder(private val view: PropAnimationView) : () -> AppCompatTextView {
    override fun invoke(): AppCompatTextView = view.findViewById(R.id.tv_prop_number)
}
