/*
 * Adds no fields: it forwards the header text, coordinator root, tab layout and ViewPager2
 * unchanged to MyWorkBinding, which stores them.
 */
package app.databinding;

/**
 * Binding base for fragment_main_my_work (TabPagerBinding); MyWorkFragment reads it as MyWorkBinding.
 */
public abstract class TabPagerBaseBinding extends MyWorkBinding {
    protected TabPagerBaseBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root,
            int localFieldCount, android.widget.TextView layoutHeader, androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout,
            com.google.android.material.tabs.TabLayout tlCategory, androidx.viewpager2.widget.ViewPager2 viewpager) {
        // Arguments pass through in the same order they arrive.
        super(bindingComponent, root, localFieldCount, layoutHeader, rootLayout, tlCategory, viewpager);
    }
}
