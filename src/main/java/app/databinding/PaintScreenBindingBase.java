/*
 * Keeps final references to the views of the pixel painting screen, so callers reach each view
 * through a field. A subclass passes every view once into the protected constructor. The
 * constructor hands the binding component, root and field count to ViewDataBinding, then stores
 * each view. Nothing here changes after construction, and nothing here looks up, checks or binds a
 * view.
 */
package app.databinding;

/**
 * Binding base for activity_paint_pixel: the pixel painting screen.
 */
public abstract class PaintScreenBindingBase extends androidx.databinding.ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatImageView ivBack;
    public final com.calvofen.by.number.ui.core.view.PropView ivBtnBomb;
    public final com.calvofen.by.number.ui.core.view.PropView ivBtnBucket;
    public final com.calvofen.by.number.ui.core.view.PropView ivBtnMagicWand;
    public final com.calvofen.by.number.ui.core.view.PropView ivBtnTips;
    public final com.calvofen.by.number.ui.view.LoadingPaintView ivLoading;
    public final androidx.appcompat.widget.AppCompatImageView ivSettings;
    public final android.widget.FrameLayout layoutAdContainer;
    public final androidx.recyclerview.widget.RecyclerView paintColorRecyclerView;
    public final com.calvofen.by.number.ui.core.svgcustom.imageview.RectImageView svgImageview;
    /**
     * viewClickEffect and clickEffectView are two names for one ClickEffectView, so a write
     * through either name is seen through the other.
     */
    public final com.calvofen.by.number.ui.core.view.effect.ClickEffectView viewClickEffect, clickEffectView;
    public final com.calvofen.by.number.ui.core.view.PropAnimationView viewPropAnimation;

    /**
     * Twelve views fill thirteen fields, because the click effect view comes in once and is stored
     * under both of its names.
     */
    protected PaintScreenBindingBase(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root,
            int localFieldCount, androidx.appcompat.widget.AppCompatImageView ivBack, com.calvofen.by.number.ui.core.view.PropView ivBtnBomb, com.calvofen.by.number.ui.core.view.PropView ivBtnBucket, com.calvofen.by.number.ui.core.view.PropView ivBtnMagicWand, com.calvofen.by.number.ui.core.view.PropView ivBtnTips, com.calvofen.by.number.ui.view.LoadingPaintView ivLoading, androidx.appcompat.widget.AppCompatImageView ivSettings, android.widget.FrameLayout layoutAdContainer, androidx.recyclerview.widget.RecyclerView paintColorRecyclerView, com.calvofen.by.number.ui.core.svgcustom.imageview.RectImageView svgImageview, com.calvofen.by.number.ui.core.view.effect.ClickEffectView viewClickEffect, com.calvofen.by.number.ui.core.view.PropAnimationView viewPropAnimation) {
        // The ViewDataBinding part must exist before any view is stored; localFieldCount sizes its
        // table of observed fields.
        super(bindingComponent, root, localFieldCount);
        this.ivBack = ivBack;
        this.ivBtnBomb = ivBtnBomb;
        this.ivBtnBucket = ivBtnBucket;
        this.ivBtnMagicWand = ivBtnMagicWand;
        this.ivBtnTips = ivBtnTips;
        this.ivLoading = ivLoading;
        this.ivSettings = ivSettings;
        this.layoutAdContainer = layoutAdContainer;
        this.paintColorRecyclerView = paintColorRecyclerView;
        this.svgImageview = svgImageview;
        // The chained assignment gives both names the same reference.
        this.viewClickEffect = this.clickEffectView = viewClickEffect;
        this.viewPropAnimation = viewPropAnimation;
    }
}
