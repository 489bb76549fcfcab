/*
 * A checkbox that can tint its button with four theme colors, one each for enabled or disabled and
 * checked or unchecked. The styled attributes are read once in the constructor, the color list is
 * built lazily and then cached, and onAttachedToWindow applies the theme colors only when no
 * button tint has been set.
 */
package app.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.appsflyer.R;

import com.google.android.material.internal.ThemeEnforcement;
import com.google.android.material.resources.MaterialResources;
import com.google.android.material.color.MaterialColors;
import androidx.core.widget.CompoundButtonCompat;

import app.theme.overlay.ThemeOverlayUtils;

/**
 * Check box that can tint its button with colors taken from the current theme.
 */
public class TintCheckBox extends AppCompatCheckBox {

    /**
     * The order of these state sets fixes the color indexes in getMaterialThemeColorsTintList. A
     * negative attribute means the state must be absent.
     */
    public static final int[][] enabledCheckedStates =
            new int[][]{
                    new int[]{android.R.attr.state_enabled, android.R.attr.state_checked},
                    new int[]{android.R.attr.state_enabled, -android.R.attr.state_checked},
                    new int[]{-android.R.attr.state_enabled, android.R.attr.state_checked},
                    new int[]{-android.R.attr.state_enabled, -android.R.attr.state_checked}
            };

    /**
     * Built once on first use and then reused, so a later theme change does not rebuild it.
     */
    @Nullable
    public ColorStateList materialTintList;
    public boolean useMaterialThemeColors;

    public TintCheckBox(Context context, @Nullable AttributeSet attrs) {
        // The context is wrapped with a theme overlay before the superclass sees it.
        super(ThemeOverlayUtils.wrapWithThemeOverlay(context, attrs, R.attr.checkboxStyle, free.game.paint.life.relax.by.number.R.style.Widget_MaterialComponents_CompoundButton_CheckBox), attrs, R.attr.checkboxStyle);

        // Reassigning to getContext() makes the attributes below resolve against the wrapped
        // context, not the caller's.
        context = getContext();

        TypedArray a = ThemeEnforcement.obtainStyledAttributes(context, attrs, com.google.android.material.R.styleable.MaterialCheckBox, R.attr.checkboxStyle, free.game.paint.life.relax.by.number.R.style.Widget_MaterialComponents_CompoundButton_CheckBox);

        // When the styleable's first attribute is set, it becomes the button tint at once. That
        // tint then stops onAttachedToWindow from applying the theme colors.
        if (a.hasValue(0)) {
            CompoundButtonCompat.setButtonTintList(this, MaterialResources.getColorStateList(context, a, 0));
        }

        useMaterialThemeColors = a.getBoolean(1, false);
        // The TypedArray must be recycled after its values are read.
        a.recycle();
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        if (materialTintList == null) {
            int[][] states = enabledCheckedStates;
            int[] colors = new int[states.length];
            int colorControlActivated = MaterialColors.getColor(this, R.attr.colorControlActivated);
            int colorSurface = MaterialColors.getColor(this, free.game.paint.life.relax.by.number.R.attr.colorSurface);
            int colorOnSurface = MaterialColors.getColor(this, free.game.paint.life.relax.by.number.R.attr.colorOnSurface);

            // Enabled and checked takes the full activated color over the surface; enabled and
            // unchecked takes onSurface at 54% opacity; both disabled states take onSurface at
            // 38%.
            colors[0] = MaterialColors.layer(colorSurface, colorControlActivated, 1f);
            colors[1] = MaterialColors.layer(colorSurface, colorOnSurface, 0.54f);
            colors[2] = MaterialColors.layer(colorSurface, colorOnSurface, 0.38f);
            colors[3] = MaterialColors.layer(colorSurface, colorOnSurface, 0.38f);

            materialTintList = new ColorStateList(states, colors);
        }

        return materialTintList;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The theme colors are applied only when no tint exists, so a tint set in XML or code is
        // kept.
        if (useMaterialThemeColors && CompoundButtonCompat.getButtonTintList(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }

    /**
     * Sets whether this CheckBox should use the theme's Material color palette.
     */
    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        if (useMaterialThemeColors) {
            CompoundButtonCompat.setButtonTintList(this, getMaterialThemeColorsTintList());
        } else {
            // Turning the option off clears any button tint, including one that came from XML.
            CompoundButtonCompat.setButtonTintList(this, null);
        }
    }
}
