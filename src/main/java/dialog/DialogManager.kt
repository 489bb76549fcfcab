package dialog

/** The dialog queue under the name the finish screen uses. */
typealias DialogManager = queue.DialogQueue
