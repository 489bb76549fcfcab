// Stands for Material's shape.ShapeAppearanceModel under its obfuscated name vb.k: hands on to it.
package vb;

import com.google.android.material.shape.ShapeAppearanceModel;

public class k {
    public final ShapeAppearanceModel model;

    public k(ShapeAppearanceModel model) {
        this.model = model;
    }

    /** withCornerSize */
    public k e(float cornerSize) {
        return new k(model.withCornerSize(cornerSize));
    }
}
