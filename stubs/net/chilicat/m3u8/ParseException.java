// Stand-in for the m3u8 parser (net.chilicat.m3u8, not served): reads an M3U8 playlist into its media entries.
package net.chilicat.m3u8;

public class ParseException extends Exception {
    public ParseException(String message, Throwable cause) {
        super(message, cause);
    }
}
