/*
 * Shows the page of a WebItem in a web view under a title bar with a back button. launch puts the
 * item into the intent, initParam reads it back and finishes the activity when it is missing, and
 * initView sets up the title bar, ties the loading view to the web client's start, finish and
 * error callbacks, and loads the URL. loadWebContent serves both the first load and the loading
 * view's retry.
 */
package com.calvofen.by.number.ui.web

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import ui.base.view.BaseActivity2
import app.settings.SettingsClickListener
import app.databinding.WebViewBindingBase
import free.game.paint.life.relax.by.number.R
import ui.base.viewmodel.PremiumViewModel
import web.LoadingWebViewClient
import web.WebItem

class WebContentActivity : BaseActivity2<WebViewBindingBase,PremiumViewModel>() {
    companion object {
        const val KEY_WEB_CONTENT = "key_web_content"
        fun launch(context: Context, content:WebItem) {
            val intent = Intent(context, WebContentActivity::class.java)
            // The item goes in as a Serializable extra under KEY_WEB_CONTENT, which initParam
            // reads back with getSerializableExtra, so the key and type must match on both sides.
            intent.putExtra(KEY_WEB_CONTENT, content)
            context.startActivity(intent)
        }
    }

    public override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_web_content
    }

    /**
     * Set only in initParam, and initView reads it.
     */
    lateinit var webItem: WebItem

    override fun initParam() {
        // The nullable cast turns a missing extra into null instead of throwing.
        val item = intent.getSerializableExtra(KEY_WEB_CONTENT) as WebItem?
        if (item == null) {
            finish()
            return
        }
        webItem = item
    }

    override fun initView() {
        binding.titleBar.tvTitle.setText(webItem.title)
        binding.titleBar.ivBack.visibility = View.VISIBLE
        binding.titleBar.ivBack.setOnClickListener(SettingsClickListener(this, 1))

        val loadWebContentClient = LoadingWebViewClient().apply {
            onPageStarted = {
                binding.loadingView.visibility = View.VISIBLE
                binding.loadingView.onLoadStart()
            }
            onPageFinished = {
                binding.loadingView.visibility = View.GONE
                binding.loadingView.onLoadEnd()
            }
            // A failed page keeps the loading view up with its retry button.
            onError = { binding.loadingView.showError() }
        }
        binding.webView.webViewClient = loadWebContentClient
        binding.loadingView.setRetryCallback{
            loadWebContent()
        }
        loadWebContent()
    }
    fun loadWebContent() {
        // The loading state is shown before loadUrl, so a retry clears the error display straight
        // away.
        binding.loadingView.visibility = View.VISIBLE
        binding.loadingView.showLoading()
        binding.webView.loadUrl(webItem.url)
    }
}
