// Replacement for the chat service SDK (not served by any reachable registry): an image view clipped to the outline of a shape drawable.
package com.mitanix.dimelosdk.utilities;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class DMXShapesImage extends AppCompatImageView {
    public DMXShapesImage(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setShapeDrawable(Drawable shape) {
        setBackground(shape);
        setClipToOutline(true);
    }
}
