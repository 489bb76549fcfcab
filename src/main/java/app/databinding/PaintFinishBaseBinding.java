/*
 * Holds the views of a finish screen. Most of them arrive as constructor parameters from a
 * subclass, while the thumbnail, the mark, the privacy and terms links and two toolbar buttons are
 * looked up by id in the root during construction. The nested Toolbar groups the back, feed and
 * home buttons, and it reuses the back button already passed in rather than searching for it
 * again.
 */
package app.databinding;

/**
 * Binding base for activity_paint_finish. The views no slot holds (thumbnail, mark, privacy and
 * terms links, toolbar buttons) are found in the root.
 */
public abstract class PaintFinishBaseBinding extends androidx.databinding.ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatTextView actionContinue;
    public final androidx.appcompat.widget.AppCompatImageView ivBack;
    /**
     * ivWatermask is the same image as ivCloseWaterMask.
     */
    public final androidx.appcompat.widget.AppCompatImageView ivCloseWaterMask, ivWatermask;
    public final androidx.appcompat.widget.AppCompatImageView ivFrame;
    public final androidx.appcompat.widget.AppCompatImageView ivSticker;
    public final android.widget.LinearLayout layoutAction;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutContent;
    public final android.widget.LinearLayout actionContainer;
    /**
     * The binding of the included action layout; it keeps no views, so its buttons have to be
     * found through its root.
     */
    public final LayoutPaintFinishActionBinding actionBinding;
    public final android.widget.FrameLayout layoutWidgetEffect;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final com.calvofen.by.number.ui.core.svgcustom.SVGReplayView svgReplayView;
    public final android.widget.ImageView ivCompleteThumbnail;
    /**
     * Typed only as View, so these support visibility and click handling without a cast.
     */
    public final android.view.View ivMark, tvPrivacy, tvTerms;
    /**
     * Built at the end of the constructor; its back button is the same object as ivBack.
     */
    public final Toolbar toolbar;

    /**
     * The parameter order must match the subclass's call; a swapped pair of views of the same type
     * would compile and bind the wrong view.
     */
    protected PaintFinishBaseBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root,
            int localFieldCount, androidx.appcompat.widget.AppCompatTextView actionContinue, androidx.appcompat.widget.AppCompatImageView ivBack, androidx.appcompat.widget.AppCompatImageView ivCloseWaterMask, androidx.appcompat.widget.AppCompatImageView ivFrame, androidx.appcompat.widget.AppCompatImageView ivSticker, android.widget.LinearLayout layoutAction, androidx.constraintlayout.widget.ConstraintLayout layoutContent, android.widget.LinearLayout actionContainer, LayoutPaintFinishActionBinding actionBinding, android.widget.FrameLayout layoutWidgetEffect, androidx.constraintlayout.widget.ConstraintLayout rootLayout, com.calvofen.by.number.ui.core.svgcustom.SVGReplayView svgReplayView) {
        super(bindingComponent, root, localFieldCount);
        this.actionContinue = actionContinue;
        this.ivBack = ivBack;
        // The chained assignment gives both watermark names one image.
        this.ivCloseWaterMask = this.ivWatermask = ivCloseWaterMask;
        this.ivFrame = ivFrame;
        this.ivSticker = ivSticker;
        this.layoutAction = layoutAction;
        this.layoutContent = layoutContent;
        this.actionContainer = actionContainer;
        this.actionBinding = actionBinding;
        this.layoutWidgetEffect = layoutWidgetEffect;
        this.rootLayout = rootLayout;
        this.svgReplayView = svgReplayView;
        // findViewById searches the root and its descendants and returns null when no view has the
        // id, so these four fields are null when the layout lacks those views.
        this.ivCompleteThumbnail = root.findViewById(free.game.paint.life.relax.by.number.R.id.iv_complete_thumbnail);
        this.ivMark = root.findViewById(free.game.paint.life.relax.by.number.R.id.iv_mark);
        this.tvPrivacy = root.findViewById(free.game.paint.life.relax.by.number.R.id.tv_privacy);
        this.tvTerms = root.findViewById(free.game.paint.life.relax.by.number.R.id.tv_terms);
        // The back button passed in is handed over again, so only the feed and home buttons need a
        // lookup.
        this.toolbar = new Toolbar(root, ivBack);
    }

    /** The toolbar buttons of the finish screen. */
    public static class Toolbar {
        /**
         * ivBack is the binding's own back button; ivFeed and ivHome come from findViewById and
         * are null if the root has no such ids.
         */
        public final android.view.View ivBack, ivFeed, ivHome;

        /**
         * Package-private, so only classes in this package can create a Toolbar;
         * PaintFinishBaseBinding creates it after the root is fully inflated, which the lookups
         * need.
         */
        Toolbar(android.view.View root, android.view.View ivBack) {
            this.ivBack = ivBack;
            this.ivFeed = root.findViewById(free.game.paint.life.relax.by.number.R.id.iv_feed);
            this.ivHome = root.findViewById(free.game.paint.life.relax.by.number.R.id.iv_home);
        }
    }
}
