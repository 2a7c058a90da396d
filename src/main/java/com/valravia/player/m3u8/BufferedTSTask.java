/*
 * Downloads one segment in the background into a file under MainActivity.pTmpPath and reports to
 * the Handler. doInBackground builds the file name and calls downloadTS1, which fetches the whole
 * body and writes it only if there is room. It then posts 5003 when the segment is
 * MainActivity.currentSegIndex, or 5002 otherwise, with the M3u8Seg as obj. When storage is short,
 * downloadTS1 posts 3003 instead and nothing else is sent.
 */
package com.valravia.player.m3u8;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.os.StatFs;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public class BufferedTSTask extends AsyncTask {

	private static final int BUFFER_IO_SIZE = 8000;
	private Handler mHandler;

	public BufferedTSTask(Handler handler) {
		this.mHandler = handler;
	}

	@Override
	protected Object doInBackground(Object... args) {
		// Expects one argument, an M3u8Seg. The file name is pTmpPath + vid + "_" + the
		// three-digit index, so index 7 gives a name ending in "_007".
		M3u8Seg seg = (M3u8Seg) args[0];

		File file = new File(MainActivity.pTmpPath + MainActivity.vid + "_" + formatFileSeq(seg.index));

		try {
			System.out.println("--buffered:" + MainActivity.currentSegIndex + " " + seg.index);

			// The 5002/5003 message below is sent only if this returns true.
			if (!downloadTS1(seg.url, file.getAbsolutePath())) {
				return null;
			}

			Message msg = new Message();
			msg.obj = seg;
			// currentSegIndex is read after the download finishes, so the 5003/5002 choice
			// reflects the segment current at that moment.
			if (MainActivity.currentSegIndex == seg.index) {
				msg.what = 5003;
			} else {
				msg.what = 5002;
			}

			mHandler.sendMessage(msg);
		} catch (Exception e) {
		}

		return null;
	}

	/**
	 * Pads to at least three digits; 1000 or more prints at full width, e.g. "1000".
	 */
	private String formatFileSeq(int index) {
		return String.format("%03d", index);
	}

	private boolean downloadTS1(String url, String fileName) {
		InputStream is = null;
		File tsF = new File(fileName);
		FileOutputStream fos = null;

		try {
			// Opening the stream creates or truncates the file before any network work, so the
			// StatFs query below is made on a path that exists.
			fos = new FileOutputStream(tsF);

			URL real_url = new URL(url);
			URLConnection connection = real_url.openConnection();

			connection.setConnectTimeout(10 * 1000);
			connection.setReadTimeout(10 * 1000);
			is = connection.getInputStream();

			int length = 0;
			String contentType = "";

			if (connection.getHeaderField("Content-Length") != null) {
				length = Integer.parseInt((connection.getHeaderField("Content-Length")));
			}

			if (connection.getHeaderField("Content-Type") != null) {
				contentType = connection.getHeaderField("Content-Type");
			}

			// The whole body is held in memory before writing, so its size is known for the
			// free-space check.
			ByteArrayOutputStream bos = new ByteArrayOutputStream(BUFFER_IO_SIZE);
			byte[] chunk = new byte[BUFFER_IO_SIZE];
			int n;
			while ((n = is.read(chunk)) != -1) {
				bos.write(chunk, 0, n);
			}
			byte[] buf = bos.toByteArray();

			StatFs statfs = new StatFs(fileName);
			long blocks = statfs.getAvailableBlocks();
			int blockSize = statfs.getBlockSize();
			// blocks is a long, so the product is computed in long arithmetic. A shortage posts
			// 3003 with a storage message and returns false.
			if (blocks * blockSize > buf.length) {
				System.out.println(tsF.getAbsolutePath());
				fos.write(buf);
				fos.flush();
				System.out.println("save ts file length:" + tsF.length());
			} else {
				System.out.println("机身存储空间不足");
				Message msg = new Message();
				msg.what = 3003;
				msg.obj = "机身存储空间不足,停止下载。";
				mHandler.sendMessage(msg);
				
				return false;
			}
		} catch (Exception e1) {
			e1.printStackTrace(System.out);
			
			return false;
		} finally {
			try {
				is.close();
			} catch (Exception e) {
				e.printStackTrace(System.out);
			}

			if (fos != null) {
				try {
					fos.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		
		return true;
	}

}
