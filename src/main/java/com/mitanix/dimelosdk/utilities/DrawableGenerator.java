/*
 * Loads drawables and tints them with a single color or with a color state list. getTintedDrawable
 * picks the color in this order: an app-defined color resource found by name, then the theme's
 * colorPrimary, then the SDK's blue_500. Every one of those paths ends in
 * getTintedDrawableWithColor.
 */
package com.mitanix.dimelosdk.utilities;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.mitanix.dimelosdk.R;

public class DrawableGenerator {

    @SuppressWarnings({"deprecation", "unused"})
    public static Drawable getTintedDrawable(Context context, @DrawableRes int drawableId) {
        int colorId = context.getResources().getIdentifier("mitanix_toolbar_background_color", "color", context.getPackageName());
        // getIdentifier returns 0 when the app defines no color with that name.
        if (colorId != 0) {
            return getTintedDrawableWithColorId(context, drawableId, colorId);
        } else {
            TypedValue typedValue = new TypedValue();
            // resolveRefs is true, so a chain of references is followed and typedValue.data holds
            // the final value.
            if (context.getTheme().resolveAttribute(R.attr.colorPrimary, typedValue, true))
            {
                return getTintedDrawableWithColor(context, drawableId, typedValue.data);
            }
            else {
                return getTintedDrawableWithColorId(context, drawableId, R.color.blue_500);
            }
        }
    }

    public static Drawable getTintedDrawableWithColorId(Context context, @DrawableRes int drawableId, @ColorRes int color) {
        return getTintedDrawableWithColor(context, drawableId, ContextCompat.getColor(context, color));
    }

    public static Drawable getTintedDrawableWithColor(Context context, @DrawableRes int drawableId, int color) {
        Drawable tintedDrawable = ContextCompat.getDrawable(context, drawableId);
        // mutate gives this drawable its own state, so the tint does not spread to other drawables
        // loaded from the same resource.
        tintedDrawable = DrawableCompat.wrap(tintedDrawable).mutate();
        DrawableCompat.setTint(tintedDrawable, color);
        return tintedDrawable;
    }

    public static Drawable getTintedDrawable(Context context, @DrawableRes int drawableId, @ColorRes int colorStateID) {
        ColorStateList colorStateList = ContextCompat.getColorStateList(context, colorStateID);
        Drawable tintedDrawable = ContextCompat.getDrawable(context, drawableId);
        tintedDrawable = DrawableCompat.wrap(tintedDrawable).mutate();
        // With a tint list, the drawable shows the color that matches its current state, such as
        // pressed or disabled.
        DrawableCompat.setTintList(tintedDrawable, colorStateList);
        return tintedDrawable;
    }
}
