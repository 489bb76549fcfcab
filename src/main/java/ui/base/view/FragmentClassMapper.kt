/*
 * Stateless function shared through INSTANCE; it hands each type to TypeClassMapper.toClass
 * unchanged.
 */
package ui.base.view

/** Maps a type argument of a BaseFragment to its class. */
class FragmentClassMapper : (Any?) -> Any? {
    override fun invoke(type: Any?): Any? = TypeClassMapper.toClass(type)

    companion object {
        @JvmField
        val INSTANCE = FragmentClassMapper()
    }
}
