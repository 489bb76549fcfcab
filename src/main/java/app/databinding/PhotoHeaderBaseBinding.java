/*
 * Stores the category header's views under this layout's own names, and passes four of them up to
 * ToolbarCategoryBinding under the names that class uses. Each view is therefore reachable through
 * two fields, one in this class and one in the parent, and both hold the same object.
 */
package app.databinding;

/**
 * Binding base for layout_toolbar_category: picture, title and count of a category.
 */
public abstract class PhotoHeaderBaseBinding extends ToolbarCategoryBinding {
    public final androidx.appcompat.widget.AppCompatImageView ivHeaderClose;
    public final androidx.appcompat.widget.AppCompatImageView ivHeaderPic;
    public final android.widget.LinearLayout layoutHeaderPicNum;
    public final androidx.appcompat.widget.AppCompatTextView tvHeaderPicNum;
    public final androidx.appcompat.widget.AppCompatTextView tvHeaderTitle;
    public final android.view.View viewGradient;

    protected PhotoHeaderBaseBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root,
            int localFieldCount, androidx.appcompat.widget.AppCompatImageView ivHeaderClose, androidx.appcompat.widget.AppCompatImageView ivHeaderPic, android.widget.LinearLayout layoutHeaderPicNum, androidx.appcompat.widget.AppCompatTextView tvHeaderPicNum, androidx.appcompat.widget.AppCompatTextView tvHeaderTitle, android.view.View viewGradient) {
        // The parent's order is back, thumb, title, count, so the title and count arguments are
        // swapped against this constructor's order; AppCompat views fit the parent's ImageView and
        // TextView slots because they are subclasses of those types.
        super(bindingComponent, root, localFieldCount, ivHeaderClose, ivHeaderPic, tvHeaderTitle, tvHeaderPicNum);
        this.ivHeaderClose = ivHeaderClose;
        this.ivHeaderPic = ivHeaderPic;
        this.layoutHeaderPicNum = layoutHeaderPicNum;
        this.tvHeaderPicNum = tvHeaderPicNum;
        this.tvHeaderTitle = tvHeaderTitle;
        this.viewGradient = viewGradient;
    }
}
