package base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder

/** A typed MultiType row binder under the app's hook names. */
abstract class BaseDelegate<T, VH : RecyclerView.ViewHolder> : ItemViewBinder<T, VH>() {
    abstract fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH

    abstract fun bindViewHolder(holder: VH, item: T)

    final override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH = createViewHolder(inflater, parent)

    final override fun onBindViewHolder(holder: VH, item: T) = bindViewHolder(holder, item)
}
