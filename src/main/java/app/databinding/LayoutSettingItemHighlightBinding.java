/*
 * Holds the eight highlight swatch bindings of one settings group. Each swatch has two names whose
 * numbers are offset by one: highlightStyleN is the same object as highlight(N-1).
 */
package app.databinding;

/**
 * The highlight swatch group include (layout_setting_item_highlight): swatch k is highlightStyle(k)
 * and highlight(k-1).
 */
public abstract class LayoutSettingItemHighlightBinding extends androidx.databinding.ViewDataBinding {
    /**
     * For example, highlightStyle1 and highlight0 hold the first swatch, and highlightStyle8 and
     * highlight7 hold the last one.
     */
    public final HighlightBindingBase highlightStyle1, highlight0;
    public final HighlightBindingBase highlightStyle2, highlight1;
    public final HighlightBindingBase highlightStyle3, highlight2;
    public final HighlightBindingBase highlightStyle4, highlight3;
    public final HighlightBindingBase highlightStyle5, highlight4;
    public final HighlightBindingBase highlightStyle6, highlight5;
    public final HighlightBindingBase highlightStyle7, highlight6;
    public final HighlightBindingBase highlightStyle8, highlight7;

    /**
     * The eight swatch parameters are taken in order 1 to 8; passing them in a different order
     * would shift every zero-based highlight name to another swatch.
     */
    protected LayoutSettingItemHighlightBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root,
            int localFieldCount, HighlightBindingBase highlightStyle1, HighlightBindingBase highlightStyle2, HighlightBindingBase highlightStyle3, HighlightBindingBase highlightStyle4, HighlightBindingBase highlightStyle5, HighlightBindingBase highlightStyle6, HighlightBindingBase highlightStyle7, HighlightBindingBase highlightStyle8) {
        super(bindingComponent, root, localFieldCount);
        // The chained assignment gives both names one instance, so a swatch selected through
        // highlight2 is the same one as highlightStyle3.
        this.highlightStyle1 = this.highlight0 = highlightStyle1;
        this.highlightStyle2 = this.highlight1 = highlightStyle2;
        this.highlightStyle3 = this.highlight2 = highlightStyle3;
        this.highlightStyle4 = this.highlight3 = highlightStyle4;
        this.highlightStyle5 = this.highlight4 = highlightStyle5;
        this.highlightStyle6 = this.highlight5 = highlightStyle6;
        this.highlightStyle7 = this.highlight6 = highlightStyle7;
        this.highlightStyle8 = this.highlight7 = highlightStyle8;
    }
}
