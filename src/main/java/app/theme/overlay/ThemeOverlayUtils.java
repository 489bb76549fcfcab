package app.theme.overlay;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.appcompat.view.ContextThemeWrapper;

/**
 * Wraps a context with the theme overlay named by materialThemeOverlay.
 */
public class ThemeOverlayUtils {
    /**
     * Themes attributes we will delegate to our own theme overlays.
     *
     * <p>The first one will have an index of 0, second is index of 1, and so on.
     */
    public static final int[] themeAttrs = {
            android.R.attr.theme,
            com.appsflyer.R.attr.theme
    };

    /** Theme overlay attributes to check for. */
    public static final int[] overlayAttrs = {
            free.game.paint.life.relax.by.number.R.attr.materialThemeOverlay
    };


    @NonNull
    public static Context wrapWithThemeOverlay(@NonNull Context context,
                                               @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray a = context.obtainStyledAttributes(attrs, overlayAttrs, defStyleAttr, defStyleRes);
        // 0 means no overlay is set in the attributes or default styles.
        int themeResId = a.getResourceId(0, 0);
        a.recycle();
        boolean alreadyAppliedOverlay = false;
        // Avoids wrapping again when the context already carries this same overlay.
        if (context instanceof ContextThemeWrapper) {
            if (((ContextThemeWrapper) context).getThemeResId() == themeResId) {
                alreadyAppliedOverlay = true;
            }
        }

        if (themeResId != 0 && !alreadyAppliedOverlay) {
            // Only apply the theme overlay if one is set and the context does not already carry it.
            ContextThemeWrapper wrappedContext = new ContextThemeWrapper(context, themeResId);

            // The view's own theme attribute takes precedence over the second entry, which is only
            // a fallback when the first is 0.
            a = context.obtainStyledAttributes(attrs, themeAttrs);
            themeResId = a.getResourceId(0, 0);
            int appCompatThemeResId = a.getResourceId(1, 0);
            a.recycle();

            if (themeResId == 0) {
                // No theme specified. Will use the app compat theme.
                themeResId = appCompatThemeResId;
            }

            if (themeResId != 0) {
                // Applied with force, so the view's theme overrides values from the overlay.
                wrappedContext.getTheme().applyStyle(themeResId, true);
            }

            return wrappedContext;
        }

        // Returned unchanged when there is no overlay or it is already applied.
        return context;
    }
}
