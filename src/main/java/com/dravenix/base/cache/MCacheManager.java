/*
 * Stores any object as a UTF-8 JSON file named by its key under one cache folder, and reads it
 * back into a given class, using MJsonUtils in both directions. Either initialize or setCacheDir
 * must run first. Until then the folder is null, so puts do nothing and gets return null. Every
 * file access is synchronized on the instance, so calls on the shared DEFAULT instance do not
 * interleave.
 */
package com.dravenix.base.cache;

import android.content.Context;

import com.dravenix.base.utils.MJsonUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Keeps models as JSON files, one a key, in its cache folder (the app's cache folder until
 * setCacheDir names another).
 */
public class MCacheManager {
    public static final MCacheManager DEFAULT = new MCacheManager();

    private File cacheDir;

    public void initialize(Context context) {
        // A folder already chosen through setCacheDir is kept, so setCacheDir called before
        // initialize wins.
        if (cacheDir == null) {
            cacheDir = context.getCacheDir();
        }
    }

    public void setCacheDir(String path) {
        cacheDir = new File(path);
    }

    public synchronized void putModel(String key, Object model) {
        File file = file(key);
        if (file == null) {
            return;
        }
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(MJsonUtils.toString(model).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            // A failed write removes the partial file, so a later getModel does not parse
            // half-written JSON.
            file.delete();
        }
    }

    public synchronized <T> T getModel(String key, Class<T> type) {
        File file = file(key);
        if (file == null || !file.isFile()) {
            return null;
        }
        // The buffer is sized from the file length. The loop stops early at end of stream, and
        // only the bytes actually read are decoded.
        byte[] data = new byte[(int) file.length()];
        try (FileInputStream in = new FileInputStream(file)) {
            int read = 0;
            while (read < data.length) {
                int n = in.read(data, read, data.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            return MJsonUtils.parseString(new String(data, 0, read, StandardCharsets.UTF_8), type);
        } catch (IOException | RuntimeException e) {
            // Read errors and parse failures (RuntimeException) both come back as a missing entry.
            return null;
        }
    }

    public synchronized void remove(String key) {
        File file = file(key);
        if (file != null) {
            file.delete();
        }
    }

    private File file(String key) {
        return cacheDir == null ? null : new File(cacheDir, key);
    }
}
