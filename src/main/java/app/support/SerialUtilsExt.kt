package app.support

import org.greenrobot.eventbus.EventBus

/** Extension form of [SerialUtils.unregisterQuietly]: unregisters [subscriber] from the bus, swallowing failures. */
fun EventBus.unregisterQuietly(subscriber: Any): Unit = SerialUtils.unregisterQuietly(this, subscriber)
