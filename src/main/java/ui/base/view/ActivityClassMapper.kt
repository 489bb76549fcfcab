/*
 * Stateless function shared through INSTANCE; it only delegates to TypeClassMapper.toClass.
 */
package ui.base.view

/** Maps a type argument of a BaseActivity to its class. */
class ActivityClassMapper : (Any?) -> Any? {
    override fun invoke(type: Any?): Any? = TypeClassMapper.toClass(type)

    companion object {
        @JvmField
        val INSTANCE = ActivityClassMapper()
    }
}
