// Stands for Material's resources.TextAppearance under its obfuscated name sb.d_2: hands on to it.
package sb;

import android.content.Context;

import com.google.android.material.resources.TextAppearance;

public class d_2 extends TextAppearance {
    public d_2(Context context, int id) {
        super(context, id);
    }
}
