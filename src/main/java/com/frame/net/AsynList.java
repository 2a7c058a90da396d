/*
 * Loads a list of image URLs in run(): each URL is served from the file cache when present,
 * otherwise fetched as a GET request on the shared thread pool, decoded into a Bitmap and stored
 * in the file cache. Results also go to an optional in-memory BitmapCache and are handed to the
 * AsynCallbackInterface by URL. URLs must be queued with addToList before run() is called, and a
 * callback must be set because run() calls it unconditionally. requestCount, shared with the
 * per-request callbacks, throttles how many downloads are in flight.
 */
package com.frame.net;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;

import com.frame.cache.BitmapCache;
import com.frame.cache.CacheManager;
import com.frame.utils.LogWriter;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

public class AsynList implements Runnable {

	private static final int MAX_COUNT = 4; // 这个控制并发数的。

	private AsynCallbackInterface asynCallback;

	private Bitmap bmp = null;
	private BitmapCache cache = null; // 这个是解决列表惰性读取List图片的问题。
	/**
	 * Created on the constructing thread, so cache hits found in run() are delivered through that
	 * thread's Looper.
	 */
	private final Handler handlerMessage = new Handler();
	private RequestCallback requestCallback = null;
	/**
	 * Downloads submitted but not yet finished; incremented before execute and decremented in
	 * either callback, both under the lock on this instance.
	 */
	private volatile int requestCount = 0;
	private ArrayList<BaseRequest> runList = null; // 请求列表

	private final boolean useCache;

	public AsynList() {
		this(true, null);
	}

	public AsynList(AsynCallbackInterface _asynCallback) {
		this(true, _asynCallback);
	}

	public AsynList(boolean Cache, AsynCallbackInterface asynCallback) {

		useCache = Cache;
		this.asynCallback = asynCallback;
		runList = new ArrayList<BaseRequest>();

		if (useCache) {
			cache = new BitmapCache();
		}

	}

	public void addToList(final String _url) {
		final BaseRequest _request = ConnectionManager.getInstance()
				.createRequest(null, _url, BaseRequest.REQUEST_GET, null, null);

		runList.add(_request);
	}

	/**
	 * Only usable when caching was enabled, since cache stays null otherwise.
	 */
	public void clearBitmapCache() {
		cache.clearCache();
	}

	public void clearRequest() {
		runList.clear();
	}

	public BitmapCache getCache() {
		return cache;
	}

	@Override
	public void run() {
		for (int i = 0; i < runList.size(); i++) {
			while (true) {
				// Polls every 10 ms until the in-flight count drops to MAX_COUNT or fewer.
				if (requestCount <= MAX_COUNT) {
					break;
				}
				try {
					Thread.sleep(10);
				} catch (final InterruptedException e) {
					LogWriter.debugError("InterruptedException" + e.toString());
				}
			}

			bmp = null;
			final BaseRequest request = runList.get(i);
			request.setUseReferer(true); // 这里是强行要求使用引用页

			final String url = request.getUrl();
			final Object obj;
			// 判断文件缓存中是否存在
			if (CacheManager.getInstance().containsInFile(url)
					&& (obj = CacheManager.getInstance().getFileCache(url)) != null) {
				bmp = (Bitmap) obj;
				if (useCache) {
					cache.addCacheBitmap(bmp, request.getUrl());
				}
				// Final copy for the posted Runnable, because the bmp field is overwritten on the
				// next iteration before the post may run.
				final Bitmap hitBmp = bmp;
				handlerMessage.post(new Runnable() {

					@Override
					public void run() {
						asynCallback.onDownload(request.getUrl(), hitBmp);
					}
				});
			} else {

				requestCallback = new RequestCallback() {

					@Override
					public void onFail(final Exception error) {
						synchronized (AsynList.this) {
							requestCount--;
						}
					}

					@Override
					public void onSuccess(final Object response) {
						synchronized (AsynList.this) {
							requestCount--;
						}
						final String _url = request.getUrl();
						final ByteArrayOutputStream _output = (ByteArrayOutputStream) response;
						final byte[] _data = _output.toByteArray();
						final Bitmap bmp = BitmapFactory.decodeByteArray(_data, 0,
								_data.length);

						CacheManager.getInstance().putFileCache(_url, bmp); // 设置文件缓存
						if (useCache) {
							cache.addCacheBitmap(bmp, _url);
						}
						asynCallback.onDownload(request.getUrl(), bmp);
					}
				};

				request.setRequestCallback(requestCallback);
				request.setPostUI(true);
				request.setConnectTimeout(10000);
				request.setReadTimeout(30000);
				synchronized (this) {
					// Counted before submission so the next loop pass already sees this download
					// when it checks the limit.
					requestCount++;
				}
				DefaultThreadPool.getInstance().execute(request);
			}

		}
		// Runs as soon as every request has been submitted, while downloads may still be in
		// progress.
		asynCallback.DownloadComplate(false);
	}

	public void setAsynCallback(AsynCallbackInterface _asynCallback) {
		asynCallback = _asynCallback;
	}
}
