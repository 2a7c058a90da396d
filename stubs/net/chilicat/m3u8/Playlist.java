// Stand-in for the m3u8 parser (net.chilicat.m3u8, not served): reads an M3U8 playlist into its media entries.
package net.chilicat.m3u8;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/** The entries of a playlist (media segments, or the variants of a master playlist), in order. */
public class Playlist implements Iterable<Element> {
    private final List<Element> elements;

    private Playlist(List<Element> elements) {
        this.elements = Collections.unmodifiableList(elements);
    }

    /** Reads the playlist: every address line is an entry, with the #EXTINF that came before it. */
    public static Playlist parse(InputStream stream) throws ParseException {
        List<Element> list = new ArrayList<>();
        BufferedReader reader = new BufferedReader(new InputStreamReader(stream, StandardCharsets.UTF_8));
        int duration = 0;
        int lineNo = 0;
        try {
            for (String line; (line = reader.readLine()) != null; ) {
                lineNo++;
                line = line.trim();
                if (line.isEmpty()) {
                    continue;
                }
                if (line.startsWith("#EXTINF:")) {
                    String value = line.substring("#EXTINF:".length());
                    int comma = value.indexOf(',');
                    String number = comma >= 0 ? value.substring(0, comma) : value;
                    duration = (int) Double.parseDouble(number.trim());
                } else if (!line.startsWith("#")) {
                    list.add(new Element(URI.create(line), duration));
                    duration = 0;
                }
            }
        } catch (IOException | IllegalArgumentException e) {
            throw new ParseException("bad playlist at line " + lineNo, e);
        }
        return new Playlist(list);
    }

    public List<Element> getElements() {
        return elements;
    }

    @Override
    public Iterator<Element> iterator() {
        return elements.iterator();
    }
}
