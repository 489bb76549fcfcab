// Stands for the support-library NestedScrollingChildHelper that the SmartRefreshLayout kernel (built against the
// support library) links against; hands on to androidx.core.view.NestedScrollingChildHelper.
package android.support.v4.view;

public class NestedScrollingChildHelper extends androidx.core.view.NestedScrollingChildHelper {
    public NestedScrollingChildHelper(android.view.View view) {
        super(view);
    }
}
