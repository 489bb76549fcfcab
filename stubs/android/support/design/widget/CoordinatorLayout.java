// Stands for the support-library CoordinatorLayout that the SmartRefreshLayout kernel (built against the
// support library) links against; hands on to androidx.coordinatorlayout.widget.CoordinatorLayout.
package android.support.design.widget;

public class CoordinatorLayout extends androidx.coordinatorlayout.widget.CoordinatorLayout {
    /**
     * Only the Context constructor, unlike the library class, which can also be inflated from XML.
     */
    public CoordinatorLayout(android.content.Context context) {
        super(context);
    }
}
