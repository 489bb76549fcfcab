// Stands for the support-library NestedScrollingChild that the SmartRefreshLayout kernel (built against the
// support library) links against; hands on to androidx.core.view.NestedScrollingChild.
package android.support.v4.view;

public interface NestedScrollingChild extends androidx.core.view.NestedScrollingChild {
}
