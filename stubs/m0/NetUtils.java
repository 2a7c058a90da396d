// Stand-in for the uiframe library's network utilities (under the minified package m0, not served): written from the
// tree's com.kk.taurus.uiframe.w.NetChangeReceiver.
package m0;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetUtils {
    public static final int NET_NONE = 0;
    public static final int NET_MOBILE = 1;
    public static final int NET_WIFI = 2;

    @SuppressWarnings("deprecation")
    private static NetworkInfo active(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm != null ? cm.getActiveNetworkInfo() : null;
    }

    public static boolean isNetConnected(Context context) {
        NetworkInfo info = active(context);
        return info != null && info.isConnected();
    }

    /** NET_WIFI, NET_MOBILE (any other connected network) or NET_NONE. */
    @SuppressWarnings("deprecation")
    public static int getNetState(Context context) {
        NetworkInfo info = active(context);
        if (info == null || !info.isConnected()) {
            return NET_NONE;
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI ? NET_WIFI : NET_MOBILE;
    }
}
