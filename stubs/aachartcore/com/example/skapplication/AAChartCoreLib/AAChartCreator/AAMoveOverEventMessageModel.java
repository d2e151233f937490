// Stand-in for AAChartCore (held in the app as com.example.skapplication.AAChartCoreLib): what the finger is over: the category index, its name and the first series' value there.
package com.example.skapplication.AAChartCoreLib.AAChartCreator;

import java.util.Map;

public class AAMoveOverEventMessageModel {
    public String name;
    public Float x;
    public Float y;
    public String category;
    public Map<String, Object> offset;
    public Integer index;
}
