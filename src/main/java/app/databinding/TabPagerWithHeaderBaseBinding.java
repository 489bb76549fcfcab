/*
 * Adds no fields: it forwards the unfinished-work container, menu icon, header frame, coordinator
 * root, custom tab layout and ViewPager to LibraryBinding, which holds them.
 */
package app.databinding;

/**
 * Binding base for fragment_main_library (TabPagerWithHeaderBinding); LibraryFragment reads it as
 * LibraryBinding.
 */
public abstract class TabPagerWithHeaderBaseBinding extends LibraryBinding {
    protected TabPagerWithHeaderBaseBinding(androidx.databinding.DataBindingComponent bindingComponent,
            android.view.View root, int localFieldCount, android.widget.FrameLayout containerUnfinished,
            androidx.appcompat.widget.AppCompatImageView ivMenu, android.widget.FrameLayout layoutHeader,
            androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout,
            com.calvofen.by.number.ui.view.tablayout.ColorTrackTabLayout tlCategory,
            androidx.viewpager.widget.ViewPager viewpager) {
        // This pager is the older ViewPager, unlike the ViewPager2 used for the work tab.
        super(bindingComponent, root, localFieldCount, containerUnfinished, ivMenu, layoutHeader, rootLayout, tlCategory,
                viewpager);
    }
}
