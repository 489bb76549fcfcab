/*
 * Holds the rating dialog's ten views: the groups for the rate, thanks, action and secondary
 * panels, their buttons, and the title and content texts. RateDialogBinding fills them from its id
 * table. The fields are final and set only in the constructor.
 */
package app.databinding;

/**
 * Binding base for dialog_rating_us: rate and thanks panels with their buttons.
 */
public abstract class RateDialogBindingBase extends androidx.databinding.ViewDataBinding {
    public final android.view.View actionGroup;
    public final android.widget.TextView contentText;
    public final android.view.View laterButton;
    public final android.view.View planButton;
    public final android.view.View premiumButton;
    public final android.view.View rateGroup;
    public final android.view.View rateNowButton;
    public final android.view.View secondaryGroup;
    public final android.view.View thanksGroup;
    public final android.widget.TextView titleText;

    /**
     * The button and group slots are typed as plain View, so callers can set listeners and
     * visibility but must cast to use anything more specific; the two text slots are TextView.
     */
    protected RateDialogBindingBase(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root,
            int localFieldCount, android.view.View actionGroup, android.widget.TextView contentText, android.view.View laterButton, android.view.View planButton, android.view.View premiumButton, android.view.View rateGroup, android.view.View rateNowButton, android.view.View secondaryGroup, android.view.View thanksGroup, android.widget.TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.actionGroup = actionGroup;
        this.contentText = contentText;
        this.laterButton = laterButton;
        this.planButton = planButton;
        this.premiumButton = premiumButton;
        this.rateGroup = rateGroup;
        this.rateNowButton = rateNowButton;
        this.secondaryGroup = secondaryGroup;
        this.thanksGroup = thanksGroup;
        this.titleText = titleText;
    }
}
