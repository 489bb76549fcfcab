package migrate

import com.norroro.app.libcommon.migrate.MigrateApp
import com.norroro.app.libcommon.migrate.MigrateRelation
import device.DeviceInfo
import free.game.paint.life.relax.by.number.R
import prefs.PrefKey

/** The migration set-up: the known apps by bundle id and the relation in force (none by default). */
object MigrateConfig {
    /** How many times the prompt has been built. */
    val showIndex = PrefKey<Int>("pref_migrate_show_index", MigrateDialog.DEFAULT_STATE)

    var relation: MigrateRelation? = null

    val apps: MutableMap<String, MigrateApp> = hashMapOf(
        DeviceInfo.bundleId() to MigrateApp(DeviceInfo.bundleId(), R.drawable.ic_main_library)
    )
}
