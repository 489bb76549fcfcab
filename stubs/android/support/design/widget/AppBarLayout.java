// Stands for the support-library AppBarLayout that the SmartRefreshLayout kernel (built against the
// support library) links against; hands on to com.google.android.material.appbar.AppBarLayout.
package android.support.design.widget;

public class AppBarLayout extends com.google.android.material.appbar.AppBarLayout {
    /**
     * Only the Context constructor is here, while the support-library class also has one taking an
     * AttributeSet, used for XML inflation.
     */
    public AppBarLayout(android.content.Context context) {
        super(context);
    }

    public void addOnOffsetChangedListener(OnOffsetChangedListener listener) {
        super.addOnOffsetChangedListener(listener);
    }

    public interface OnOffsetChangedListener extends com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener {
    }
}
