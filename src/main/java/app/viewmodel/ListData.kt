package app.viewmodel

/** One whole list of rows for a tab. */
class ListData(val data: List<Any>)
