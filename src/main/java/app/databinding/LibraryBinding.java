/*
 * Holds the views of a library screen: an unfinished-work container, a header with a menu image, a
 * tab layout over a ViewPager, all inside a coordinator root. A subclass passes the views in once,
 * and most of them can be reached under two names.
 */
package app.databinding;

/**
 * Binding base for fragment_main_library as LibraryFragment reads it: header, tabs, pager.
 */
public abstract class LibraryBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.FrameLayout containerUnfinished;
    /**
     * vipButton is not a separate view; it is the same image as ivMenu.
     */
    public final androidx.appcompat.widget.AppCompatImageView ivMenu, vipButton;
    public final android.widget.FrameLayout layoutHeader;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout, coordinatorLayout;
    /**
     * tlCategory and tabLayout hold one ColorTrackTabLayout, used with the pager in viewpager.
     */
    public final com.calvofen.by.number.ui.view.tablayout.ColorTrackTabLayout tlCategory, tabLayout;
    /**
     * viewpager and viewPager differ only in case and hold the same ViewPager.
     */
    public final androidx.viewpager.widget.ViewPager viewpager, viewPager;

    protected LibraryBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root,
            int localFieldCount, android.widget.FrameLayout containerUnfinished, androidx.appcompat.widget.AppCompatImageView ivMenu, android.widget.FrameLayout layoutHeader, androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout, com.calvofen.by.number.ui.view.tablayout.ColorTrackTabLayout tlCategory, androidx.viewpager.widget.ViewPager viewpager) {
        super(bindingComponent, root, localFieldCount);
        this.containerUnfinished = containerUnfinished;
        this.ivMenu = this.vipButton = ivMenu;
        this.layoutHeader = layoutHeader;
        // The chained assignments give each pair of names one view, so neither name can point at a
        // different view.
        this.rootLayout = this.coordinatorLayout = rootLayout;
        this.tlCategory = this.tabLayout = tlCategory;
        this.viewpager = this.viewPager = viewpager;
    }
}
