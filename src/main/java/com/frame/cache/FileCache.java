/*
 * Stores cache entries as files on external storage, one file per key, each holding the key
 * (writeUTF), a long expiry timestamp, then the raw bytes. Writes go through putIntoCache, which
 * checks that storage is mounted and has enough free space, creates the directories, then writes
 * the record. Reads go through getFromCache, which parses the same layout and deletes entries
 * whose timestamp has passed. One directory is emptied by clearAll and the other is left alone.
 * Reads and writes are synchronized on the instance; size, clearing, contains and removal are not.
 */
package com.frame.cache;

import android.os.Environment;

import com.frame.utils.LogWriter;
import com.frame.utils.Utils;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;

public class FileCache {
	/**
	 * 10 * 1024 * 1024 = 10,485,760 bytes; putIntoCache refuses to write when Utils.getSDSize
	 * reports this much or less.
	 */
	public static final long SDCARD_MIN_SPACE = 10 * 1024 * 1024;
	public static final String MTIME_CACHE_PATH = Environment
			.getExternalStorageDirectory().getPath() + "/mTime/";
	public static final String CACHE_PATH = Environment
			.getExternalStorageDirectory().getPath() + "/mTime/cache/";
	public static final String CACHE_PATH_NO_CLEAN = Environment
			.getExternalStorageDirectory().getPath() + "/mTime/cache_data/";

	/**
	 * Counts only regular files directly inside CACHE_PATH; a missing directory makes listFiles
	 * return null, giving 0.
	 */
	public int getCacheSize() {
		long preSize = 0;
		File file = new File(CACHE_PATH);
		File[] fileList = file.listFiles();
		if (fileList != null) {
			for (File f : fileList) {
				if (f.isFile()) {
					preSize += f.length();
				}
			}
		}
		return (int) preSize;
	}

	public String getFileCacheSize() {
		return FormetFileSize(getCacheSize());
	}

	/**
	 * Picks the unit by powers of 1024, e.g. 1536 falls below 1048576, so 1536 / 1024 = 1.5 gives
	 * "1.50K".
	 */
	public String FormetFileSize(long fileS)// 转换文件大小
	{
		DecimalFormat df = new DecimalFormat("#0.00");
		String fileSizeString = "";
		if (fileS < 1024) {
			fileSizeString = df.format((double) fileS) + "B";
		} else if (fileS < 1048576) {
			fileSizeString = df.format((double) fileS / 1024) + "K";
		} else if (fileS < 1073741824) {
			fileSizeString = df.format((double) fileS / 1048576) + "M";
		} else {
			fileSizeString = df.format((double) fileS / 1073741824) + "G";
		}
		return fileSizeString;
	}

	/**
	 * Touches only CACHE_PATH, so entries in CACHE_PATH_NO_CLEAN survive.
	 */
	public void clearAll() {
		if (Utils.sdcardMounted()) {
			File file = new File(CACHE_PATH);
			File[] fileList = file.listFiles();
			if (fileList != null) {
				for (File f : fileList) {
					f.delete();
				}
			}
		}
	}

	/**
	 * Checks CACHE_PATH only and ignores expiry, so a true result does not guarantee getFromCache
	 * returns an item.
	 */
	public boolean contains(String key) {
		File file = new File(CACHE_PATH + key);
		return file.exists();
	}

	/**
	 * path is joined directly to key, so it must end with a separator as the path constants do.
	 */
	public synchronized CacheItem getFromCache(final String key, String path) {
		CacheItem item = null;

		if (Utils.sdcardMounted() == false) {
			return item;
		}

		FileInputStream fis = null;
		DataInputStream dis = null;
		try {
			fis = new FileInputStream(path + key);
			dis = new DataInputStream(fis);

			// File layout: key, expiry timestamp, then the raw data
			String keyString = dis.readUTF();
			long timeStamp = dis.readLong();

			// The timestamp is an absolute expiry time in milliseconds; the entry stays valid
			// while now is at or before it.
			if (System.currentTimeMillis() > timeStamp) {
				LogWriter.warnInfo("\u83b7\u53d6\u7f13\u5b58\uff0c\u65f6\u95f4\u6233\u8fc7\u671f\uff0c\u6e05\u9664\u6570\u636e\uff01");
				reomveData(key);
				return null;
			}
			// Whatever follows the header is taken as the payload.
			byte[] data = new byte[dis.available()];
			dis.readFully(data);
			item = new CacheItem(keyString, data, timeStamp);
		} catch (FileNotFoundException e) {
			item = null;
		} catch (IOException e) {
			LogWriter.debugError("IO error:" + e.toString());
			item = null;
		} finally {
			if (dis != null) {
				try {
					dis.close();
				} catch (IOException e) {
					LogWriter.debugError("dis close error:" + e.toString());
				}
			}
			if (fis != null) {
				try {
					fis.close();
				} catch (IOException e) {
					LogWriter.debugError("fis close error:" + e.toString());
				}
			}
		}
		return item;
	}

	public synchronized CacheItem getFromCache(final String key) {
		return getFromCache(key, CACHE_PATH);
	}

	public synchronized CacheItem getFromCacheNoClean(final String key) {
		return getFromCache(key, CACHE_PATH_NO_CLEAN);
	}

	public synchronized boolean putIntoCacheNoClear(CacheItem item) {
		return putIntoCache(item, CACHE_PATH_NO_CLEAN);
	}

	public synchronized boolean putIntoCache(CacheItem item, String path) {
		if (Utils.sdcardMounted() == false) {
			return false;
		}
		if (Utils.getSDSize() <= SDCARD_MIN_SPACE) {
			return false;
		}
		FileOutputStream fileOut = null;
		DataOutputStream dos = null;

		File dirFile = new File(MTIME_CACHE_PATH);
		if (!dirFile.exists()) {
			if (dirFile.mkdirs()) {
			} else {
				LogWriter.debugError("Failed to create cache image dir!");
				return false;
			}
		}

		dirFile = new File(path);
		if (!dirFile.exists()) {
			if (dirFile.mkdirs()) {
			} else {
				LogWriter.debugError("Failed to create cache image dir!");
				return false;
			}
		}

		try {
			// An existing file for the same key is overwritten.
			fileOut = new FileOutputStream(path + item.getKey());
			dos = new DataOutputStream(fileOut);
			dos.writeUTF(item.getKey());
			dos.writeLong(item.getTimeStamp());
			// With null data only the header is written, so a later read yields an empty byte
			// array.
			if (item.getData() != null) {
				dos.write((byte[]) item.getData());
			}
			// The finally block still closes the streams before true is returned; close failures
			// are only logged.
			return true;
		} catch (FileNotFoundException e) {
			LogWriter.debugError("File not found :" + e.toString());
		} catch (IOException e) {
			LogWriter.debugError("IO error :" + e.toString());
		} finally {
			if (dos != null) {
				try {
					dos.close();
				} catch (IOException e) {
					LogWriter.debugError("dos close error:" + e.toString());
				}
			}
			if (fileOut != null) {
				try {
					fileOut.close();
				} catch (IOException e) {
					LogWriter.debugError("fileout close error:" + e.toString());
				}
			}
		}
		return false;
	}

	public synchronized boolean putIntoCache(CacheItem item) {
		return putIntoCache(item, CACHE_PATH);
	}

	/**
	 * Tries the cleanable directory first and falls back to CACHE_PATH_NO_CLEAN only when no file
	 * exists there, so a key present in both loses one copy per call.
	 */
	public boolean reomveData(String key) {
		if (Utils.sdcardMounted() == false) {
			return false;
		}
		File file = new File(CACHE_PATH + key);
		if (file.exists()) {
			return file.delete();
		} else {
			file = new File(CACHE_PATH_NO_CLEAN + key);
			if (file.exists()) {
				return file.delete();
			}
		}
		return false;
	}
}
