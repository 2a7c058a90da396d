package permission;

import com.kotlin.android.ktx.ext.permission.PermissionChecker;

/**
 * Permission names by system version for the Java screens: hands on to {@link PermissionChecker}.
 */
public class PermissionCompat {

    /** Reading pictures: READ_MEDIA_IMAGES from Android 13, READ_EXTERNAL_STORAGE before. */
    public static String getReadStoragePermission() {
        return PermissionChecker.INSTANCE.storagePermission();
    }
}
