/*
 * records is a MutableLiveData with no initial value, so observers receive nothing until some
 * caller sets a list.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.feed.PaintDateGroup
import ui.base.viewmodel.PremiumViewModel

/** The Daily tab's day groups, newest first; loadDailyWorks adds older days. */
class DailyViewModel(application: Application) : PremiumViewModel(application) {
    val records = MutableLiveData<List<PaintDateGroup>>()
}
