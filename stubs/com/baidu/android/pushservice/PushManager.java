// Stand-in for Baidu Push (com.baidu.android.pushservice, not served): no push service; registration is accepted and nothing arrives.
package com.baidu.android.pushservice;

import android.content.Context;

import java.util.List;

public class PushManager {
    public static void startWork(Context context, int loginType, String apiKey) {
    }

    public static void setTags(Context context, List<String> tags) {
    }
}
