/*
 * Labels x values by horizontal zoom. A viewport scale above 5, 3 or 1 yields the fixed label "4",
 * "3" or "2". Only at scale 1 or below is the value itself formatted, with grouping and one
 * decimal place, so 1234.5 shows as 1,234.5 in an English locale.
 */
package io.jalvolia.eliqui.bar_chart.custom;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;

@Deprecated
public class MyCustomXAxisValueFormatter extends ValueFormatter {

    private final DecimalFormat mFormat;
    private final ViewPortHandler mViewPortHandler;

    public MyCustomXAxisValueFormatter(ViewPortHandler viewPortHandler) {
        super();
        this.mViewPortHandler = viewPortHandler;
        mFormat = new DecimalFormat("###,###,###,##0.0");
    }

    @Override
    public String getFormattedValue(float value) {
        float zoomLevel = mViewPortHandler.getScaleX();
        if(zoomLevel > 5){ // level 4
            return "4";
        }else if (zoomLevel > 3){ // level 3
            return "3";
        }else if (zoomLevel > 1){ // level 2
            return "2";
        }else{ // level 1
            return mFormat.format(value);
        }
    }
}
