package dialog

/** The dialog queue's task under the name the migrate prompt uses. */
typealias DialogShowTask = queue.DialogTask
