// Stands for Material's shape.MaterialShapeDrawable under its obfuscated name vb.g_2: hands on to it; the
// shape model set in c.a is taken up when the drawable is invalidated.
package vb;

import com.google.android.material.shape.MaterialShapeDrawable;

public class g_2 extends MaterialShapeDrawable {
    /** drawableState */
    public final a_2 c = new a_2(new k(getShapeAppearanceModel()));

    @Override
    public void invalidateSelf() {
        if (c != null && c.a.model != getShapeAppearanceModel()) {
            setShapeAppearanceModel(c.a.model);
        } else {
            super.invalidateSelf();
        }
    }

    /** MaterialShapeDrawableState */
    public static final class a_2 {
        /** shapeAppearanceModel */
        public k a;

        a_2(k a) {
            this.a = a;
        }
    }
}
