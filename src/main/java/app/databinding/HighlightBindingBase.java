/*
 * Holds the three views of one highlight swatch: the content image, the selected marker and the
 * click area. Each view is reachable under two names, and a subclass assigns them once through the
 * constructor.
 */
package app.databinding;

/**
 * Binding base for layout_setting_item_highlight_item: one highlight swatch.
 */
public abstract class HighlightBindingBase extends androidx.databinding.ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatImageView ivHighlightContent, contentView;
    /**
     * selectedIndicator is the same view as ivHighlightSelected, so toggling the selection mark
     * through either name shows one view.
     */
    public final androidx.appcompat.widget.AppCompatImageView ivHighlightSelected, selectedIndicator;
    /**
     * clickArea and viewClickArea are one view; click listeners set through either name end up on
     * the same view.
     */
    public final android.view.View viewClickArea, clickArea;

    protected HighlightBindingBase(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root,
            int localFieldCount, androidx.appcompat.widget.AppCompatImageView ivHighlightContent, androidx.appcompat.widget.AppCompatImageView ivHighlightSelected, android.view.View viewClickArea) {
        super(bindingComponent, root, localFieldCount);
        this.ivHighlightContent = this.contentView = ivHighlightContent;
        this.ivHighlightSelected = this.selectedIndicator = ivHighlightSelected;
        this.viewClickArea = this.clickArea = viewClickArea;
    }
}
