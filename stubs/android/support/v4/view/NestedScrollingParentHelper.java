// Stands for the support-library NestedScrollingParentHelper that the SmartRefreshLayout kernel (built against the
// support library) links against; hands on to androidx.core.view.NestedScrollingParentHelper.
package android.support.v4.view;

public class NestedScrollingParentHelper extends androidx.core.view.NestedScrollingParentHelper {
    public NestedScrollingParentHelper(android.view.ViewGroup viewGroup) {
        super(viewGroup);
    }
}
