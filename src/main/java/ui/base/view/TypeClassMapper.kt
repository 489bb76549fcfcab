/*
 * Reduces a reflected type to a class: for List<String> it gives List, and for a type variable
 * null.
 */
package ui.base.view

import java.lang.reflect.ParameterizedType

object TypeClassMapper {
    /** A class stays itself, a parameterized type gives its raw class, anything else null. */
    fun toClass(type: Any?): Any? = when (type) {
        is Class<*> -> type
        is ParameterizedType -> type.rawType
        else -> null
    }
}
