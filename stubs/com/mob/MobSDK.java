// Stand-in for MobSDK (com.mob, not served): initialisation of ShareSDK's base; nothing to set up here.
package com.mob;

import android.content.Context;

public class MobSDK {
    public static void init(Context context) {
    }
}
