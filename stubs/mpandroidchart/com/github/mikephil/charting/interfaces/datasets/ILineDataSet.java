// Stand-in for MPAndroidChart (com.github.mikephil.charting): a data set drawn as a line.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

/**
 * Extends IDataSet directly and declares none of the library's line settings, such as getMode or
 * isDrawCirclesEnabled.
 */
public interface ILineDataSet extends IDataSet<Entry> {
}
