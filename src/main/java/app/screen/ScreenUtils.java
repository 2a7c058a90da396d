package app.screen;

import android.util.TypedValue;

import com.dravenix.base.utils.MScreenUtils;
import com.frame.activity.FrameApplication;

/**
 * dp to pixel conversions under the name some screens use; {@link MScreenUtils} does the work.
 */
public class ScreenUtils {

    public static int dpToPx(int dp) {
        return MScreenUtils.dp2px(dp);
    }

    public static float dpToPxFloat(int dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                FrameApplication.getInstance().getResources().getDisplayMetrics());
    }
}
