/*
 * Stateless function shared through INSTANCE; it delegates to TypeClassMapper.toClass, so unknown
 * kinds of type map to null.
 */
package ui.base.view

/** Maps a type argument of a BaseBottomSheetFragment to its class. */
class BottomSheetClassMapper : (Any?) -> Any? {
    override fun invoke(type: Any?): Any? = TypeClassMapper.toClass(type)

    companion object {
        @JvmField
        val INSTANCE = BottomSheetClassMapper()
    }
}
