/*
 * Looks up the content text view inside the given prop view each time it is invoked.
 */
package bubble

import androidx.appcompat.widget.AppCompatTextView
import com.calvofen.by.number.ui.core.view.PropView
import free.game.paint.life.relax.by.number.R

class PropViewTextFinder(private val view: PropView) : () -> AppCompatTextView {
    override fun invoke(): AppCompatTextView = view.findViewById(R.id.tv_content)
}
