/*
 * Stores cache items as single files on external storage, one file per key, in either a cache
 * folder or a no-clean folder. Each file holds the key as modified UTF-8, then the expiry as a
 * long, then the raw data bytes. getFromCache reads that same layout back and deletes files whose
 * expiry has passed. Every read, write and delete first requires a mounted SD card, and writes
 * also require Utils.getSDSize() to exceed SDCARD_MIN_SPACE. The get and put methods are
 * synchronized on the instance, while removal, clearing and size checks are not.
 */
package com.dravenix.common.cache;

import android.os.Environment;

import com.dravenix.common.utils.LogWriter;
import com.dravenix.common.utils.Utils;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;

public class FileCache {
	
	// ===========================================================
	// Fields
	// ===========================================================

	public static final String CACHE_PATH = Environment.getExternalStorageDirectory().getPath()+"/SampleApp/cache/";

	public static final String CACHE_PATH_NO_CLEAN =  Environment.getExternalStorageDirectory().getPath()+"/SampleApp/cache_data/";

    public static final String CACHE_CAMERA_PIC_PATH =  Environment.getExternalStorageDirectory().getPath()+"/SampleApp/camera_pic/";

    public static final String CACHE_TEMP_PIC_PATH    =  Environment.getExternalStorageDirectory().getPath()+"/SampleApp/tem_pic/";

    /**
     * 10 × 1024 × 1024 = 10,485,760. putIntoCache refuses to write unless Utils.getSDSize() is
     * above this.
     */
    public static final long SDCARD_MIN_SPACE = 10 * 1024 * 1024;

	// ===========================================================
	// Methods
	// ===========================================================

	/**
	 * Formats a byte count with two decimals and a B/K/M/G unit.
	 */
	public String FormetFileSize(long fileS) {

		// Thresholds are powers of 1024. For example, 500 gives "500.00B", 1536 gives "1.50K", and
		// 3,145,728 gives "3.00M".
		DecimalFormat df = new DecimalFormat("#0.00");
		String fileSizeString = "";
		if (fileS < 1024)
			fileSizeString = df.format((double) fileS) + "B";
		else if (fileS < 1048576)
			fileSizeString = df.format((double) fileS / 1024) + "K";
		else if (fileS < 1073741824)
			fileSizeString = df.format((double) fileS / 1048576) + "M";
		else
			fileSizeString = df.format((double) fileS / 1073741824) + "G";

		return fileSizeString;
	}
	
	
	public void clearAll() { 
	    
	    // Only the temporary picture folder and the normal cache folder are emptied. The no-clean
	    // and camera folders keep their files.
	    clearSpeFolder(CACHE_TEMP_PIC_PATH);
	    
	    clearSpeFolder(CACHE_PATH);
	}


	public void clearSpeFolder(String dirPath) {

		if (!Utils.sdcardMounted()) {
			return;
		}

		File dir = new File(dirPath);
		// listFiles returns null for a missing folder, which is treated as nothing to delete.
		File[] fileList = dir.listFiles();

		int listLength = 0;

		// check whether the folder is empty
		if (fileList != null) {
			listLength = fileList.length;
		} else {
			return;
		}

		for (int i = 0; i < listLength; i++) {

			// The delete result is ignored. A non-empty subfolder cannot be removed this way and
			// stays in place.
			fileList[i].delete();
		}
	}


	/**
	 * Checks only the normal cache folder, with no expiry or mount check, so an expired file still
	 * counts as present.
	 */
	public boolean contains(String filename) {
	    return new File(CACHE_PATH + filename).exists();
	}


	public int getCacheSize(String pathName) {

		int dirSize = 0;
		// get the deposit object
		File dir = new File(pathName);

		// Only regular files directly inside the folder are counted, and subfolders are not
		// descended.
		File[] fileList = dir.listFiles();

		int length;

		if (fileList != null) {
			length = fileList.length;
		}

		else {
			// A missing or unlisted folder reports size 0.
			length = 0;
		}
		for (int i = 0; i < length; i++) {
			if (fileList[i].isFile())
				dirSize += fileList[i].length();
		}

		return dirSize;
	}

	public String getFileCacheSize() {

		return FormetFileSize(getCacheSize(CACHE_PATH));

	}


	/**
	 * path is concatenated directly with fileName, so it must end with a separator, as the path
	 * constants do.
	 */
	public synchronized CacheItem getFromCache(String fileName, String path) {

		CacheItem cacheItem = null;

		// check the sdcard whether is exsit
		if (!Utils.sdcardMounted()) {
			return cacheItem;
		}
		
		FileInputStream fis = null;
		DataInputStream dis = null;

		try {
			fis = new FileInputStream(path + fileName);

			dis = new DataInputStream(fis);
			String key = dis.readUTF();
			long timeStamp = dis.readLong();

			// judge whether the time is out of date
			if (System.currentTimeMillis() - timeStamp > 0) {
				LogWriter.warnInfo("\u83b7\u53d6\u7f13\u5b58\uff0c\u65f6\u95f4\u6233\u8fc7\u671f\uff0c\u6e05\u9664\u6570\u636e\uff01");
				
				// Deletes by name from the normal folder first, else from the no-clean folder,
				// whichever path was read.
				reomveData(fileName);
				
				return null;
			}

			// Everything left after the key and timestamp header is taken as the data.
			byte[] data = new byte[dis.available()];
			dis.readFully(data);

			// Passes the remaining lifetime as spendTime, so the rebuilt expiry equals the stored
			// one. A stored 10,000 read at 4,000 gives 6,000, and 4,000 + 6,000 = 10,000.
			cacheItem = new CacheItem(key, data, timeStamp - System.currentTimeMillis());

		} catch (FileNotFoundException ex) {
			// A missing file is an ordinary cache miss and is not logged.
			return null;
		} catch (IOException ex) {
			LogWriter.debugError("IO error:" + ex.toString());
			return null;
		} finally {
			if (dis != null) {
				try {
					dis.close();
				} catch (IOException ex) {
					LogWriter.debugError("dis close error:" + ex.toString());
				}
			}

			if (fis != null) {
				try {
					fis.close();
				} catch (IOException ex) {
					LogWriter.debugError("fis close error:" + ex.toString());
				}
			}
		}

		return cacheItem;
	}
	
	public synchronized CacheItem getFromCacheNoClean(String fileName) {
		return getFromCache(fileName, CACHE_PATH_NO_CLEAN);
	}


	/**
	 * The item key becomes the file name, so keys must be valid file names. CacheManager supplies
	 * MD5 strings.
	 */
	public synchronized boolean putIntoCache(CacheItem item, String path) {
		
	    // check the sdcard whether is exsit
        if (!Utils.sdcardMounted()) {
            return false;
        }
	    
        long sdcardSize = Utils.getSDSize();
        
        if(sdcardSize <= SDCARD_MIN_SPACE) {
            return false;
        }
        
		// if the folder does not exsit, then create one.
		File dir = new File(path);

		if (!dir.exists()) {
			// dir creates failure
			if (!dir.mkdirs()) {
				LogWriter.debugError("Failed to create cache image dir!");
				return false;
			}
		}

		FileOutputStream fileout = null;
		DataOutputStream dos = null;

		try {
			// An existing file with the same key is truncated and overwritten.
			fileout = new FileOutputStream(path + item.getKey());

			dos = new DataOutputStream(fileout);
			dos.writeUTF(item.getKey());
			dos.writeLong(item.getTimeStamp());

			// Null data writes only the header, which a later read returns as an empty byte array.
			if (item.getData() != null) 
				dos.write((byte[]) item.getData());		

			// The finally block still closes both streams before this value is returned. Close
			// errors are only logged.
			return true;
		} catch (FileNotFoundException ex) {
			LogWriter.debugError("File not found :" + ex.toString());
		} catch (IOException ex){
			LogWriter.debugError("IO error :" + ex.toString());
		} finally {
			if (dos != null) {
				try {
					dos.close();
				} catch (IOException ex) {

					LogWriter.debugError("dos close error:" + ex.toString());
				}
			}

			if (fileout != null) {
				try {
					fileout.close();
				} catch (IOException ex) {
					LogWriter.debugError("fileout close error:"
							+ ex.toString());
				}
			}
		}

		return false;
	}
	
	public synchronized boolean putIntoCacheNoClear(CacheItem item) {
		return putIntoCache(item, CACHE_PATH_NO_CLEAN);
	}

	/**
	 * Deletes the entry from the normal cache folder, else from the no-clean folder.
	 */
	public boolean reomveData(String filenameStr) {

		// check the sdcard whether exist or not
		if (!Utils.sdcardMounted()) {
			return false;
		}
		
		// If the same name exists in both folders, only the copy in the normal folder is deleted.
		File file = new File(CACHE_PATH + filenameStr);
		if (file.exists()) {
		    return file.delete();
		} else {
	          file = new File(CACHE_PATH_NO_CLEAN + filenameStr);
	          if (file.exists()) {
	              return file.delete();
	          } else {
	              return false;
	          }
		}
	}
	
	/**
	 * Default read location is the normal cache folder, which clearAll empties.
	 */
	public synchronized CacheItem getFromCache(String fileName) {
	    return getFromCache(fileName, CACHE_PATH);
	}
	
	public synchronized boolean putIntoCache(CacheItem item) {
	    return putIntoCache(item, CACHE_PATH);
	}
}
