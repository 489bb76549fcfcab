// Stands for the support-library NestedScrollView that the SmartRefreshLayout kernel (built against the
// support library) links against; hands on to androidx.core.widget.NestedScrollView.
package android.support.v4.widget;

public class NestedScrollView extends androidx.core.widget.NestedScrollView {
    /**
     * Only the Context constructor, unlike the library class's XML-inflation constructors.
     */
    public NestedScrollView(android.content.Context context) {
        super(context);
    }
}
