/*
 * runSuspend wraps a block's return value in Success, or its Exception in Failure, after printing
 * the stack trace. Errors that are not Exceptions still propagate.
 */
package app.state

import kotlinx.coroutines.CancellationException

/** Outcome of a block run by StateRunner. */
sealed class StateResult<out T> {
    class Success<T>(val value: T) : StateResult<T>()
    class Failure(val error: Throwable) : StateResult<Nothing>()
}

object StateRunner {
    /** Runs the block, turning an exception into a Failure (cancellation still cancels). */
    suspend fun <T> runSuspend(block: suspend () -> T): StateResult<T> = try {
        StateResult.Success(block())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        e.printStackTrace()
        StateResult.Failure(e)
    }
}
