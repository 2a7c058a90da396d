/*
 * Holds one process-wide Context wrapper. initialize creates it from the first base context it
 * receives and ignores later calls, so the first context wins. getInstance returns null until
 * initialize has run.
 */
package com.dravenix.mlive.common;

import android.content.Context;
import android.content.ContextWrapper;

public class LPAppContext extends ContextWrapper {
    private static LPAppContext mInstance=null;

    private LPAppContext(Context base) {
        super(base);
        init();
    }

    public static LPAppContext getInstance()
    {
        return mInstance;
    }

    public static void initialize(Context base)
    {
        if (mInstance == null)
        {
            synchronized (LPAppContext.class)
            {
                if (mInstance == null)
                    mInstance = new LPAppContext(base);
            }
        }
    }

    public void init(){
    }
}
