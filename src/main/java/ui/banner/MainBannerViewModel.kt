/*
 * View model of the main banner; it adds nothing to PremiumViewModel.
 */
package ui.banner

import android.app.Application
import ui.base.viewmodel.PremiumViewModel

class MainBannerViewModel(application: Application) : PremiumViewModel(application)
