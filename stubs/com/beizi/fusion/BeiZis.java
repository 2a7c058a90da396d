// Stand-in for the BeiZi ad SDK (com.beizi.fusion, not served): there is no ad inventory, so every load answers "no ad" on the main thread.
package com.beizi.fusion;

import android.content.Context;

public class BeiZis {
    public static void init(Context context, String appId) {
    }

    public static void setSupportPersonalized(boolean enabled) {
    }
}
