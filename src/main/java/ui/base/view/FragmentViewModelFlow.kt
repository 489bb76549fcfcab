package ui.base.view

import kotlin.coroutines.Continuation

/** The type arguments of a BaseFragment's class hierarchy, as the block of sequence(). */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun FragmentViewModelFlow(owner: BaseFragment<*, *>, continuation: Continuation<*>?): suspend SequenceScope<Any?>.() -> Unit =
    typeArgumentFlow(owner)
