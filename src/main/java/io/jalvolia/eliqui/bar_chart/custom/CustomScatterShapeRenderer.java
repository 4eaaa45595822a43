/*
 * Draws each scatter point as one diagonal line from the top-left to the bottom-right corner of a
 * square centred on the point, as wide as the data set's shape size. A size of 10 spans posX-5,
 * posY-5 to posX+5, posY+5.
 */
package io.jalvolia.eliqui.bar_chart.custom;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.interfaces.datasets.IScatterDataSet;
import com.github.mikephil.charting.renderer.scatter.IShapeRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class CustomScatterShapeRenderer implements IShapeRenderer {

    @Override
    public void renderShape(
            Canvas c,
            IScatterDataSet dataSet,
            ViewPortHandler viewPortHandler,
            float posX,
            float posY,
            Paint renderPaint)
    {
        float shapeHalf = dataSet.getScatterShapeSize() / 2f;
        c.drawLine(posX - shapeHalf, posY - shapeHalf, posX + shapeHalf, posY + shapeHalf, renderPaint);
    }

}
