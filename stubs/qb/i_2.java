// Stands for Material's internal.TextDrawableHelper under its obfuscated name qb.i_2: the text paint of a
// drawable that draws text, styled by a text appearance.
package qb;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextPaint;

import sb.d_2;

public class i_2 {
    /** textPaint */
    public final TextPaint a = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    /** the current text appearance */
    public d_2 f;
    private final b_2 delegate;

    public i_2(b_2 delegate) {
        this.delegate = delegate;
    }

    /** setTextAppearance */
    public void b(d_2 textAppearance, Context context) {
        f = textAppearance;
        a.setTextSize(textAppearance.textSize);
        if (textAppearance.textColor != null) {
            a.setColor(textAppearance.textColor.getColorForState(delegate.getState(), textAppearance.textColor.getDefaultColor()));
        }
        delegate.a();
    }

    /** getTextWidth */
    public float a(String text) {
        return text == null ? 0f : a.measureText(text);
    }

    /** TextDrawableDelegate */
    public interface b_2 {
        /** onTextSizeChange */
        void a();

        boolean onStateChange(int[] state);

        int[] getState();
    }
}
