/*
 * Computes points on a cubic Bezier curve for a property animator. The animation's start and end
 * values are the end points, and the two PointF objects given to the constructor stay fixed as the
 * control points.
 */
package com.dravenix.mlive.base.views.favour;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

public class BezierEvaluator implements TypeEvaluator<PointF> {

    private PointF pointF1;
    private PointF pointF2;

    public BezierEvaluator(PointF pointF1, PointF pointF2) {
        this.pointF1 = pointF1;
        this.pointF2 = pointF2;
    }

    @Override
    public PointF evaluate(float fraction, PointF startValue, PointF endValue) {
        float timeLeft = 1.0f - fraction;
        PointF point = new PointF();//最终返回的坐标点
        // These are the cubic Bernstein weights. At fraction 0.5, timeLeft is 0.5, so the weights
        // are 0.125, 0.375, 0.375 and 0.125. Fraction 0 returns startValue exactly.
        point.x = timeLeft * timeLeft * timeLeft * (startValue.x)
                + 3 * timeLeft * timeLeft * fraction * (pointF1.x)
                + 3 * timeLeft * fraction * fraction * (pointF2.x)
                + fraction * fraction * fraction * (endValue.x);

        point.y = timeLeft * timeLeft * timeLeft * (startValue.y)
                + 3 * timeLeft * timeLeft * fraction * (pointF1.y)
                + 3 * timeLeft * fraction * fraction * (pointF2.y)
                + fraction * fraction * fraction * (endValue.y);
        return point;
    }
}
