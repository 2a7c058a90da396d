/*
 * Downloads a list of image requests one at a time, blocking the calling thread, and adds each
 * bitmap to the BitmapCache supplied through setCache. start serves a URL from CacheManager's file
 * cache when possible; otherwise it attaches its own callback, runs the request on
 * DefaultThreadPool, and polls the volatile nextSetp every 100 ms until a callback sets it.
 * setCache must precede start, because cache is used without a null check.
 */
package com.frame.net;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.frame.cache.BitmapCache;
import com.frame.cache.CacheManager;
import com.frame.utils.LogWriter;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

public class SyncList {

	private BitmapCache cache;
	// 通信处理的bmp
	Bitmap bmp = null;

	ArrayList<BaseRequest> runList = null;
	
	/**
	 * Written by callbacks on pool threads or by runNext and read by the waiting loop; volatile
	 * makes those writes visible across threads.
	 */
	private volatile boolean nextSetp;
	private volatile boolean isRun;
	/**
	 * Reset to true by start, and cleared by any failed download or an interrupted wait.
	 */
	private volatile boolean success;

	public SyncList() {
		runList = new ArrayList<BaseRequest>();
		nextSetp = false;
		isRun = true;
	}

	public void addToList(BaseRequest run) {
		runList.add(run);
	}

	public void addToList(String url) {

		// The null callback is replaced inside start through setRequestCallback.
		BaseRequest auto = ConnectionManager.getInstance()
				.createRequest(null, url, "get", null, null);
		runList.add(auto);
	}

	public BitmapCache getCache() {
		return cache;
	}



	/**
	 * 清理所有的资源
	 */
	public void releaseAll() {
		isRun = false;
		nextSetp = false;
		runList.clear();
		System.gc();
	}

	

	/**
	 * 进行下一步请求进行处理
	 */
	public void runNext() {
		// Ends the current wait early, so start moves on without waiting for the callback.
		nextSetp = true;
	}

	public void setCache(BitmapCache cache) {
		this.cache = cache;
	}

	/**
	 * 开始并进入阻塞等待,直到全部请求执行完毕,或线程取消
	 * 
	 * @return
	 */
	public boolean start() {
		success = true;
		isRun = true;
		for (int i = 0; i < runList.size(); i++) {
			nextSetp = false;
			if (isRun) {
				bmp = null;
				final BaseRequest request = runList.get(i);
				request.setUseReferer(true);
				if (CacheManager.getInstance().containsInFile(request.getUrl())) {
					Object obj = CacheManager.getInstance().getFileCache(request.getUrl());
					if (obj != null) {
						// The cast assumes the file cache holds a Bitmap under this URL; continue
						// skips both the request and the wait.
						bmp = (Bitmap) obj;
						cache.addCacheBitmap(bmp, request.getUrl());
						continue;
					}
				}
				// 处理下载图片的RequestCallback
				RequestCallback cb = new RequestCallback() {

					@Override
					public void onSuccess(Object result) {
						bmp = null;
						String url = request.getUrl();
						byte bytedata[] = ((ByteArrayOutputStream) result).toByteArray();
						bmp = BitmapFactory.decodeByteArray(bytedata, 0, bytedata.length);
						CacheManager.getInstance().putFileCache(url, bmp);
						cache.addCacheBitmap(bmp, url);
						nextSetp = true;
					
					}


					@Override
					public void onFail(Exception e) {
						// Also releases the wait, so the remaining URLs are still tried, but start
						// will return false.
						nextSetp = true;
						success = false;
					}
				};

				request.setRequestCallback(cb);
				request.setPostUI(false);
				request.setConnectTimeout(5000);
				DefaultThreadPool.getInstance().execute(request);

				// 阻塞
				while (!nextSetp) {
					try {
						Thread.sleep(100);
					} catch (InterruptedException e2) {
						LogWriter.debugError("InterruptedException" + e2.toString());
						// Clearing runList makes i < runList.size() false, ending the for loop;
						// the interrupt flag is then restored.
						releaseAll();
						success = false;
						Thread.currentThread().interrupt();
						break;
					}

				}

			}
		}
		// Empties runList, so a second start does nothing until requests are added again.
		releaseAll();
		return success;
	}

}
