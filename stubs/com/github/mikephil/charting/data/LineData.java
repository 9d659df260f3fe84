// Stands in for MPAndroidChart (com.github.PhilJay:MPAndroidChart 3.1), which no registry here serves.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * The data sets of one chart with their common minimum and maximum, worked out when it is made
 * and again on notifyDataChanged (after a set's values changed). Empty sets do not count.
 */
public class LineData {

    private final List<ILineDataSet> dataSets;
    private float xMin;
    private float xMax;
    private float yMin;
    private float yMax;

    public LineData(List<ILineDataSet> dataSets) {
        this.dataSets = dataSets == null ? new ArrayList<ILineDataSet>() : dataSets;
        notifyDataChanged();
    }

    public void notifyDataChanged() {
        xMin = Float.MAX_VALUE;
        xMax = -Float.MAX_VALUE;
        yMin = Float.MAX_VALUE;
        yMax = -Float.MAX_VALUE;
        for (ILineDataSet set : dataSets) {
            if (set.getEntryCount() == 0) {
                continue;
            }
            xMin = Math.min(xMin, set.getXMin());
            xMax = Math.max(xMax, set.getXMax());
            yMin = Math.min(yMin, set.getYMin());
            yMax = Math.max(yMax, set.getYMax());
        }
    }

    public int getDataSetCount() {
        return dataSets.size();
    }

    public ILineDataSet getDataSetByIndex(int index) {
        return dataSets.get(index);
    }

    public List<ILineDataSet> getDataSets() {
        return dataSets;
    }

    /**
     * The number of points over all sets.
     */
    public int getEntryCount() {
        int count = 0;
        for (ILineDataSet set : dataSets) {
            count += set.getEntryCount();
        }
        return count;
    }

    public float getXMin() {
        return xMin;
    }

    public float getXMax() {
        return xMax;
    }

    public float getYMin() {
        return yMin;
    }

    public float getYMax() {
        return yMax;
    }
}
