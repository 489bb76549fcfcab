package appbase

import android.app.Application
import android.content.Context

/**
 * Application base that keeps the one application context for code that has no context at hand.
 */
open class AppContextHolder : Application() {

    init {
        instance = this
    }

    companion object {
        private lateinit var instance: AppContextHolder

        val context: Context
            @JvmName("context0") get() = instance

        @JvmStatic
        fun get(): Application = instance

        @JvmStatic
        fun getContext(): Context = instance

        @JvmStatic
        fun getAppContext(): Context = instance

        @JvmStatic
        fun context(): Context = instance
    }
}
