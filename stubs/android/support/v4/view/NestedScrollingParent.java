// Stands for the support-library NestedScrollingParent that the SmartRefreshLayout kernel (built against the
// support library) links against; hands on to androidx.core.view.NestedScrollingParent.
package android.support.v4.view;

public interface NestedScrollingParent extends androidx.core.view.NestedScrollingParent {
}
