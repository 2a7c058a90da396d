// Stand-in for DanmakuFlameMaster (master.flame.danmaku, not served): a small scrolling-comment (danmaku) engine.
package master.flame.danmaku.danmaku.parser.android;

import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.IDanmakus;
import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

/** Reads the Bilibili comment XML: <d p="seconds,type,size,color,...">text</d>. */
public class BiliDanmukuParser extends BaseDanmakuParser {
    @Override
    protected IDanmakus parse() {
        Danmakus result = new Danmakus();
        Object data = mDataSource != null ? mDataSource.data() : null;
        if (!(data instanceof InputStream)) {
            return result;
        }
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput((InputStream) data, "UTF-8");
            String[] p = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG && "d".equals(parser.getName())) {
                    String attr = parser.getAttributeValue(null, "p");
                    p = attr != null ? attr.split(",") : null;
                } else if (event == XmlPullParser.TEXT && p != null && p.length >= 4) {
                    BaseDanmaku item = new BaseDanmaku(Integer.parseInt(p[1]));
                    item.setTime((long) (Float.parseFloat(p[0]) * 1000));
                    // Keeps the XML size unscaled; the library's parser multiplies it by a factor
                    // taken from the displayer density.
                    item.textSize = Float.parseFloat(p[2]);
                    item.textColor = (int) (0xFF000000L | Long.parseLong(p[3]));
                    item.text = parser.getText();
                    result.addItem(item);
                    p = null;
                }
            }
        } catch (Exception ignored) {
        }
        return result;
    }
}
