/*
 * Resolves a master playlist to one media playlist and turns it into the segment table used for
 * playback. parseFLV picks the variant at index 2 when isHD2 is set, index 1 when isHD is set, or
 * else the first. init then parses that variant into M3u8Seg entries stored in MainActivity.segs
 * and MainActivity.totalSeconds. 4000 is posted on success and 4001 if any step throws.
 */
package com.valravia.player.m3u8;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;

import java.io.InputStream;
import java.net.URI;
import java.util.ArrayList;

import net.chilicat.m3u8.Element;
import net.chilicat.m3u8.Playlist;

public class InitM3U8Task extends AsyncTask {
	Playlist playlist = null;

	private Handler mHandler;

	public InitM3U8Task(Handler handler) {
		this.mHandler = handler;
	}

	@Override
	protected Object doInBackground(Object... args) {
		String m3u8Url = (String) args[0];

		Message msg = new Message();
		try {
			parseFLV(m3u8Url);

			msg.obj = "初始化成功";
			msg.what = 4000;
		} catch (Exception e) {
			msg.obj = "初始化失败";
			msg.what = 4001;
			e.printStackTrace();
		}

		mHandler.sendMessage(msg);

		return null;

	}

	public void parseFLV(String flvUrl) throws Exception {
		URI uri = URI.create(flvUrl);
		InputStream stream = uri.toURL().openStream();

		try {
			Playlist playlist = Playlist.parse(stream);

			if (MainActivity.isHD2) {
				init(playlist.getElements().get(2).getURI());
			} else if (MainActivity.isHD) {
				init(playlist.getElements().get(1).getURI());
			} else {
				// An empty master playlist skips init, yet 4000 is still posted and segs keeps its
				// earlier value.
				for (Element media : playlist) {
					init(media.getURI());
					break;
				}
			}

		} finally {
			stream.close();
		}
	}

	public int init(URI uri) throws Exception {
		InputStream stream = uri.toURL().openStream();
		int totalSeconds = 0;

		try {
			Playlist playlist = Playlist.parse(stream);
			this.playlist = playlist;

			int i = 0;
			ArrayList<M3u8Seg> arrTmp = new ArrayList<M3u8Seg>();

			// Indexes start at 0, so the first segment's file in BufferedTSTask ends in "_000".
			// Durations are summed, e.g. 10 + 10 + 6 gives 26.
			for (Element element : playlist) {
				M3u8Seg seg = new M3u8Seg();
				seg.index = i;
				seg.seconds = element.getDuration();
				seg.url = element.getURI().toString();

				i++;

				totalSeconds += element.getDuration();

				arrTmp.add(seg);
			}

			// Written only after the whole loop, so a failure leaves the previous totals and segs
			// unchanged.
			MainActivity.totalSeconds = totalSeconds;
			MainActivity.segs = arrTmp.toArray(new M3u8Seg[0]);

		} finally {
			stream.close();
		}

		return totalSeconds;
	}

}
