/*
 * Holds the views of the custom app-open screen: ad containers, a close icon, a header layout with
 * icon, tip and title texts. The close icon, app icon and title text each also have a second name
 * that shares the reference.
 */
package app.databinding2;

/**
 * Binding base for activity_acb_custom_appopen.
 */
public abstract class AppOpenBindingBase extends androidx.databinding.ViewDataBinding {
    public final android.widget.LinearLayout adContainer;
    public final android.widget.FrameLayout adContainer1;
    public final android.widget.FrameLayout adContainer2;
    /**
     * appOpenClose and closeButton are one image view.
     */
    public final androidx.appcompat.widget.AppCompatImageView appOpenClose, closeButton;
    public final com.norroro.app.libcommon.ui.view.round.RoundConstraintLayout appopenIdHeader;
    /**
     * appopenIdIcon and appIcon are one image view.
     */
    public final androidx.appcompat.widget.AppCompatImageView appopenIdIcon, appIcon;
    public final androidx.appcompat.widget.AppCompatTextView appopenIdTip;
    /**
     * appopenIdTitle and appName are one text view, while appopenIdTip is a different text view.
     */
    public final androidx.appcompat.widget.AppCompatTextView appopenIdTitle, appName;

    /**
     * Eight views fill eleven fields; the tip and title have the same type, so their order is
     * checked only by position.
     */
    protected AppOpenBindingBase(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root,
            int localFieldCount, android.widget.LinearLayout adContainer, android.widget.FrameLayout adContainer1, android.widget.FrameLayout adContainer2, androidx.appcompat.widget.AppCompatImageView appOpenClose, com.norroro.app.libcommon.ui.view.round.RoundConstraintLayout appopenIdHeader, androidx.appcompat.widget.AppCompatImageView appopenIdIcon, androidx.appcompat.widget.AppCompatTextView appopenIdTip, androidx.appcompat.widget.AppCompatTextView appopenIdTitle) {
        super(bindingComponent, root, localFieldCount);
        this.adContainer = adContainer;
        this.adContainer1 = adContainer1;
        this.adContainer2 = adContainer2;
        this.appOpenClose = this.closeButton = appOpenClose;
        this.appopenIdHeader = appopenIdHeader;
        this.appopenIdIcon = this.appIcon = appopenIdIcon;
        this.appopenIdTip = appopenIdTip;
        this.appopenIdTitle = this.appName = appopenIdTitle;
    }
}
