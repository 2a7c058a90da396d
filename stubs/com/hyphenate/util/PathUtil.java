// Stand-in for the Hyphenate (Easemob) IM SDK (com.hyphenate, not served).
package com.hyphenate.util;

import java.io.File;

/** Where chat images are kept: a folder under the system temp folder. */
public class PathUtil {
    private static final PathUtil INSTANCE = new PathUtil();

    public static PathUtil getInstance() {
        return INSTANCE;
    }

    public File getImagePath() {
        File dir = new File(System.getProperty("java.io.tmpdir"), "chat-images");
        dir.mkdirs();
        return dir;
    }
}
