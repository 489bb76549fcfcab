/*
 * Stateless predicate shared through INSTANCE; it is true only for Class values, so null is
 * dropped.
 */
package ui.base.view

/** Keeps the type arguments of a BaseFragment that are classes. */
class FragmentClassFilter : (Any?) -> Boolean {
    override fun invoke(type: Any?): Boolean = type is Class<*>

    companion object {
        @JvmField
        val INSTANCE = FragmentClassFilter()
    }
}
