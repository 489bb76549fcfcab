/*
 * Gives a type to an included action-button layout so that PaintFinishBaseBinding can hold it; it
 * keeps no views of its own.
 */
package app.databinding;

/**
 * The finish screen action buttons include (layout_paint_finish_action) as PaintFinishBinding casts it.
 */
public abstract class LayoutPaintFinishActionBinding extends androidx.databinding.ViewDataBinding {

    protected LayoutPaintFinishActionBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root,
            int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
