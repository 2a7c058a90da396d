package com.valravia.player.m3u8;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;

import java.io.InputStream;
import java.net.URI;

import net.chilicat.m3u8.Element;
import net.chilicat.m3u8.Playlist;

/**
 * Fetches a master playlist and picks one variant. Posts 2000 with its parsed Playlist in obj, or
 * 2001 if opening or parsing the playlists throws.
 */
public class DownloadM3U8Task extends AsyncTask {
	Playlist playlist = null;

	private Handler mHandler;

	public DownloadM3U8Task(Handler handler) {
		this.mHandler = handler;
	}

	@Override
	protected Object doInBackground(Object... args) {
		String m3u8Url = (String) args[0];

		Message msg = new Message();
		try {
			parseFLV(m3u8Url);

			msg.obj = playlist;
			msg.what = 2000;
		} catch (Exception e) {
			msg.what = 2001;
			e.printStackTrace();
		}

		mHandler.sendMessage(msg);

		return null;

	}

	/**
	 * Variant choice is index 2 for isHD2, index 1 for isHD, otherwise only the first element.
	 * Errors after the open are logged here and rethrown to the caller.
	 */
	public void parseFLV(String flvUrl) throws Exception {
		URI uri = URI.create(flvUrl);
		InputStream stream = uri.toURL().openStream();

		try {
			Playlist playlist = Playlist.parse(stream);

			if (MainActivity.isHD2) {
				parseM3U8(playlist.getElements().get(2).getURI());
			} else if (MainActivity.isHD) {
				parseM3U8(playlist.getElements().get(1).getURI());
			} else {
				for (Element media : playlist) {
					parseM3U8(media.getURI());
					break;
				}
			}
		} catch (Exception e) {
			e.printStackTrace(System.out);
			throw e;
		} finally {
			stream.close();
		}
	}

	public void parseM3U8(URI uri) throws Exception {
		InputStream stream = uri.toURL().openStream();

		try {
			Playlist playlist = Playlist.parse(stream);
			this.playlist = playlist;

			int duration = 0;

			for (Element media : playlist) {
				duration += media.getDuration();
			}

			System.out.println("video duration:" + duration);
			System.out.println("total ts number:" + playlist.getElements().size());

		} finally {
			stream.close();
		}
	}

}
