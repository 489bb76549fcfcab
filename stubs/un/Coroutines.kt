// Stands for kotlinx.coroutines under the obfuscated package un: hands on to the real library.
package un

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** BuildersKt: b = launch$default(scope, context, start, block, mask, marker); block is a compiled `suspend CoroutineScope.() -> Unit`. */
object e_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun b(scope: CoroutineScope, context: CoroutineContext?, start: Any?, block: Any, mask: Int, marker: Any?): Job =
        scope.launch(if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context) {
            suspendCoroutineUninterceptedOrReturn<Any?> { c ->
                (block as Function2<CoroutineScope, Continuation<Any?>, Any?>).invoke(this, c)
            }
        }
}

/** CoroutineScopeKt: b() = MainScope(). */
object f0_2 {
    @JvmStatic
    fun b(): CoroutineScope = MainScope()
}

/** Dispatchers: b = IO. */
object s0_2 {
    @JvmField
    val b: CoroutineDispatcher = Dispatchers.IO
}
