// Replacement for the chat service SDK (not served by any reachable registry): the quick-reply choices of an agent message, one bordered text per item; a tapped item is
// drawn as selected until clearCheckedItems.
package com.mitanix.dimelosdk.utilities.DMXCollectionPicker;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

public class DMXCollectionPicker extends LinearLayout {
    public interface OnItemClickListener {
        void onClick(DMXItem item, int position);
    }

    private int textSize, textColor, selectedTextColor, borderWidth, borderColor, selectedBorderColor;
    private int backgroundNormal, backgroundPressed, horizontalMargin, verticalMargin;
    private int paddingLeft, paddingTop, paddingRight, paddingBottom;
    private Typeface font;
    private OnItemClickListener listener;

    public DMXCollectionPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setTextSize(int px) { textSize = px; }
    public void setTextColor(int color) { textColor = color; }
    public void setSelectedTextColor(int color) { selectedTextColor = color; }
    public void setBorderWidth(int px) { borderWidth = px; }
    public void setBorderColor(int color) { borderColor = color; }
    public void setSelectedBorderColor(int color) { selectedBorderColor = color; }
    public void setLayoutBackgroundColorNormal(int color) { backgroundNormal = color; }
    public void setLayoutBackgroundColorPressed(int color) { backgroundPressed = color; }
    public void setItemHorizontalMargin(int px) { horizontalMargin = px; }
    public void setItemVerticalMargin(int px) { verticalMargin = px; }
    public void setTextPaddingLeft(int px) { paddingLeft = px; }
    public void setTextPaddingRight(int px) { paddingRight = px; }
    public void setTextPaddingTop(int px) { paddingTop = px; }
    public void setTexPaddingBottom(int px) { paddingBottom = px; }
    public void setTextFont(Typeface typeface) { font = typeface; }
    public void setOnItemClickListener(OnItemClickListener listener) { this.listener = listener; }

    public void setItems(List<DMXItem> items) {
        removeAllViews();
        setEnabled(true);
        for (int i = 0; i < items.size(); i++) {
            final int position = i;
            TextView view = new TextView(getContext());
            view.setText(items.get(i).text);
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            if (font != null) view.setTypeface(font);
            view.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
            draw(view, false);
            view.setOnClickListener(v -> {
                if (!isEnabled()) return;
                draw((TextView) v, true);
                if (listener != null) listener.onClick(items.get(position), position);
            });
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin);
            addView(view, params);
        }
    }

    public void clearCheckedItems() {
        for (int i = 0; i < getChildCount(); i++) draw((TextView) getChildAt(i), false);
    }

    private void draw(TextView view, boolean selected) {
        GradientDrawable background = new GradientDrawable();
        background.setColor(selected ? backgroundPressed : backgroundNormal);
        background.setStroke(borderWidth, selected ? selectedBorderColor : borderColor);
        view.setBackground(background);
        view.setTextColor(selected ? selectedTextColor : textColor);
    }
}
