/*
 * Blurs a bitmap in place with RenderScript's ScriptIntrinsicBlur, creating a RenderScript context
 * for each call and destroying it in finally.
 */
package com.dravenix.mtmovie.network.imageloader;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RSRuntimeException;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

/**
 * 使用ScriptIntrinsicBlur对图片进行高斯模糊
 */
public class RSBlur {
    /**
     * The output is copied back into the same bitmap, so the caller's input is overwritten and
     * also returned. ScriptIntrinsicBlur accepts radii above 0 up to 25.
     */
    @TargetApi(18)
    public static Bitmap blur(Context context, Bitmap bitmap, int radius)
            throws RSRuntimeException {
        RenderScript rs = null;
        try {
            rs = RenderScript.create(context);
            rs.setMessageHandler(new RenderScript.RSMessageHandler());
            Allocation input = Allocation.createFromBitmap(rs, bitmap,
                    Allocation.MipmapControl.MIPMAP_NONE, Allocation.USAGE_SCRIPT);
            Allocation output = Allocation.createTyped(rs, input.getType());
            ScriptIntrinsicBlur script = ScriptIntrinsicBlur.create(rs,
                    Element.U8_4(rs));
            script.setInput(input);
            script.setRadius(radius);
            script.forEach(output);
            output.copyTo(bitmap);
        } finally {
            if (rs != null) {
                rs.destroy();
            }
        }
        return bitmap;
    }
}
