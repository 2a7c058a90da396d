package com.valravia.player.m3u8;

import java.io.File;

/**
 * Playback state the m3u8 tasks share: the selected quality, the local cache paths and the
 * segments of the playlist being played.
 */
public class MainActivity {

	/** Quality choice: HD2 is read before HD; neither means the standard variant. */
	public static boolean isHD;
	public static boolean isHD2;

	/** Id of the video being played; prefixes its buffered segment files. */
	public static String vid;
	/** Directory prefix of the buffered segment files. */
	public static String pTmpPath;
	/** External storage root; null when there is none. */
	public static File sdPath;
	/** Directory of the downloaded .ts files. */
	public static File tsPath;

	/** Segments of the current playlist and their total length in seconds. */
	public static M3u8Seg[] segs;
	public static int totalSeconds;
	/** Index of the segment playing now. */
	public static int currentSegIndex;
}
