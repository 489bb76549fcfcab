/*
 * Click handlers for the work and theme lists, written as function classes or listeners. The work
 * handlers unwrap a DailyWorkItem and act only on a PaintWorkItem payload, so ad and "more" cells
 * do nothing. The theme handlers open the theme or category screen from the row view's context.
 */
package app.adapter.category

import android.view.View
import app.adapter.work.DailyWorkItem
import com.calvofen.by.number.data.model.CategoryWorkResource
import com.calvofen.by.number.data.model.PaintWorkItem
import com.calvofen.by.number.ui.content.CategoryActivity
import com.calvofen.by.number.ui.content.ThemeActivity

/** A tap on a work of a Daily group goes to the delegate's onWorkClick. */
class DailyWorkItemClick(private val delegate: DailyWorkDelegate) : (DailyWorkItem) -> Unit {
    override fun invoke(item: DailyWorkItem) {
        (item.payload as? PaintWorkItem)?.let { delegate.onWorkClick(it) }
    }
}

/** A tap on a work of Explore's header row goes to the adapter's onThemeSelected. */
class ThemeItemClickListener(
    holder: ThemeAdapter.ThemeViewHolder,
    private val item: CategoryHeader,
    private val adapter: ThemeAdapter,
) : (DailyWorkItem) -> Unit {
    /**
     * Forwards the work itself to onThemeSelected, not its DailyWorkItem wrapper.
     */
    override fun invoke(workItem: DailyWorkItem) {
        (workItem.payload as? PaintWorkItem)?.let { adapter.onThemeSelected(it) }
    }
}

/** The "more" cell at the end of a theme row. */
data class ThemeMoreItem(val themeId: String)

/** "More" opens the theme screen. */
class ThemeMoreClick(private val itemView: View) : (ThemeMoreItem) -> Unit {
    /**
     * Opens the theme by its id alone; the item carries nothing else.
     */
    override fun invoke(item: ThemeMoreItem) = ThemeActivity.startTheme(itemView.context, item.themeId)
}

/** A category of a theme row opens the category screen. */
class ThemeCategoryClick(private val itemView: View) : (CategoryWorkResource) -> Unit {
    override fun invoke(category: CategoryWorkResource) = CategoryActivity.start(itemView.context, category)
}

/**
 * Ties one ThemeMoreItem to a view, so that a plain tap on the view reaches the delegate's
 * onItemClick.
 */
class ThemeMoreClickListener(private val delegate: ThemeMoreDelegate, private val item: ThemeMoreItem) : View.OnClickListener {
    override fun onClick(v: View?) = delegate.onItemClick(item)
}
