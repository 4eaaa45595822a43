// Replacement for the chat service SDK (not served by any reachable registry): a span that draws its text in a given typeface.
package com.mitanix.dimelosdk.utilities;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public class DMXCustomTypefaceSpan extends MetricAffectingSpan {
    private final Typeface typeface;

    public DMXCustomTypefaceSpan(Typeface typeface) { this.typeface = typeface; }

    @Override
    public void updateDrawState(TextPaint paint) { paint.setTypeface(typeface); }

    @Override
    public void updateMeasureState(TextPaint paint) { paint.setTypeface(typeface); }
}
