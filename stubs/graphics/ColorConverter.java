// Stands for androidx.core.graphics.ColorUtils under its renamed name: hands on to XYZToColor.
package graphics;

public final class ColorConverter {
    public static int xyzToColor(double x, double y, double z) {
        return androidx.core.graphics.ColorUtils.XYZToColor(x, y, z);
    }
}
