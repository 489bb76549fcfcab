package app.adapter.category

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The "more" cell of a work list. */
class MoreViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
