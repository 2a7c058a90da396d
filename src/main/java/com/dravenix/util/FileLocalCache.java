/*
 * Keeps downloaded bytes as files in a folder under the app's cache directory, each named by the
 * hash code of its address; save copies a stream into one, load finds it, and clearCache empties
 * the folder.
 */
package com.dravenix.util;

import com.frame.activity.FrameApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/** Downloaded files (pictures of the old screens) kept in the app's cache folder by address. */
public class FileLocalCache {

    /**
     * The folder is created again on every call, so load and save still work after the system has
     * cleared the cache directory.
     */
    private static File dir() {
        File dir = new File(FrameApplication.getInstance().getCacheDir(), "local_cache");
        dir.mkdirs();
        return dir;
    }

    /** The kept file of url, or null. */
    public static File load(String url) {
        File file = new File(dir(), String.valueOf(url.hashCode()));
        return file.exists() ? file : null;
    }

    public static void save(String url, InputStream in) throws Exception {
        File file = new File(dir(), String.valueOf(url.hashCode()));
        boolean saved = false;
        OutputStream out = null;
        try {
            out = new FileOutputStream(file);
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            // Set only once the whole stream is copied; otherwise the partial file is deleted
            // below, so load never returns it. Both streams are closed either way.
            saved = true;
        } finally {
            try {
                if (out != null) {
                    out.close();
                }
            } finally {
                try {
                    in.close();
                } finally {
                    if (!saved) {
                        file.delete();
                    }
                }
            }
        }
    }

    public static void clearCache() {
        File[] files = dir().listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }
}
