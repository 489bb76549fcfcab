package queue

import ui.base.dialog.ShowableDialog

/** One dialog waiting in the DialogQueue. */
class DialogTask(val dialog: ShowableDialog)
