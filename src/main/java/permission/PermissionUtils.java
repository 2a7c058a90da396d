package permission;

import com.kotlin.android.ktx.ext.permission.PermissionChecker;

/**
 * Permission names for the older Java screens (hand on to {@link PermissionChecker}).
 */
public class PermissionUtils {

    /** The permission that reads the user's pictures on this Android version. */
    public static String getStoragePermission() {
        return PermissionChecker.INSTANCE.imagePermission();
    }
}
