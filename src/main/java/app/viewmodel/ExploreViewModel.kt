package app.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.calvofen.by.number.data.model.PaintRecord
import ui.base.viewmodel.PremiumViewModel

/**
 * Explore's rows ([vipState]: the header row and the theme rows) and Oil explore's rows
 * ([categoryData]: category cards and ad rows), filled by loadExplore / loadOilExplore.
 */
class ExploreViewModel(application: Application) : PremiumViewModel(application) {
    val vipState = MutableLiveData<ListData>()
    val categoryData = MutableLiveData<ListData>()
    val paintRecords = MutableLiveData<List<PaintRecord>>()
}
