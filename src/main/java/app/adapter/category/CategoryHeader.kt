package app.adapter.category

import com.calvofen.by.number.data.model.CategoryWorkResource
import com.calvofen.by.number.data.model.PaintWorkItem

/** Explore's header row: a category's title over a horizontal list of its works. */
class CategoryHeader(val category: CategoryWorkResource, val works: List<PaintWorkItem>)
