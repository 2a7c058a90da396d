/*
 * Eases animation progress along a cubic Bezier curve by passing each input to a platform
 * PathInterpolator built once from the two control points.
 */
package com.dravenix.rankgame.view;

import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

/**
 * 三次贝塞尔曲线插值：起点 (0,0)、终点 (1,1)，两个控制点 (x1,y1)、(x2,y2)
 */
public class BezierInterpolator implements Interpolator {

    private final PathInterpolator curve;

    public BezierInterpolator(float x1, float y1, float x2, float y2) {
        curve = new PathInterpolator(x1, y1, x2, y2);
    }

    @Override
    public float getInterpolation(float input) {
        // Input and output are fractions, and the curve sends 0 to 0 and 1 to 1.
        return curve.getInterpolation(input);
    }
}
