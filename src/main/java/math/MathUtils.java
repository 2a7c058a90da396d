/*
 * Gives the minimum or maximum of two, three or any number of double or float values. The
 * three-value and array forms fold the pairwise methods over their inputs, so they return NaN only
 * when every input is NaN.
 */
package math;

import org.apache.commons.lang3.Validate;

// NaN-aware min/max: a NaN argument is ignored in favour of the other one.
public class MathUtils {
	public static double maxDouble(double a, double b) {
		if (Double.isNaN(a)) {
			return b;
		}
		if (Double.isNaN(b)) {
			return a;
		}
		// Reached only when neither argument is NaN, and Math.max also ranks -0.0 below 0.0.
		return Math.max(a, b);
	}

	public static double maxOfThreeDoubles(double a, double b, double c) {
		return maxDouble(maxDouble(a, b), c);
	}

	public static double maxOfDoubles(double... a) {
		// A null array fails with NullPointerException and an empty one with
		// IllegalArgumentException, both before a[0] is read.
		Validate.notNull(a, "array");
		Validate.isTrue(a.length != 0, "Array cannot be empty.");
		double max = a[0];
		for (int i = 1; i < a.length; i++) {
			// A NaN seed is dropped at the first non-NaN element. For {NaN, 2, 5}, max goes NaN,
			// then 2, then 5.
			max = maxDouble(a[i], max);
		}
		return max;
	}

	public static float maxFloat(float a, float b) {
		if (Float.isNaN(a)) {
			return b;
		}
		if (Float.isNaN(b)) {
			return a;
		}
		return Math.max(a, b);
	}

	public static float maxOfThreeFloats(float a, float b, float c) {
		return maxFloat(maxFloat(a, b), c);
	}

	public static float maxOfFloats(float... a) {
		Validate.notNull(a, "array");
		Validate.isTrue(a.length != 0, "Array cannot be empty.");
		float max = a[0];
		for (int i = 1; i < a.length; i++) {
			max = maxFloat(a[i], max);
		}
		return max;
	}

	public static double minDouble(double a, double b) {
		if (Double.isNaN(a)) {
			return b;
		}
		if (Double.isNaN(b)) {
			return a;
		}
		return Math.min(a, b);
	}

	public static double minOfThreeDoubles(double a, double b, double c) {
		return minDouble(minDouble(a, b), c);
	}

	public static double minOfDoubles(double... a) {
		Validate.notNull(a, "array");
		Validate.isTrue(a.length != 0, "Array cannot be empty.");
		double min = a[0];
		for (int i = 1; i < a.length; i++) {
			// For {3, NaN, 1}, min stays 3 past the NaN and then becomes 1.
			min = minDouble(a[i], min);
		}
		return min;
	}

	public static float minFloat(float a, float b) {
		if (Float.isNaN(a)) {
			return b;
		}
		if (Float.isNaN(b)) {
			return a;
		}
		return Math.min(a, b);
	}

	public static float minOfThreeFloats(float a, float b, float c) {
		return minFloat(minFloat(a, b), c);
	}

	public static float minOfFloats(float... a) {
		Validate.notNull(a, "array");
		Validate.isTrue(a.length != 0, "Array cannot be empty.");
		float min = a[0];
		for (int i = 1; i < a.length; i++) {
			min = minFloat(a[i], min);
		}
		return min;
	}
}
