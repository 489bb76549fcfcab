package ui.base.view

import kotlin.coroutines.Continuation

/** The type arguments of a BaseBottomSheetFragment's class hierarchy, as the block of sequence(). */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun BottomSheetViewModelFlow(owner: BaseBottomSheetFragment<*, *>, continuation: Continuation<*>?): suspend SequenceScope<Any?>.() -> Unit =
    typeArgumentFlow(owner)
