package app.push

/** A push's title and optional content, as string resources. */
class PushMessage(val titleRes: Int, val contentRes: Int?)
