/*
 * Holds the views of a main screen: a frame that hosts fragments, a feed guide frame, a banner
 * frame and a bottom navigation bar inside a root frame. A subclass assigns them once, and two of
 * the views also have a second name.
 */
package app.databinding;

/**
 * Binding base for activity_main: fragment host, banner frame, bottom navigation.
 */
public abstract class MainFragmentBaseBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.FrameLayout containerFeedGuide;
    /**
     * The frame into which fragment transactions place the current screen.
     */
    public final android.widget.FrameLayout fragmentContainer;
    /**
     * bannerContainer is the same frame as ivMainInteractiveAds.
     */
    public final android.widget.FrameLayout ivMainInteractiveAds, bannerContainer;
    /**
     * bottomNavigation and layoutBottomNavigation hold one BottomNavigation view.
     */
    public final com.calvofen.by.number.ui.view.BottomNavigation layoutBottomNavigation, bottomNavigation;
    public final android.widget.FrameLayout rootLayout;

    protected MainFragmentBaseBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root,
            int localFieldCount, android.widget.FrameLayout containerFeedGuide, android.widget.FrameLayout fragmentContainer, android.widget.FrameLayout ivMainInteractiveAds, com.calvofen.by.number.ui.view.BottomNavigation layoutBottomNavigation, android.widget.FrameLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.containerFeedGuide = containerFeedGuide;
        this.fragmentContainer = fragmentContainer;
        this.ivMainInteractiveAds = this.bannerContainer = ivMainInteractiveAds;
        this.layoutBottomNavigation = this.bottomNavigation = layoutBottomNavigation;
        this.rootLayout = rootLayout;
    }
}
