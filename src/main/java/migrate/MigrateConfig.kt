/*
 * Keeps the migration settings in one object. apps starts with this app's own bundle id and
 * library icon, and the initialiser then merges the asset's entries and sets relation. read can
 * run again with other JSON, adding or replacing apps by bundle id and overwriting relation.
 */
package migrate

import appbase.AppContextHolder
import com.google.gson.Gson
import com.norroro.app.libcommon.migrate.MigrateApp
import com.norroro.app.libcommon.migrate.MigrateRelation
import device.DeviceInfo
import free.game.paint.life.relax.by.number.R
import prefs.PrefKey

/**
 * The migration set-up: the known apps by bundle id and the relation in force, read on first use
 * from assets/migrate.json (shipped with the relation turned off); no relation when it can't be read.
 */
object MigrateConfig {
    /** How many times the prompt has been built. */
    val showIndex = PrefKey<Int>("pref_migrate_show_index", MigrateDialog.DEFAULT_STATE)

    var relation: MigrateRelation? = null

    val apps: MutableMap<String, MigrateApp> = hashMapOf(
        DeviceInfo.bundleId() to MigrateApp(DeviceInfo.bundleId(), R.drawable.ic_main_library)
    )

    private class Settings(val apps: List<App>?, val relation: MigrateRelation?)

    /** A known app; logo names its drawable. */
    private class App(val bundleId: String, val logo: String)

    /**
     * Must stay below apps and relation, because Kotlin runs object initialisers in source order
     * and read would otherwise find apps still null. An asset that can't be opened or parsed is
     * printed, and the defaults stay.
     */
    init {
        try {
            read(AppContextHolder.getContext().assets.open("migrate.json").use { String(it.readBytes(), Charsets.UTF_8) })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** Takes the known apps and the relation from settings in the form of assets/migrate.json. */
    fun read(json: String) {
        // A null parse result ends the call with nothing changed.
        val settings = Gson().fromJson(json, Settings::class.java) ?: return
        val context = AppContextHolder.getContext()
        settings.apps?.forEach {
            // getIdentifier gives 0 when no drawable has that name, and that 0 is stored as the
            // logo.
            apps[it.bundleId] = MigrateApp(it.bundleId, context.resources.getIdentifier(it.logo, "drawable", context.packageName))
        }
        // Set even when the JSON has no relation, so a later read without one clears it.
        relation = settings.relation
    }
}
