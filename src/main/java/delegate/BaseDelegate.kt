package delegate

import com.drakeet.multitype.ItemViewBinder
import androidx.recyclerview.widget.RecyclerView

/** An untyped MultiType row binder. */
abstract class BaseDelegate : ItemViewBinder<Any, RecyclerView.ViewHolder>()
