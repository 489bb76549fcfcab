// Stands for the support-library ViewPager that the SmartRefreshLayout kernel (built against the
// support library) links against; hands on to androidx.viewpager.widget.ViewPager.
package android.support.v4.view;

public class ViewPager extends androidx.viewpager.widget.ViewPager {
    /**
     * Only the Context constructor, while the library ViewPager also has an XML-inflation
     * constructor.
     */
    public ViewPager(android.content.Context context) {
        super(context);
    }
}
