/*
 * Holds color math and tables of attribute resource IDs. channelToLuminance turns an 8-bit sRGB
 * channel into linear light on a 0–100 scale. lStarToLuminance turns CIE lightness L* into
 * relative luminance Y on the same scale. lStarToArgb rebuilds a color from L* by going through
 * XYZ with whitePoint and the androidx XYZToColor helper. All methods are static and keep no state
 * between calls.
 */
package color;

import android.graphics.Color;

import com.appsflyer.R;

import config.Config;

public final class ColorUtils {
    /**
     * Each int array below lists attribute IDs in a fixed order, and a position in the array is
     * its only index. Inserting or reordering entries changes what every later position refers to.
     */
    public static final int[] colorAttrs = {android.R.attr.color, android.R.attr.alpha, android.R.attr.lStar, R.attr.alpha, com.unity3d.ads.R.attr.lStar};
    public static final float[][] cat02Matrix = {{0.401288f, 0.650173f, -0.051461f}, {-0.250268f, 1.204414f, 0.045854f}, {-0.002079f, 0.048952f, 0.953127f}};
    public static final int[] fontAttrs = {android.R.attr.font, android.R.attr.fontWeight, android.R.attr.fontStyle, android.R.attr.ttcIndex, android.R.attr.fontVariationSettings, R.attr.font, R.attr.fontStyle, R.attr.fontVariationSettings, R.attr.fontWeight, R.attr.ttcIndex};
    public static final int[] fontProviderAttrs = {R.attr.fontProviderAuthority, R.attr.fontProviderCerts, R.attr.fontProviderFetchStrategy, R.attr.fontProviderFetchTimeout, R.attr.fontProviderPackage, R.attr.fontProviderQuery, com.inmobi.ads.R.attr.fontProviderSystemFontFamily};
    public static final int[] gradientAttrs = {android.R.attr.startColor, android.R.attr.endColor, android.R.attr.type, android.R.attr.centerX, android.R.attr.centerY, android.R.attr.gradientRadius, android.R.attr.tileMode, android.R.attr.centerColor, android.R.attr.startX, android.R.attr.startY, android.R.attr.endX, android.R.attr.endY};
    public static final float[][] inverseCat02Matrix = {{1.8620678f, -1.0112547f, 0.14918678f}, {0.38752654f, 0.62144744f, -0.00897398f}, {-0.0158415f, -0.03412294f, 1.0499644f}};
    public static final int[] layoutAttrs = {android.R.attr.color, android.R.attr.offset};
    public static final int[] navItemAttrs = {free.game.paint.life.relax.by.number.R.attr.nv_icon, free.game.paint.life.relax.by.number.R.attr.nv_label};
    public static final int[] colorTrackTextAttrs = {free.game.paint.life.relax.by.number.R.attr.ctvDirection,
            free.game.paint.life.relax.by.number.R.attr.ctvProgress,
            free.game.paint.life.relax.by.number.R.attr.ctvText,
            free.game.paint.life.relax.by.number.R.attr.ctvText_change_color,
            free.game.paint.life.relax.by.number.R.attr.ctvText_origin_color,
            free.game.paint.life.relax.by.number.R.attr.ctvText_size};
    public static final int[] indicatorAttrs = {free.game.paint.life.relax.by.number.R.attr.IndicatorSwitchAnimation,
            free.game.paint.life.relax.by.number.R.attr.dotClickEnable,
            free.game.paint.life.relax.by.number.R.attr.dotColor, free.game.paint.life.relax.by.number.R.attr.dotNum,
            free.game.paint.life.relax.by.number.R.attr.dotSize, com.ironsource.sdk.mediation.R.attr.duration,
            free.game.paint.life.relax.by.number.R.attr.indicatorColor,
            free.game.paint.life.relax.by.number.R.attr.indicatorDragEnable,
            free.game.paint.life.relax.by.number.R.attr.indicatorOrientation,
            free.game.paint.life.relax.by.number.R.attr.indicatorPos,
            free.game.paint.life.relax.by.number.R.attr.indicatorSize,
            free.game.paint.life.relax.by.number.R.attr.lineColor,
            free.game.paint.life.relax.by.number.R.attr.lineLength,
            free.game.paint.life.relax.by.number.R.attr.lineVisible,
            free.game.paint.life.relax.by.number.R.attr.lineWidth,
            free.game.paint.life.relax.by.number.R.attr.touchEnable};
    public static final int[] blockProgressAttrs = {free.game.paint.life.relax.by.number.R.attr.max,
            free.game.paint.life.relax.by.number.R.attr.progress,
            free.game.paint.life.relax.by.number.R.attr.progressBlockCount,
            free.game.paint.life.relax.by.number.R.attr.progressBlockIntervalSize,
            free.game.paint.life.relax.by.number.R.attr.progressBlockRoundSize,
            free.game.paint.life.relax.by.number.R.attr.progressBlockSize};
    /**
     * This is the same array object as blockProgressAttrs, not a copy, so a write through either
     * name shows up in both.
     */
    public static final int[] progressAttrs = blockProgressAttrs;
    public static final int[] switchButtonAttrs = {free.game.paint.life.relax.by.number.R.attr.sb_background,
            free.game.paint.life.relax.by.number.R.attr.sb_border_width,
            free.game.paint.life.relax.by.number.R.attr.sb_button_color,
            free.game.paint.life.relax.by.number.R.attr.sb_checked,
            free.game.paint.life.relax.by.number.R.attr.sb_checked_color,
            free.game.paint.life.relax.by.number.R.attr.sb_checkedbutton_color,
            free.game.paint.life.relax.by.number.R.attr.sb_checkline_color,
            free.game.paint.life.relax.by.number.R.attr.sb_checkline_width,
            free.game.paint.life.relax.by.number.R.attr.sb_effect_duration,
            free.game.paint.life.relax.by.number.R.attr.sb_enable_effect,
            free.game.paint.life.relax.by.number.R.attr.sb_shadow_color,
            free.game.paint.life.relax.by.number.R.attr.sb_shadow_effect,
            free.game.paint.life.relax.by.number.R.attr.sb_shadow_offset,
            free.game.paint.life.relax.by.number.R.attr.sb_shadow_radius,
            free.game.paint.life.relax.by.number.R.attr.sb_show_indicator,
            free.game.paint.life.relax.by.number.R.attr.sb_uncheck_color,
            free.game.paint.life.relax.by.number.R.attr.sb_uncheckbutton_color,
            free.game.paint.life.relax.by.number.R.attr.sb_uncheckcircle_color,
            free.game.paint.life.relax.by.number.R.attr.sb_uncheckcircle_radius,
            free.game.paint.life.relax.by.number.R.attr.sb_uncheckcircle_width};
    /**
     * Rows are X, Y, Z in order. The middle row holds the Rec. 709 luminance weights, so applying
     * it to linear sRGB yields Y.
     */
    public static final float[][] srgbToXyzMatrix = {{0.41233894f, 0.35762063f, 0.18051042f}, {0.2126f, 0.7152f, 0.0722f}, {0.01932141f, 0.11916382f, 0.9503448f}};
    public static String userAgentError = "Invalid user-agent value";
    /**
     * D65 reference white with Y scaled to 100. lStarToArgb multiplies x, y and z by entries 0, 1
     * and 2, so the order must stay X, Y, Z.
     */
    public static final float[] whitePoint = {95.047f, 100.0f, 108.883f};

    public ColorUtils(String value, Config config) {
    }

    /**
     * Undoes the sRGB transfer curve. After dividing by 255, values up to 0.04045 are divided by
     * 12.92, and larger ones use the 2.4 power. Examples: 255 gives 100, 128 gives about 21.59,
     * and 10 gives about 0.30. Input outside 0–255 is not clamped.
     */
    public static float channelToLuminance(int i) {
        float f = ((float) i) / 255.0f;
        f = f <= 0.04045f ? f / 12.92f : (float) Math.pow((double) ((f + 0.055f) / 1.055f), 2.4000000953674316d);
        return 100.0f * f;
    }

    // Converts an L* value to an sRGB color; values below 1 give black, above 99 give white.
    public static int lStarToArgb(float f) {
        if (f < 1.0f) {
            return Color.BLACK;
        }
        if (f > 99.0f) {
            return Color.WHITE;
        }
        // Both arms give (L* + 16) / 116, the cube root of Y/Yn in the CIE lightness formula.
        float fy = f > 8.0f ? (f + 16.0f) / 116.0f : (f + 16.0f) / 116.0f;
        int overThreshold = f > 8.0f ? 1 : 0;
        // Above L* 8, Y/Yn is fy cubed, and at or below it Y/Yn is L* / 903.2963. For L* 50, fy ≈
        // 0.56897 and y ≈ 0.18419.
        float y = overThreshold != 0 ? fy * (fy * fy) : f / 903.2963f;
        float cube = fy * (fy * fy);
        // The flag is recomputed by testing the cube against 0.008856452. Below it, (116·fy − 16)
        // / 903.2963 reduces to L* / 903.2963, the same as y. With L* 4, fy is 20/116 and the cube
        // is ≈ 0.00513, which is below the limit, so x, y and z all become ≈ 0.00443.
        overThreshold = cube > 0.008856452f ? 1 : 0;
        float x = overThreshold != 0 ? cube : ((116.0f * fy) - 16.0f) / 903.2963f;
        float z = overThreshold != 0 ? cube : ((116.0f * fy) - 16.0f) / 903.2963f;
        // x, y and z are equal before scaling, so the XYZ keeps the white point's proportions. For
        // L* 50 this gives about X 17.51, Y 18.42 and Z 20.05.
        y *= whitePoint[1];
        x *= whitePoint[0];
        z *= whitePoint[2];
        return androidx.core.graphics.ColorUtils.XYZToColor(x, y, z);
    }

    /**
     * Uses the same inverse lightness curve as lStarToArgb but returns only Y. L* 50 gives
     * (66/116)³·100 ≈ 18.42. L* 8 takes the linear branch: 8 / 903.2963 · 100 ≈ 0.886.
     */
    public static float lStarToLuminance(float f) {
        return 100.0f * (f > 8.0f ? (float) Math.pow((f + 16.0d) / 116.0d, 3.0d) : f / 903.2963f);
    }
}
