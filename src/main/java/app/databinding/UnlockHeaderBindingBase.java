/*
 * Holds the premium tip's three views: its button, icon and text. Each is stored under two names
 * that share the reference.
 */
package app.databinding;

/**
 * Binding base for widget_premium_tip: a premium tip with one button.
 */
public abstract class UnlockHeaderBindingBase extends androidx.databinding.ViewDataBinding {
    public final android.widget.TextView btnUnlockPremium, btnClick;
    public final androidx.appcompat.widget.AppCompatImageView ivHeaderContent, ivIcon;
    public final androidx.appcompat.widget.AppCompatTextView tvContent, tvText;

    protected UnlockHeaderBindingBase(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root,
            int localFieldCount, android.widget.TextView btnUnlockPremium, androidx.appcompat.widget.AppCompatImageView ivHeaderContent, androidx.appcompat.widget.AppCompatTextView tvContent) {
        super(bindingComponent, root, localFieldCount);
        // Chained assignments give each pair one object; btnClick and btnUnlockPremium are
        // interchangeable.
        this.btnUnlockPremium = this.btnClick = btnUnlockPremium;
        this.ivHeaderContent = this.ivIcon = ivHeaderContent;
        this.tvContent = this.tvText = tvContent;
    }
}
