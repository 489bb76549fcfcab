// Stands for EventBus (org.greenrobot.eventbus) under the obfuscated package zo: hands on to the real library
// through provider.ContextProvider, which wraps EventBus.getDefault().
package zo

typealias EventBus = provider.ContextProvider

typealias Subscribe = org.greenrobot.eventbus.Subscribe

/** Obfuscated EventBus: b() = getDefault(); post is ContextProvider.f. */
object b_2 {
    @JvmStatic
    fun b(): provider.ContextProvider = provider.ContextProvider.getDefault()
}
