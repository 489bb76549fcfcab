/*
 * Holds the share panel's four target rows and its title text, set once through the constructor.
 * Per the class comment no layout binds it, so no subclass here fills it; its fields exist only
 * for a subclass that passes the views in.
 */
package app.databinding;

/**
 * Binding base for the share panel (no layout binds it).
 */
public abstract class ShareBindingBase extends androidx.databinding.ViewDataBinding {
    public final android.widget.LinearLayout layoutFacebook;
    public final android.widget.LinearLayout layoutMessager;
    public final android.widget.LinearLayout layoutMore;
    public final android.widget.LinearLayout layoutWhatsApp;
    public final android.widget.TextView tvTitle;

    /**
     * All four row arguments have the same type, so their order is checked only by position, not
     * by the compiler.
     */
    protected ShareBindingBase(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root,
            int localFieldCount, android.widget.LinearLayout layoutFacebook, android.widget.LinearLayout layoutMessager, android.widget.LinearLayout layoutMore, android.widget.LinearLayout layoutWhatsApp, android.widget.TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.layoutFacebook = layoutFacebook;
        this.layoutMessager = layoutMessager;
        this.layoutMore = layoutMore;
        this.layoutWhatsApp = layoutWhatsApp;
        this.tvTitle = tvTitle;
    }
}
