package com.norroro.app.libcommon.migrate

/**
 * A migration to the app [toBundleId]; the prompt shows only when [enabled], and from the
 * [focusIndex]-th showing on it can no longer be closed.
 */
class MigrateRelation(val enabled: Boolean, val toBundleId: String, val focusIndex: Int)
