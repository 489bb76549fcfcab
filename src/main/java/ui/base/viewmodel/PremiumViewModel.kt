package ui.base.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel

/**
 * View model bound to every data-bound screen; screens with no data of their own use it as it is.
 * Subclasses declare their own (Application) constructor, which the bases call by reflection.
 */
open class PremiumViewModel(application: Application) : AndroidViewModel(application)
