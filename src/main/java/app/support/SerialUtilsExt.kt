package app.support

import provider.ContextProvider

/** Extension form of [SerialUtils.invokeQuietlyWithArg]: unregisters [obj] from the bus, swallowing failures. */
fun ContextProvider.invokeQuietlyWithArg(obj: Any): Unit = SerialUtils.invokeQuietlyWithArg(this, obj)
