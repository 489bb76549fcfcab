/*
 * A base binding that exposes the home banner view under both bannerMain and banner. The
 * constructor stores that one view in both fields.
 */
package app.databinding;

/**
 * Binding base for widget_main_banner: the home banner carousel.
 */
public abstract class BannerBaseBinding extends androidx.databinding.ViewDataBinding {
    public final com.youth.banner.Banner bannerMain, banner;

    protected BannerBaseBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root,
            int localFieldCount, com.youth.banner.Banner bannerMain) {
        super(bindingComponent, root, localFieldCount);
        this.bannerMain = this.banner = bannerMain;
    }
}
