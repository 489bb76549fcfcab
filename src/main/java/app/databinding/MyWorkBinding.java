/*
 * Holds the views of a work screen: a header text and a material TabLayout over a ViewPager2
 * inside a coordinator root. A subclass assigns the views once, and the tabs and the pager each
 * have two names.
 */
package app.databinding;

/**
 * Binding base for fragment_main_my_work as MyWorkFragment reads it: tabs over a ViewPager2.
 */
public abstract class MyWorkBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.TextView layoutHeader;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    /**
     * tlCategory and tabLayout are one TabLayout instance.
     */
    public final com.google.android.material.tabs.TabLayout tlCategory, tabLayout;
    /**
     * viewpager and viewPager are one ViewPager2; tabs and pages are linked only by the code that
     * uses this binding.
     */
    public final androidx.viewpager2.widget.ViewPager2 viewpager, viewPager;

    protected MyWorkBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root,
            int localFieldCount, android.widget.TextView layoutHeader, androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout, com.google.android.material.tabs.TabLayout tlCategory, androidx.viewpager2.widget.ViewPager2 viewpager) {
        super(bindingComponent, root, localFieldCount);
        this.layoutHeader = layoutHeader;
        this.rootLayout = rootLayout;
        this.tlCategory = this.tabLayout = tlCategory;
        this.viewpager = this.viewPager = viewpager;
    }
}
