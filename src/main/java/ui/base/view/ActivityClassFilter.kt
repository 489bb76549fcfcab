/*
 * Stateless predicate shared through INSTANCE; null and parameterized or other non-Class types
 * give false.
 */
package ui.base.view

/** Keeps the type arguments of a BaseActivity that are classes. */
class ActivityClassFilter : (Any?) -> Boolean {
    override fun invoke(type: Any?): Boolean = type is Class<*>

    companion object {
        @JvmField
        val INSTANCE = ActivityClassFilter()
    }
}
