/*
 * Picks one chart highlight for a touch. It collects the values at the touched x, takes the
 * closest one on each y axis within the chart's maximum highlight distance, and keeps whichever
 * lies nearer on screen horizontally.
 */
package io.jalvolia.eliqui.bar_chart.custom;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.highlight.CombinedHighlighter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.dataprovider.CombinedDataProvider;

import java.util.List;

public class CustomCombinedHighlighter extends CombinedHighlighter {

    public CustomCombinedHighlighter(CombinedDataProvider combinedChart, BarDataProvider barChart) {
        super(combinedChart, barChart);
    }

    @Override
    protected Highlight getHighlightForX(float xValue, float x, float y) {
        List<Highlight> closestValues = this.getHighlightsAtXValue(xValue, x, y);
        if (closestValues.isEmpty()) {
            return null;
        }
        // Float.MAX_VALUE marks a missing side, so a present highlight always beats a null one.
        // When both sides are null, the comparison is false and null is returned.
        float leftdist = Float.MAX_VALUE;
        float rightdist = Float.MAX_VALUE;
        Highlight leftHighlight = this.getClosestHighlightByPixel(closestValues, x, y,
                YAxis.AxisDependency.LEFT, mChart.getMaxHighlightDistance());
        Highlight rightHighlight = this.getClosestHighlightByPixel(closestValues, x, y,
                YAxis.AxisDependency.RIGHT, mChart.getMaxHighlightDistance());
        if (leftHighlight != null) {
            leftdist = (Math.abs(leftHighlight.getXPx() - x));
        }
        if (rightHighlight != null) {
            rightdist = (Math.abs(rightHighlight.getXPx() - x));
        }
        // Ties go to the right-axis highlight; for example, 12px on the left against 12px on the
        // right returns the right one.
        return leftdist < rightdist ? leftHighlight : rightHighlight;
    }

}
