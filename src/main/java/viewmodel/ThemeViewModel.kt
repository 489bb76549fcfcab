/*
 * Publishes the categories of one theme looked up in the catalog.
 */
package viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.content.ContentCatalog
import com.calvofen.by.number.data.model.CategoryWorkResource
import ui.base.viewmodel.PremiumViewModel

/** The categories of one theme. */
class ThemeViewModel(application: Application) : PremiumViewModel(application) {
    val categoryList = MutableLiveData<List<CategoryWorkResource>>()

    fun loadTheme(themeId: String) {
        // An unknown theme id, or a theme with no categories, gives an empty list rather than
        // null.
        categoryList.value = ContentCatalog.findTheme(themeId)?.categories.orEmpty()
    }
}
