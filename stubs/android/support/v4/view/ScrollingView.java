// Stands for the support-library ScrollingView that the SmartRefreshLayout kernel (built against the
// support library) links against; hands on to androidx.core.view.ScrollingView.
package android.support.v4.view;

public interface ScrollingView extends androidx.core.view.ScrollingView {
}
