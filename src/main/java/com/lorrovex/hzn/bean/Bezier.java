package com.lorrovex.hzn.bean;

/**
 * 三次贝塞尔曲线
 * 即将贝塞尔曲线区成很多个点连接成线
 */

public class Bezier {
    // 起始点
    public TimedPoint startPoint;

    // 控制点
    public TimedPoint control1;

    public TimedPoint control2;
    public TimedPoint endPoint;

    public Bezier(TimedPoint startPoint, TimedPoint control1, TimedPoint control2, TimedPoint endPoint) {
        this.startPoint = startPoint;
        this.control1 = control1;
        this.control2 = control2;
        this.endPoint = endPoint;
    }

    /**
     * Approximates the arc length by summing 10 straight chords sampled at t = 0, 0.1, …, 1. Each
     * chord keeps its fractional part when it is added to the float accumulator, so short curves
     * keep their length. For example, ten chords of 0.9 each give 9.
     */
    public float length() {
        int steps = 10;
        float length = 0;
        double px = 0;
        double py = 0;

        for (int i = 0; i <= steps; i++) {
            float t = (float) i / (float) steps;
            double cx = point(t, this.startPoint.x, this.control1.x, this.control2.x, this.endPoint.x);
            double cy = point(t, this.startPoint.y, this.control1.y, this.control2.y, this.endPoint.y);
            if (i > 0) {
                double xDiff = cx - px;
                double yDiff = cy - py;

                length += Math.sqrt(xDiff * xDiff + yDiff * yDiff);
            }
            px = cx;
            py = cy;
        }

        return length;
    }

    // 曲线函数
    public double point(float t, float start, float c1, float c2, float end) {
        return          start * (1.0 - t) * (1.0 - t)  * (1.0 - t)
                + 3.0 *  c1   * (1.0 - t) * (1.0 - t)  * t
                + 3.0 *  c2   * (1.0 - t) * t          * t
                +       end   * t         * t          * t;
    }
}
