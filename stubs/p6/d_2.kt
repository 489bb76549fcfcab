// Stands for MultiType's MultiTypeAdapter under its obfuscated name (p6.d_2): c = register,
// d = setItems; hands on to the real library.
package p6

import com.drakeet.multitype.ItemViewDelegate
import com.drakeet.multitype.MultiTypeAdapter

class d_2 : MultiTypeAdapter() {
    @Suppress("UNCHECKED_CAST")
    fun c(clazz: Class<*>, delegate: ItemViewDelegate<*, *>) =
        register(clazz as Class<Any>, delegate as ItemViewDelegate<Any, *>)

    fun d(list: List<Any>) {
        items = list
    }
}
