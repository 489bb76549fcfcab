package dialogs

/** The dialog queue's task under the name the watermark offer uses. */
typealias DialogShower = queue.DialogTask
