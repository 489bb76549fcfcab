// Stands for the support-library ViewCompat that the SmartRefreshLayout kernel (built against the
// support library) links against; hands on to androidx.core.view.ViewCompat.
package android.support.v4.view;

public class ViewCompat extends androidx.core.view.ViewCompat {
}
