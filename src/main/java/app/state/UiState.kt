/*
 * Holds a code, a message and optional data; NoServiceStateProvider builds a new code-4 state with
 * the no-service text each time it is invoked.
 */
package app.state

import appbase.AppContextHolder
import free.game.paint.life.relax.by.number.R

class UiState(val code: Int, val message: String, val data: Any? = null) {
    object NoServiceStateProvider : () -> Any {
        override fun invoke(): Any {
            return UiState(4, AppContextHolder.get().getString(R.string.tip_no_service))
        }
    }
}
