// Stand-in for the Easemob chat UI kit's media file helper (the kit is not served; its classes sit under
// com.kotlin.chat_component.inner): MIME types of picked files, their paths (through the app's UriUtils).
package com.kotlin.chat_component.inner.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.text.TextUtils;

import com.hyphenate.util.PathUtil;
import com.kotlin.android.ktx.ext.core.UriUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLConnection;

public class MediaFileUtils {

    /** From the file name, or from the first bytes of the file when the name has no known extension. */
    public static String getMimeType(File file) {
        if (file == null) {
            return null;
        }
        String type = URLConnection.guessContentTypeFromName(file.getName());
        if (type == null && file.isFile()) {
            try (InputStream in = new BufferedInputStream(new FileInputStream(file))) {
                type = URLConnection.guessContentTypeFromStream(in);
            } catch (IOException e) {
                type = null;
            }
        }
        return type;
    }

    public static String getMimeType(String path) {
        return TextUtils.isEmpty(path) ? null : getMimeType(new File(path));
    }

    public static boolean isImageMimeType(String mimeType) {
        return mimeType != null && mimeType.startsWith("image/");
    }

    public static boolean isVideoMimeType(String mimeType) {
        return mimeType != null && mimeType.startsWith("video/");
    }

    /** The file path behind the uri, or null when the provider gives none. */
    public static String getRealPath(Context context, Uri uri) {
        return UriUtils.INSTANCE.getRealPath(context, uri);
    }

    /** The file path behind the uri; when the provider gives none, the name it shows for the content. */
    public static String getFilePath(Uri uri, Context context) {
        if (uri == null || context == null) {
            return null;
        }
        String path = UriUtils.INSTANCE.getFilePath(context, uri);
        return path != null ? path : displayName(context, uri);
    }

    /**
     * Keeps the picked content readable: takes the grant the picker gave (when it can be kept) and copies the content
     * into the chat image folder. Returns the copy, or null when it could not be read.
     */
    public static File saveUriToFile(Context context, Uri uri, Intent data) {
        if (data != null && ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            int flags = data.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION;
            if (flags != 0) {
                try {
                    context.getContentResolver().takePersistableUriPermission(uri, flags);
                } catch (SecurityException ignored) {
                    // the picker gave a grant that can't be kept
                }
            }
        }
        String name = displayName(context, uri);
        File out = new File(PathUtil.getInstance().getImagePath(),
                TextUtils.isEmpty(name) ? String.valueOf(System.currentTimeMillis()) : name);
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream os = new FileOutputStream(out)) {
            if (in == null) {
                return null;
            }
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                os.write(buf, 0, n);
            }
            return out;
        } catch (IOException | SecurityException e) {
            out.delete();
            return null;
        }
    }

    private static String displayName(Context context, Uri uri) {
        if (!ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            return uri.getLastPathSegment();
        }
        try (Cursor c = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (c != null && c.moveToFirst()) {
                return c.getString(0);
            }
        } catch (RuntimeException ignored) {
            // provider without a display name
        }
        return uri.getLastPathSegment();
    }
}
