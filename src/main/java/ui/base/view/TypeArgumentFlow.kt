/*
 * Walks the owner's superclass chain by reflection and yields type arguments lazily, as the
 * sequence is consumed.
 */
package ui.base.view

import java.lang.reflect.ParameterizedType

/**
 * Yields the generic type arguments of the owner's class and of each of its superclasses, nearest
 * first: the sequence the bases search for their view model class.
 */
fun typeArgumentFlow(owner: Any): suspend SequenceScope<Any?>.() -> Unit = {
    var type = owner.javaClass.genericSuperclass
    while (type != null) {
        if (type is ParameterizedType) {
            for (argument in type.actualTypeArguments) yield(argument)
            type = (type.rawType as Class<*>).genericSuperclass
        } else {
            // A plain superclass yields nothing; a non-Class type, or the null superclass above
            // Object, ends the walk.
            type = (type as? Class<*>)?.genericSuperclass
        }
    }
}
