package ui.base.view

import kotlin.coroutines.Continuation

/** The type arguments of a BaseActivity's class hierarchy, as the block of sequence(). */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun ActivityViewModelFlow(owner: BaseActivity<*, *>, continuation: Continuation<*>?): suspend SequenceScope<Any?>.() -> Unit =
    typeArgumentFlow(owner)
