/*
 * Registers and unregisters EventBus subscribers. It skips a subscriber that is already
 * registered, and prints any exception the bus raises instead of passing it on.
 */
package helpers

import org.greenrobot.eventbus.EventBus

object EventBusUtils {
    fun registerSafely(bus: EventBus, subscriber: Any) {
        try {
            if (!bus.isRegistered(subscriber)) bus.register(subscriber)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun unregisterSafely(bus: EventBus, subscriber: Any) {
        try {
            bus.unregister(subscriber)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
