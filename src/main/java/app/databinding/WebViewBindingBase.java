/*
 * Holds the web content screen's included toolbar binding, its loading view and its WebView. The
 * toolbar and loading view are each stored under two names that share one reference.
 */
package app.databinding;

/**
 * Binding base for activity_web_content: toolbar include, web view, loading view.
 */
public abstract class WebViewBindingBase extends androidx.databinding.ViewDataBinding {
    /**
     * includedToolbar and titleBar are the same nested ToolbarBindingBase, whose own fields hold
     * the back button and title.
     */
    public final ToolbarBindingBase includedToolbar, titleBar;
    public final com.calvofen.by.number.ui.view.LoadingFullScreenView viewLoading, loadingView;
    public final android.webkit.WebView webView;

    protected WebViewBindingBase(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root,
            int localFieldCount, ToolbarBindingBase includedToolbar, com.calvofen.by.number.ui.view.LoadingFullScreenView viewLoading, android.webkit.WebView webView) {
        super(bindingComponent, root, localFieldCount);
        // The chained assignment stores one reference twice.
        this.includedToolbar = this.titleBar = includedToolbar;
        this.viewLoading = this.loadingView = viewLoading;
        this.webView = webView;
    }
}
