// Stands for the EventBus under the app's renamed name: hands on to org.greenrobot.eventbus.EventBus.getDefault().
package provider

import org.greenrobot.eventbus.EventBus

class ContextProvider private constructor(private val bus: EventBus) {

    /** register */
    fun dispatch(subscriber: Any) = bus.register(subscriber)

    /** unregister */
    fun deliver(subscriber: Any) = bus.unregister(subscriber)

    fun post(event: Any) = bus.post(event)

    /** post, under its obfuscated name (zo.b_2.b().f) */
    fun f(event: Any) = bus.post(event)

    companion object {
        private val instance = ContextProvider(EventBus.getDefault())

        @JvmStatic
        fun get(): ContextProvider = instance

        @JvmStatic
        fun getDefault(): ContextProvider = instance
    }
}
