// Stand-in for DanmakuFlameMaster (master.flame.danmaku, not served): a small scrolling-comment (danmaku) engine.
package master.flame.danmaku.danmaku.loader.android;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import master.flame.danmaku.danmaku.loader.ILoader;
import master.flame.danmaku.danmaku.loader.IllegalDataException;
import master.flame.danmaku.danmaku.parser.IDataSource;

public class DanmakuLoaderFactory {
    public static final String TAG_BILI = "bili";

    /** A loader that reads the whole stream; its data source hands out the bytes read. */
    public static ILoader create(String tag) {
        // The tag is ignored and each call gets a new byte-buffering loader, whereas the library
        // gives null for unknown tags.
        return new ILoader() {
            private byte[] bytes;

            @Override
            public IDataSource<?> getDataSource() {
                final byte[] data = bytes;
                return new IDataSource<InputStream>() {
                    @Override
                    public InputStream data() {
                        return data != null ? new ByteArrayInputStream(data) : null;
                    }
                };
            }

            @Override
            public void load(InputStream in) throws IllegalDataException {
                try {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) > 0; ) {
                        out.write(buf, 0, n);
                    }
                    bytes = out.toByteArray();
                } catch (IOException e) {
                    throw new IllegalDataException(e);
                }
            }
        };
    }
}
