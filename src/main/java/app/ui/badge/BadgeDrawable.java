/*
 * Draws a Material-style badge, either a dot or a number in a circle or pill, placed on a corner
 * of an anchor view. The constructor reads badge dimensions, sets up centred text drawing and
 * builds a BadgeState with defaults, where the number -1 means no number. attachToView stores weak
 * references to the anchor and an optional parent, turns off clipping on the anchor's parent and
 * calls updateBadgeBounds. That method computes the centre, radius, half-extents and bounds from
 * the gravity, offsets and text width. draw then paints the shape and the text using that
 * geometry, so bounds must be updated after any change to the number, gravity or offsets.
 */
package app.ui.badge;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.view.ViewCompat;

import com.google.android.material.internal.TextDrawableHelper;
import com.google.android.material.internal.ThemeEnforcement;
import com.google.android.material.resources.MaterialResources;
import com.google.android.material.resources.TextAppearance;
import com.google.android.material.shape.MaterialShapeDrawable;

import free.game.paint.life.relax.by.number.R;

import java.lang.ref.WeakReference;
import java.text.NumberFormat;

public class BadgeDrawable extends Drawable implements TextDrawableHelper.TextDrawableDelegate {
    /**
     * Held weakly so the badge does not keep the Context alive, and every use checks for null.
     */
    @NonNull
    public final WeakReference<Context> contextRef;

    @NonNull
    public final TextDrawableHelper textDrawableHelper;

    @NonNull
    public final BadgeState state;

    @Nullable
    public WeakReference<View> anchorView;

    @Nullable
    public WeakReference<FrameLayout> parentLayout;

    /**
     * Radius of a badge without a number, in pixels.
     */
    public final float defaultRadius;

    /**
     * Added to each side of wide text to get the pill's half-width.
     */
    public final float longTextPadding;

    /**
     * Radius used whenever a number is shown, and the half-height of a pill.
     */
    public final float withTextRadius;

    @NonNull
    public final MaterialShapeDrawable shapeDrawable;

    /**
     * Geometry written by updateBadgeBounds and read by draw, in the parent's coordinates when a
     * parent is set and in the anchor's own coordinates otherwise.
     */
    public float centerX;

    public float centerY;

    public float radius;

    public float halfWidth;

    public float halfHeight;

    // Four characters at most, such as "999+".
    public int maxNumber = 999;

    /**
     * Last computed badge rectangle, which also supplies the intrinsic width and height.
     */
    @NonNull
    public final Rect bounds;

    public BadgeDrawable(@NonNull Context context) {
        contextRef = new WeakReference<>(context);
        // Throws unless the context's theme is a Material Components theme.
        ThemeEnforcement.checkMaterialTheme(context);

        Resources resources = context.getResources();
        bounds = new Rect();

        shapeDrawable = new MaterialShapeDrawable();
        defaultRadius = resources.getDimensionPixelSize(R.dimen.mtrl_badge_radius);
        longTextPadding = resources.getDimensionPixelSize(R.dimen.mtrl_badge_long_text_horizontal_padding);
        withTextRadius = resources.getDimensionPixelSize(R.dimen.mtrl_badge_with_text_radius);
        textDrawableHelper = new TextDrawableHelper(this);
        // With centre alignment, drawText can take centerX directly as the text's horizontal
        // centre.
        textDrawableHelper.getTextPaint().setTextAlign(Paint.Align.CENTER);
        state = new BadgeState(context);
        Context contextInstance = contextRef.get();
        if (contextInstance != null) {
            TextAppearance textAppearance = new TextAppearance(contextInstance, R.style.TextAppearance_MaterialComponents_Badge);
            if (textDrawableHelper.getTextAppearance() != textAppearance) {
                Context appearanceContext = contextRef.get();
                if (appearanceContext != null) {
                    textDrawableHelper.setTextAppearance(textAppearance, appearanceContext);
                    // At construction the anchor is still null, so this call returns early, and
                    // real bounds are only computed after attachToView.
                    updateBadgeBounds();
                }
            }
        }
    }

    // Redraws when notified by the text helper.
    @Override
    public void onTextSizeChange() {
        // A text size change only triggers a redraw, and bounds are not recomputed here.
        invalidateSelf();
    }

    public int getNumber() {
        // A numberless badge reports 0, so the size checks against 9 and maxNumber treat it as a
        // small badge.
        return !hasNumber() ? 0 : state.number;
    }

    // 超出最大值就显示 xxx+
    @NonNull
    public final String getBadgeText() {
        // Numbers up to maxNumber are shown in locale format. Above it, the suffix resource gets
        // maxNumber and "+". For example, number 1500 formats the resource with 999 and "+".
        if (getNumber() <= maxNumber) {
            return NumberFormat.getInstance().format(getNumber());
        }

        Context context = contextRef.get();
        if (context == null) {
            // If the context has been collected, the over-limit text becomes an empty string.
            return "";
        }

        return context.getString(
                R.string.mtrl_exceed_max_badge_number_suffix,
                maxNumber,
                "+");
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // Nothing is drawn when this drawable's own bounds are empty, the alpha is zero or it is
        // hidden.
        if (getBounds().isEmpty() || getAlpha() == 0 || !isVisible()) {
            return;
        }

        shapeDrawable.draw(canvas);
        if (hasNumber()) {
            Rect badgeTextBounds = new Rect();

            String badgeText = getBadgeText();
            Paint textPaint = textDrawableHelper.getTextPaint();
            textPaint.getTextBounds(badgeText, 0, badgeText.length(), badgeTextBounds);
            // The baseline is moved down by half the text height to centre the glyphs vertically.
            // Integer division applies, so a text height of 11 moves it by 5.
            canvas.drawText(badgeText, centerX, centerY + badgeTextBounds.height() / 2, textPaint);
        }
    }

    public boolean hasNumber() {
        return state.number != -1;
    }

    @Nullable
    public FrameLayout getParentLayout() {
        return parentLayout != null ? parentLayout.get() : null;
    }

    public final void updateBadgeBounds() {
        Context context = contextRef.get();
        View anchorView = this.anchorView != null? this.anchorView.get() : null;
        // Without a context or an anchor, the previous geometry stays unchanged.
        if (context == null || anchorView == null) return;

        Rect previousBounds = new Rect();
        previousBounds.set(bounds);

        Rect rect = new Rect();
        anchorView.getDrawingRect(rect);

        ViewGroup parentLayout = getParentLayout();
        if (parentLayout != null) {
            if (parentLayout == null) {
                parentLayout = (ViewGroup) anchorView.getParent();
            }
            // Converts the anchor's drawing rectangle into the parent's coordinates, which only
            // happens when a parent frame layout was given.
            parentLayout.offsetDescendantRectToMyCoords(anchorView, rect);
        }

        int totalInsetOffset = state.topOffset + state.topInset;
        if (state.gravity == (Gravity.BOTTOM | Gravity.START)
                || state.gravity == (Gravity.BOTTOM | Gravity.END)) {
            // For bottom gravities the centre sits above the anchor's bottom edge. Otherwise it
            // sits below the top, so with top 0, topOffset 4 and topInset 2, centerY is 6.
            centerY = rect.bottom - totalInsetOffset;
        } else {
            centerY = rect.top + totalInsetOffset;
        }

        if (getNumber() <= 9) {
            // Up to one digit, and also with no number, the badge is a circle, using the small
            // radius for a dot and the text radius for a digit.
            radius = !hasNumber() ? defaultRadius : withTextRadius;
            halfHeight = radius;
            halfWidth = radius;
        } else {
            halfHeight = radius = withTextRadius;
            String badgeText = getBadgeText();
            // Wider text gives a pill whose half-width is half the measured text plus the padding,
            // so text 20 px wide with 4 px padding gives a half-width of 14.
            halfWidth = (textDrawableHelper.getTextPaint().measureText(badgeText) / 2f) + longTextPadding;
        }

        int edgeOffsetRes =
                hasNumber() ?
                        R.dimen.mtrl_badge_text_horizontal_edge_offset :
                        R.dimen.mtrl_badge_horizontal_edge_offset;
        // The edge offset depends on whether text is shown and pulls the centre back towards the
        // anchor.
        int horizontalEdgeOffset = context.getResources().getDimensionPixelSize(edgeOffsetRes);
        int totalInsetStartOffset = state.startOffset + state.startInset;
        if (state.gravity == (Gravity.BOTTOM | Gravity.START) || state.gravity == (Gravity.TOP | Gravity.START)) {
            // For start gravities in left-to-right layouts, the centre is half a width to the left
            // of the anchor's left edge, moved right by the offsets. With left 0, half-width 10,
            // edge offset 6 and no insets, centerX is -4. Right-to-left layouts mirror this
            // against the right edge.
            centerX =
                    ViewCompat.getLayoutDirection(anchorView) == ViewCompat.LAYOUT_DIRECTION_LTR
                            ? rect.left - halfWidth + horizontalEdgeOffset + totalInsetStartOffset
                            : rect.right + halfWidth - horizontalEdgeOffset - totalInsetStartOffset;
        } else {
            // End gravities use the mirror of the start rule, anchored on the right edge in
            // left-to-right layouts.
            centerX =
                    ViewCompat.getLayoutDirection(anchorView) == ViewCompat.LAYOUT_DIRECTION_LTR
                            ? rect.right + halfWidth - horizontalEdgeOffset - totalInsetStartOffset
                    : rect.left - halfWidth + horizontalEdgeOffset + totalInsetStartOffset;
        }

        // The int casts truncate each edge toward zero.
        bounds.set((int) (centerX - halfWidth),
                (int) (centerY - halfHeight),
                (int) (centerX + halfWidth),
                (int) (centerY + halfHeight));
        float cornerSize = radius;

        // A corner size equal to the radius, with a height of twice the radius, gives fully
        // rounded ends.
        shapeDrawable.setCornerSize(cornerSize);
        // The shape's bounds are only reset when the rectangle actually moved or resized.
        if (!previousBounds.equals(bounds)) {
            this.shapeDrawable.setBounds(bounds);
        }
    }

    /**
     * The anchor must already have a ViewGroup parent, because the calls below use it without a
     * null check.
     */
    public void attachToView(@NonNull View view, @Nullable FrameLayout viewParent) {
        anchorView = new WeakReference<>(view);
        parentLayout = new WeakReference<>(viewParent);

        ViewGroup parent = (ViewGroup) view.getParent();
        // Clipping is turned off so the badge can draw past the anchor's edges, where its centre
        // often lies.
        parent.setClipChildren(false);
        parent.setClipToPadding(false);

        updateBadgeBounds();
        invalidateSelf();
    }

    @Override
    public void setAlpha(int alpha) {
        state.alpha = alpha;
        // Alpha is kept in the state and applied to the text paint.
        textDrawableHelper.getTextPaint().setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(@Nullable final ColorFilter colorFilter) {
        // Not supported.
    }

    @Override
    public int getOpacity() {
        // Reported as translucent because the badge's corners are transparent.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public int getIntrinsicHeight() {
        // Stays 0 until updateBadgeBounds has run with an attached anchor.
        return bounds.height();
    }

    @Override
    public int getIntrinsicWidth() {
        return bounds.width();
    }

    @Override
    public boolean onStateChange(int[] state) {
        return super.onStateChange(state);
    }

    @Override
    public int getAlpha() {
        // Reads the alpha from the state, which starts at 255.
        return state.alpha;
    }

    @Override
    public boolean isStateful() {
        // Reports no state dependence, so the view does not push drawable state changes to the
        // badge.
        return false;
    }

    /**
     * Badge settings that draw and updateBadgeBounds read, which can be saved to and restored from
     * a Parcel.
     */
    public static final class BadgeState implements Parcelable {
        @Nullable
        public CharSequence contentDescription;

        @StringRes
        public int exceedMaxContentDescRes;

        public int pluralsContentDescRes;

        public int backgroundColor;

        public int badgeSize;

        public int badgeStyle;

        /**
         * The value -1 means no number is shown, as hasNumber checks.
         */
        public int number;

        public int alpha;

        public boolean visible;

        public int gravity;

        public int startOffset;

        public int topOffset;

        public int startInset;

        public int topInset;

        public BadgeState(@NonNull Context context) {
            alpha = 255;
            // Fully opaque and without a number by default.
            number = -1;

            int defaultStyle = R.style.TextAppearance_MaterialComponents_Badge;
            // Reads the badge style through the TextAppearance styleable.
            TypedArray a =
                    context.obtainStyledAttributes(
                            defaultStyle, com.google.android.material.R.styleable.TextAppearance);

            // Only the default color read from index 3 is kept; the other reads are discarded.
            a.getDimension(0, 0);
            final ColorStateList backgroundColorStateList =
                    MaterialResources.getColorStateList(
                            context,
                            a,
                            3);
            MaterialResources.getColorStateList(context, a, 4);
            MaterialResources.getColorStateList(context, a, 5);

            a.getInt(2, 0);
            a.getInt(1, 1);
            int defaultContentDescription =
                    a.hasValue(12)
                            ? 12
                            : 10;
            a.getResourceId(defaultContentDescription, 0);
            a.getString(defaultContentDescription);
            a.getBoolean(14, false);
            MaterialResources.getColorStateList(context, a, 6);
            a.getFloat(7, 0);
            a.getFloat(8, 0);
            a.getFloat(9, 0);
            a.recycle();
            a = context.obtainStyledAttributes(
                    defaultStyle, com.google.android.material.R.styleable.MaterialTextAppearance);
            a.hasValue(0);
            a.getFloat(0, 0);
            a.recycle();
            // The background colour is the default colour of the list read from index 3.
            backgroundColor = backgroundColorStateList.getDefaultColor();
            contentDescription = context.getString(R.string.mtrl_badge_numberless_content_description);
            pluralsContentDescRes = R.plurals.mtrl_badge_content_description;
            exceedMaxContentDescRes = R.string.mtrl_exceed_max_badge_number_content_description;
            // New badges start visible.
            visible = true;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NonNull final Parcel dest, final int flags) {
            // The write order must match the read order in the Parcel constructor.
            // exceedMaxContentDescRes is not written, so a restored copy holds 0 there.
            dest.writeInt(badgeSize);
            dest.writeInt(backgroundColor);
            dest.writeInt(alpha);
            dest.writeInt(number);
            dest.writeInt(badgeStyle);
            // Requires contentDescription to be non-null, which the Context constructor ensures.
            dest.writeString(contentDescription.toString());
            dest.writeInt(pluralsContentDescRes);
            dest.writeInt(gravity);
            dest.writeInt(startOffset);
            dest.writeInt(topOffset);
            dest.writeInt(startInset);
            dest.writeInt(topInset);
            dest.writeInt(visible ? 1 : 0);
        }

        /**
         * Recreates a state from a Parcel through the Parcel constructor.
         */
        public static final Parcelable.Creator<BadgeState> CREATOR =
                new Parcelable.Creator<BadgeState>() {
                    @NonNull
                    @Override
                    public BadgeState createFromParcel(@NonNull final Parcel in) {
                        return new BadgeState(in);
                    }

                    @NonNull
                    @Override
                    public BadgeState[] newArray(final int size) {
                        return new BadgeState[size];
                    }
                };

        /**
         * Reads the fields in exactly the order writeToParcel wrote them.
         */
        public BadgeState(@NonNull final Parcel in) {
            badgeSize = in.readInt();
            backgroundColor = in.readInt();
            alpha = in.readInt();
            number = in.readInt();
            badgeStyle = in.readInt();
            contentDescription = in.readString();
            pluralsContentDescRes = in.readInt();
            gravity = in.readInt();
            startOffset = in.readInt();
            topOffset = in.readInt();
            startInset = in.readInt();
            topInset = in.readInt();
            visible = in.readInt() != 0;
        }
    }
}
