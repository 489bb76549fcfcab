package billing

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/** Captures a generic type for Gson: `object : TypeToken<List<X>>() {}.type`. */
abstract class TypeToken<T> protected constructor() {
    val type: Type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
}
