// Stands for the support-library RecyclerView that the SmartRefreshLayout kernel (built against the
// support library) links against; hands on to androidx.recyclerview.widget.RecyclerView.
package android.support.v7.widget;

public class RecyclerView extends androidx.recyclerview.widget.RecyclerView {
    /**
     * Only the Context constructor, while the library RecyclerView also inflates from XML.
     */
    public RecyclerView(android.content.Context context) {
        super(context);
    }
}
