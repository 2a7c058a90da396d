/*
 * Takes a parsed media Playlist and works in two passes: it first writes a local ts.m3u8 index
 * under MainActivity.sdPath, then downloads each segment in order to sdPath/ts/NNN.ts through
 * downloadTS1. Both passes number segments from 1, so the index entry "ts/001.ts" matches the file
 * saved for element 0. Each saved segment posts 3000 with its number in arg1, and failed attempts
 * are retried after a three-second pause. Download and storage problems post 3003, and an
 * exception escaping the loop posts 3001. 3002 is posted when the loop ends for any reason.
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
import java.io.OutputStream;
import java.net.URI;
import java.net.URL;
import java.net.URLConnection;

import net.chilicat.m3u8.Element;
import net.chilicat.m3u8.Playlist;

public class DownloadTSTask extends AsyncTask {
	private static final int BUFFER_IO_SIZE = 8000;
	private Handler mHandler;

	public DownloadTSTask(Handler handler) {
		this.mHandler = handler;
	}

	@Override
	protected Object doInBackground(Object... args) {
		Playlist playlist = (Playlist) args[0];

		FileOutputStream m3u8fos = null;

		for (int i = 0; i < playlist.getElements().size(); i++) {
			Element tsMedia = playlist.getElements().get(i);

			// Without sdPath no index is written and m3u8fos stays null, so the end-list and close
			// steps below are skipped.
			if (MainActivity.sdPath != null) {
				try {
					// The header is written when the first element is reached, so an empty
					// playlist leaves no ts.m3u8 at all.
					if (i == 0) {
						File tmp = new File(MainActivity.sdPath, "ts.m3u8");
						System.out.println("tmp: " + tmp.getAbsolutePath());
						m3u8fos = new FileOutputStream(tmp);
						System.out.println("m3u8fos: " + m3u8fos.toString());

						m3u8fos.write("#EXTM3U\n".getBytes());
						// The target duration is the fixed value 30, not derived from the segment
						// durations.
						m3u8fos.write("#EXT-X-TARGETDURATION:30\n".getBytes());
						m3u8fos.write("#EXT-X-MEDIA-SEQUENCE:1\n".getBytes());
					}

					String extinf = "#EXTINF:" + tsMedia.getDuration() + "\n";
					m3u8fos.write(extinf.getBytes());

					// Uses i + 1, so element 0 is listed as "ts/001.ts", the same name downloadTS1
					// gets for that element.
					m3u8fos.write(("ts/" + formatFileSeq(i + 1) + ".ts\n").getBytes());
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}

		// Exceptions for single entries are caught inside the loop, so the list is still ended
		// even if some entries failed to write.
		if (m3u8fos != null) {
			try {
				m3u8fos.write("#EXT-X-ENDLIST\n".getBytes());
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		if (m3u8fos != null) {
			try {
				m3u8fos.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		// Counts consecutive failed attempts; each success resets it to 0.
		int errorTimes = 0;

		for (int i = 0; i < playlist.getElements().size(); i++) {
			Element tsMedia = playlist.getElements().get(i);

			Message msg = Message.obtain();
			try {
				boolean rt = downloadTS1(tsMedia.getURI(), i + 1);
				if (rt) {
					msg.what = 3000;
					msg.arg1 = i + 1;
					mHandler.sendMessage(msg);
					errorTimes = 0;
					continue;
				} else {
					// retry the same segment
					i--;
				}
			} catch (Exception e) {
				e.printStackTrace();

				// Reached only when the loop body throws rather than returning false. The segment
				// number is reported and the remaining segments are skipped.
				msg.what = 3001;
				msg.arg1 = i + 1;
				mHandler.sendMessage(msg);

				break;
			}

			try {
				Thread.sleep(3 * 1000);
			} catch (Exception e2) {}

			// Tracing one segment that keeps failing: the check sees 0, 1, 2 and then 3, so the
			// fourth consecutive failure breaks out. A segment therefore gets up to four attempts.
			if (errorTimes >= 3) {
				break;
			}

			errorTimes++;
		}

		// Sent after all elements succeed, after the retry limit, or after a 3001 break alike.
		Message msg = Message.obtain();
		msg.what = 3002;
		mHandler.sendMessage(msg);

		return null;
	}

	private String formatFileSeq(int index) {
		return String.format("%03d", index);
	}

	/**
	 * Returns true once the body has been read, whether or not it could be stored. It returns
	 * false only when connecting or reading throws, after posting 3003 with a download-failed
	 * message. Any old file under tsPath is deleted first, but the data is written under
	 * sdPath/ts.
	 */
	private boolean downloadTS1(URI uri, int index) {
		InputStream is = null;
		File tsF = null;
		FileOutputStream fos = null;
		FileOutputStream fos1 = null;

		long t = System.currentTimeMillis();

		String sURL = uri.toString();
		tsF = new File(MainActivity.tsPath, formatFileSeq(index) + ".ts");

		if (tsF.exists())
			tsF.delete();

		try {
			URL url = new URL(sURL);
			URLConnection connection = url.openConnection();
			connection.setConnectTimeout(10 * 1000);
			connection.setReadTimeout(10 * 1000);

			is = connection.getInputStream();

			int length = 0;
			String contentType = "";

			// Length and type are only printed; reading always runs to the end of the stream.
			if (connection.getHeaderField("Content-Length") != null) {
				length = Integer.parseInt((connection.getHeaderField("Content-Length")));
			}

			if (connection.getHeaderField("Content-Type") != null) {
				contentType = connection.getHeaderField("Content-Type");
			}

			System.out.println("----" + tsF.getName() + "----");
			System.out.println("url:" + sURL);
			System.out.println("Content-Type:" + contentType);
			System.out.println("Content-Length:" + length);

			ByteArrayOutputStream bos = new ByteArrayOutputStream(BUFFER_IO_SIZE);
			byte[] chunk = new byte[BUFFER_IO_SIZE];
			int n;
			while ((n = is.read(chunk)) != -1) {
				bos.write(chunk, 0, n);
			}
			byte[] buf = bos.toByteArray();

			if (MainActivity.sdPath != null) {
				StatFs statfs = new StatFs(MainActivity.sdPath.getAbsolutePath());
				long blocks = statfs.getAvailableBlocks();
				int blockSize = statfs.getBlockSize();
				System.out.println("sdcard available size:" + (blocks * blockSize / (1024 * 1024)) + "MB");
				System.out.println("sdcard getAvailableBlocks():" + blocks + " statfs.getBlockSize():" + blockSize + " " + blocks * blockSize);
				// Free space is the number of available blocks times the block size. For example,
				// 1000 blocks of 4096 bytes allow a body of up to 4,095,999 bytes. On a shortage,
				// 3003 is posted and true is still returned, so the caller moves on to the next
				// segment.
				if (blocks * blockSize > buf.length) {
					tsF = new File(MainActivity.sdPath.getAbsolutePath() + "/ts/", formatFileSeq(index) + ".ts");
					// Creates sdPath/ts when the first segment is saved.
					if (!tsF.getParentFile().exists())
						tsF.getParentFile().mkdirs();
					System.out.println(tsF.getAbsolutePath());
					fos1 = new FileOutputStream(tsF);
					fos1.write(buf);
					System.out.println("save sdcard ts file length:" + tsF.length());
				} else {
					System.out.println("sd卡存储空间不足");
					Message msg = Message.obtain();
					msg.what = 3003;
					msg.obj = "sd卡存储空间不足";
					mHandler.sendMessage(msg);
				}

			}

			return true;
		} catch (Exception e1) {
			System.out.println("---Read InputStream Exception:");
			System.out.println(sURL);
			e1.printStackTrace(System.out);

			Message msg = Message.obtain();
			msg.what = 3003;
			msg.obj = "下载失败";
			mHandler.sendMessage(msg);
		} finally {
			if (is != null) {
				try {
					is.close();
				} catch (Exception e) {
					System.out.println("---Close Inpustream Exception:");
					System.out.println(sURL);
					e.printStackTrace(System.out);
				}
			}

			if (fos != null) {
				try {
					fos.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}

			if (fos1 != null) {
				try {
					fos1.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}

			System.out.println("run times:" + (System.currentTimeMillis() - t));
		}

		return false;
	}

	/**
	 * Streams a segment straight to tsPath/NNN.ts through a 1 KB buffer without holding it in
	 * memory. Exceptions reach the caller, and both streams are closed only on the normal path.
	 */
	private void downloadTS(URI uri, int index) throws Exception {
		File destinationFile = new File(MainActivity.tsPath, formatFileSeq(index) + ".ts");

		InputStream in = uri.toURL().openStream();
		if (in == null)
			throw new RuntimeException("stream is null");

		OutputStream out = new FileOutputStream(destinationFile);

		byte[] buf = new byte[1024];
		while (true) {
			int len = in.read(buf);

			if (len == -1) {
				break;
			}

			out.write(buf, 0, len);
		}

		in.close();
		out.close();
	}

	/**
	 * Copies until read returns a negative count; neither stream is closed here.
	 */
	private void copy(InputStream in, OutputStream out) throws IOException {
		byte[] buf = new byte[256];
		while (true) {
			int len = in.read(buf);
			if (len < 0)
				break;
			out.write(buf, 0, len);
		}

	}

}
