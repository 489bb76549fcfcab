/*
 * Turns one category's catalog works into grid cells published through LiveData.
 */
package viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.adapter.work.DailyWorkItem
import app.content.ContentCatalog
import ui.base.viewmodel.PremiumViewModel

/** The works of one category as grid cells. */
class CategoryViewModel(application: Application) : PremiumViewModel(application) {
    private val works = MutableLiveData<List<DailyWorkItem>>()

    /**
     * Returns the same LiveData for any id, so observers see whichever category was loaded last.
     */
    fun categoryWorks(id: String): LiveData<List<DailyWorkItem>> = works

    fun loadCategory(id: String) {
        // An oriLayout of 1 gives cell type 2 and any other value 1; setting value needs the main
        // thread.
        works.value = ContentCatalog.categoryWorks(id).map { DailyWorkItem(if (it.oriLayout == 1) 2 else 1, it) }
    }
}
