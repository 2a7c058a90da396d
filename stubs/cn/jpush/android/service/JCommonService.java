// Stand-in for JPush/JCore (cn.jpush / cn.jiguang, not served): there is no push service, so nothing is ever delivered; the switches are kept.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
