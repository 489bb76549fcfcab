/*
 * Splits BaseActivity's initParam, initView and initData into finer no-op hooks that subclasses
 * override as they need. Within each step the order is fixed: readIntentExtras; then initViews
 * before setupViews; then loadData before loadThumbnail. A subclass that overrides initView or
 * initData itself without calling super skips those hooks.
 */
package ui.base.view

import androidx.databinding.ViewDataBinding
import ui.base.viewmodel.PremiumViewModel

/**
 * BaseActivity with the steps the app's screens fill in: the intent extras first, then the views,
 * then the data.
 */
abstract class BaseActivity2<V : ViewDataBinding, VM : PremiumViewModel> : BaseActivity<V, VM>() {

    override fun initParam() {
        readIntentExtras()
    }

    override fun initView() {
        initViews()
        setupViews()
    }

    override fun initData() {
        loadData()
        loadThumbnail()
    }

    open fun readIntentExtras() {}

    open fun initViews() {}

    open fun setupViews() {}

    open fun loadData() {}

    open fun loadThumbnail() {}
}
