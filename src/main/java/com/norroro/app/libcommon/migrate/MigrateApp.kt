package com.norroro.app.libcommon.migrate

/** An app a migration can lead from or to; appLogo is anything Glide loads (URL or drawable id). */
class MigrateApp(val bundleId: String, val appLogo: Any)
