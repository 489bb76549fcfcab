/*
 * Holds the process-wide application, context and config.
 */
package core

import android.app.Application
import android.content.Context
import config.AppConfigHolder

/** Application and config set by ColorApplication.initBasic; Java code reads the context field. */
object AppContext {
    @JvmField
    var context: Context? = null

    var application: Application? = null
        set(value) {
            // Setting application also sets context, so both point at the same Application.
            field = value
            context = value
        }

    var config: AppConfigHolder? = null
}
