/*
 * Holds the views of a guide dialog: a close view, a dot indicator, a title and a ViewPager2 of
 * pages. A subclass assigns them once.
 */
package app.databinding;

/**
 * Binding base for dialog_rect_guide: a guide pager with a dot indicator.
 */
public abstract class IntroPagerBindingBase extends androidx.databinding.ViewDataBinding {
    public final android.view.View close;
    /**
     * The indicator is separate from the pager; nothing in this class links the two, so page
     * changes must be passed to it by the code that uses this binding.
     */
    public final app.galvovia.DotIndicatorView indicator;
    public final android.widget.TextView title;
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    protected IntroPagerBindingBase(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root,
            int localFieldCount, android.view.View close, app.galvovia.DotIndicatorView indicator, android.widget.TextView title, androidx.viewpager2.widget.ViewPager2 viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.close = close;
        this.indicator = indicator;
        this.title = title;
        this.viewPager = viewPager;
    }
}
