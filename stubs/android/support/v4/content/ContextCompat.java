// Stands for the support-library ContextCompat that the SmartRefreshLayout kernel (built against the
// support library) links against; hands on to androidx.core.content.ContextCompat.
package android.support.v4.content;

public class ContextCompat extends androidx.core.content.ContextCompat {
}
