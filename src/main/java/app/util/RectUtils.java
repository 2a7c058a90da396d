package app.util;

import android.graphics.Rect;

public class RectUtils {
    public static Rect toSquareRect(Rect rawRect) {
        int width = rawRect.right - rawRect.left;
        int height = rawRect.bottom - rawRect.top;
        int widthHalf = width / 2;
        int heightHalf = height / 2;
        int left;
        int top = 0;
        int right;
        int bottom;
        if (width > height) {
            left = widthHalf - heightHalf;
            right = widthHalf + heightHalf;
            bottom = heightHalf * 2;
        } else {
            left = 0;
            top = heightHalf - widthHalf;
            right = widthHalf * 2;
            bottom = heightHalf + widthHalf;
        }
        return new Rect(left, top, right, bottom);
    }
}
