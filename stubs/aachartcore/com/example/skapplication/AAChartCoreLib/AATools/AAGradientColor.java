// Stand-in for AAChartCore (held in the app as com.example.skapplication.AAChartCoreLib): ready-made gradient fills, each a map with the gradient's "stops" ({offset, colour} pairs, top to bottom).
package com.example.skapplication.AAChartCoreLib.AATools;

import java.util.HashMap;
import java.util.Map;

public class AAGradientColor {
    public static final Map<String, Object> DeepSea = linearGradient("#4F00BC", "#29ABE2");

    private AAGradientColor() {
    }

    public static Map<String, Object> linearGradient(String startColor, String endColor) {
        Map<String, Object> direction = new HashMap<>();
        direction.put("x1", 0);
        direction.put("y1", 0);
        direction.put("x2", 0);
        direction.put("y2", 1);
        Map<String, Object> gradient = new HashMap<>();
        gradient.put("linearGradient", direction);
        gradient.put("stops", new Object[][]{{0, startColor}, {1, endColor}});
        return gradient;
    }
}
