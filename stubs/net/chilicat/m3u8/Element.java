// Stand-in for the m3u8 parser (net.chilicat.m3u8, not served): reads an M3U8 playlist into its media entries.
package net.chilicat.m3u8;

import java.net.URI;

/** One entry: its address and its #EXTINF duration in whole seconds (0 when the playlist gives none). */
public class Element {
    private final URI uri;
    private final int duration;

    Element(URI uri, int duration) {
        this.uri = uri;
        this.duration = duration;
    }

    public URI getURI() {
        return uri;
    }

    public int getDuration() {
        return duration;
    }
}
