// Stands for MultiType's ItemViewBinder<Any, ViewHolder> under its obfuscated name (p6.b_2):
// T = onCreateViewHolder, R = onBindViewHolder; hands on to the real library.
package p6

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder

abstract class b_2 : ItemViewBinder<Any, RecyclerView.ViewHolder>() {
    abstract fun T(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder

    abstract fun R(holder: RecyclerView.ViewHolder, item: Any)

    final override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) = T(inflater, parent)

    final override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) = R(holder, item)
}
