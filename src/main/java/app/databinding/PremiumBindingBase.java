/*
 * Holds the views of the premium card in the settings tab. The price text and the content row are
 * also handed to LayoutSettingsPremiumBinding, so code that knows only the parent type still
 * reaches them. The constructor only stores references and sets up nothing else.
 */
package app.databinding;

/**
 * Binding base for layout_settings_premium: the premium card of the settings tab.
 */
public abstract class PremiumBindingBase extends LayoutSettingsPremiumBinding {
    public final com.norroro.design.widget.corner.CornerControllableImageView ivPremiumBg;
    public final androidx.appcompat.widget.AppCompatImageView ivPremiumIcon;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.LinearLayout layoutPremiumContent;
    public final android.widget.TextView tvPremiumPrice;

    protected PremiumBindingBase(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root,
            int localFieldCount, com.norroro.design.widget.corner.CornerControllableImageView ivPremiumBg, androidx.appcompat.widget.AppCompatImageView ivPremiumIcon, androidx.constraintlayout.widget.ConstraintLayout rootLayout, android.widget.LinearLayout layoutPremiumContent, android.widget.TextView tvPremiumPrice) {
        // The parent takes price first and content second, the reverse of this constructor's
        // parameter order; swapping them would put each view under the wrong parent field.
        super(bindingComponent, root, localFieldCount, tvPremiumPrice, layoutPremiumContent);
        this.ivPremiumBg = ivPremiumBg;
        this.ivPremiumIcon = ivPremiumIcon;
        this.rootLayout = rootLayout;
        this.layoutPremiumContent = layoutPremiumContent;
        this.tvPremiumPrice = tvPremiumPrice;
    }
}
