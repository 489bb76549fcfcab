/*
 * Stateless predicate shared through INSTANCE; null, parameterized types and other non-Class
 * values give false.
 */
package ui.base.view

/** Keeps the type arguments of a BaseBottomSheetFragment that are classes. */
class BottomSheetClassFilter : (Any?) -> Boolean {
    override fun invoke(type: Any?): Boolean = type is Class<*>

    companion object {
        @JvmField
        val INSTANCE = BottomSheetClassFilter()
    }
}
