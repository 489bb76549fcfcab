/*
 * Holds four header views under generic names: back button, thumbnail, title and count.
 * PhotoHeaderBaseBinding fills them through the constructor.
 */
package app.databinding;

/**
 * The category header include (layout_toolbar_category) as CategoryActivity reads it.
 */
public abstract class ToolbarCategoryBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.ImageView backButton;
    public final android.widget.ImageView thumbImage;
    public final android.widget.TextView titleText;
    public final android.widget.TextView countText;

    /**
     * Parameter types are the general ImageView and TextView, so any subclass of those fits each
     * slot.
     */
    protected ToolbarCategoryBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root,
            int localFieldCount, android.widget.ImageView backButton, android.widget.ImageView thumbImage, android.widget.TextView titleText, android.widget.TextView countText) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.thumbImage = thumbImage;
        this.titleText = titleText;
        this.countText = countText;
    }
}
