/*
 * Keeps every request built through this class in one list tied to a BaseActivity, so that the
 * list can be aborted in one call with cancelRequest. Each createRequest overload forwards its
 * arguments to the ConnectionManager singleton, records the result with addRequest and returns it
 * without running it. The getBitmap and getData helpers instead wrap the caller's callback,
 * register the request and hand it at once to DefaultThreadPool. The bitmap helpers first consult
 * CacheManager's file cache, keyed by the trimmed URL, and store freshly decoded bitmaps there.
 * Entries leave the list only through cancelRequest.
 */
package com.frame.net;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.frame.activity.BaseActivity;
import com.frame.cache.CacheManager;
import com.frame.utils.LogWriter;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Activity请求管理类,管理着Activity请求的开始,生命周期及关闭.<BR>
 */
public class RequestManager {

	/**
	 * 请求列表
	 */
	protected ArrayList<BaseRequest> requestList = null;

	/**
	 * Passed only to the commandID-based overloads; the serviceURL overloads and the bitmap and
	 * data helpers build requests without it.
	 */
	private final BaseActivity activity;

	/**
	 * 请求队列的构造,初始阶段需要带入acitvity对象.
	 * 
	 * @param activity
	 * 
	 */
	public RequestManager(BaseActivity activity) {
		requestList = new ArrayList<BaseRequest>();
		this.activity = activity;
	}

	/**
	 * 加入执行的请求
	 * 
	 * @param item
	 */
	public void addRequest(BaseRequest item) {
		requestList.add(item);
	}

	/**
	 * 取消所有请求
	 */
	public void cancelRequest() {
		BaseRequest request;
		// 中断请求
		if (null != requestList && requestList.size() > 0) {
			// An explicit Iterator is needed so that ite.remove() can delete entries mid-loop
			// without a ConcurrentModificationException from the ArrayList.
			Iterator<BaseRequest> ite = requestList.iterator();
			while (ite.hasNext()) {
				request = ite.next();
				// Requests whose getRequest() is null are neither aborted nor removed, so they
				// stay in the list after this call.
				if (request.getRequest() != null) {
					try {
						// If abort throws UnsupportedOperationException, the following remove is
						// skipped, so that request stays listed and the loop goes on to the next
						// one.
						request.getRequest().abort();
						ite.remove();
						// The URI is still readable after removal, because the BaseRequest object
						// itself is unchanged and only dropped from the list.
						LogWriter.debugInfo("onDestroy request to " + request.getRequest().getURI() + "  is removed");
					} catch (UnsupportedOperationException ex) {
						LogWriter.debugError("UnsupportedOperationException :" + ex.toString());
					}

				}
			}
		}
	}

	/**
	 * 创建一个请求,对外使用.<BR>
	 * 
	 * @param callback
	 *            请求回调函数.
	 * @param urlParam
	 *            URL参数
	 * @param commandID
	 *            通信请求ID.
	 * @return
	 */
	public BaseRequest createRequest(RequestCallback callback, List<String> urlParam, String commandID) {
		// Passes null for the endPoint parameter list, so only the URL parameters reach
		// ConnectionManager.
		BaseRequest auto = ConnectionManager.getInstance().createRequest(activity, callback, commandID, null, urlParam);
		addRequest(auto);
		return auto;
	}

	/**
	 * 创建一个请求,对外使用.<BR>
	 * 
	 * @param callback
	 *            请求回调函数.
	 * @param commandID
	 *            通信请求ID.
	 * @return
	 */
	public BaseRequest createRequest(RequestCallback callback, String commandID) {
		BaseRequest auto = ConnectionManager.getInstance().createRequest(activity, callback, commandID);
		addRequest(auto);
		return auto;
	}

	/**
	 * 创建一个请求,对外使用.<BR>
	 * 
	 * @param requestCallback
	 *            请求回调函数.
	 * @param commandID
	 *            通信请求ID.
	 * @param parameter
	 *            endPoint参数
	 * @return
	 */
	public BaseRequest createRequest(RequestCallback requestCallback, String commandID, List<RequestParameter> parameter) {
		BaseRequest auto = ConnectionManager.getInstance().createRequest(activity, requestCallback, commandID, parameter);
		addRequest(auto);
		return auto;
	}

	/**
	 * 创建一个请求,对外使用.<BR>
	 * 
	 * @param requestCallback
	 *            请求回调函数.
	 * @param commandID
	 *            通信请求ID.
	 * @param parameter
	 *            endPoint参数
	 * @param urlParam
	 *            URL参数
	 * @return
	 */
	public BaseRequest createRequest(RequestCallback requestCallback, String commandID, List<RequestParameter> parameter,
			List<String> urlParam) {
		BaseRequest auto = ConnectionManager.getInstance()
				.createRequest(activity, requestCallback, commandID, parameter, urlParam);
		addRequest(auto);
		return auto;
	}

	/**
	 * 创建一个请求,对外使用.<BR>
	 * 
	 * @param callback
	 *            请求回调函数.
	 * @param serviceURL
	 *            服务器地址
	 * @param requestType
	 *            请求类型
	 * @return
	 */
	public BaseRequest createRequest(RequestCallback callback, String serviceURL, String requestType) {
		// The serviceURL overloads build the request from a URL and a request type, and no
		// activity is handed to ConnectionManager.
		BaseRequest auto = ConnectionManager.getInstance().createRequest(callback, serviceURL, requestType);
		addRequest(auto);
		return auto;
	}

	/**
	 * Same as the three-argument serviceURL overload, but it also forwards an endPoint parameter
	 * list.
	 */
	public BaseRequest createRequest(RequestCallback callback, String serviceURL, String requestType,
			List<RequestParameter> parameter) {
		BaseRequest auto = ConnectionManager.getInstance().createRequest(callback, serviceURL, requestType, parameter);
		addRequest(auto);
		return auto;
	}

	/**
	 * 创建一个请求,对外使用.<BR>
	 * 
	 * @param callback
	 *            请求回调函数.
	 * @param serviceURL
	 *            服务器地址
	 * @param requestType
	 *            请求类型
	 * @param parameter
	 *            endPoint参数
	 * @param urlParam
	 *            URL参数
	 * @return
	 */
	public BaseRequest createRequest(RequestCallback callback, String serviceURL, String requestType,
			List<RequestParameter> parameter, List<String> urlParam) {
		BaseRequest auto = ConnectionManager.getInstance()
				.createRequest(callback, serviceURL, requestType, parameter, urlParam);
		addRequest(auto);
		return auto;
	}

	/**
	 * 创建GET请求,是RequestCallback对返回值进行处理为Bitmap
	 * 
	 * @param callback
	 *            请求回调函数.
	 * @param viceURL
	 *            服务器地址
	 * @return
	 */
	public BaseRequest createRequestBitmapGet(final RequestCallback callback, String viceURL) {

		// Wraps the caller's callback so that the raw response is turned into a Bitmap before it
		// is delivered; failures pass straight through.
		RequestCallback requestCallback = new RequestCallback() {

			@Override
			public void onFail(Exception e) {
				callback.onFail(e);
			}

			@Override
			public void onSuccess(Object result) {
				Bitmap bmp = null;
				// A result of any other type, including null, reaches the caller as
				// onSuccess(null). decodeByteArray also yields null for bytes it cannot decode, so
				// a success callback may carry null.
				if (result instanceof ByteArrayOutputStream) {
					byte bytedata[] = ((ByteArrayOutputStream) result).toByteArray();
					bmp = BitmapFactory.decodeByteArray(bytedata, 0, bytedata.length);
				}
				callback.onSuccess(bmp);
			}
		};

		// The request is only registered here, not executed.
		BaseRequest auto = ConnectionManager.getInstance().createRequest(requestCallback, viceURL, "get");
		addRequest(auto);
		return auto;
	}

	/**
	 * 创建POST请求,是RequestCallback对返回值进行处理为Bitmap
	 * 
	 * @param callback
	 *            请求回调函数.
	 * @param viceURL
	 *            服务器地址
	 * @return
	 */
	public BaseRequest createRequestBitmapPost(final RequestCallback callback, String viceURL) {

		// Identical to the GET wrapper; only the request type passed below differs.
		RequestCallback requestCallback = new RequestCallback() {

			@Override
			public void onFail(Exception e) {
				callback.onFail(e);
			}

			@Override
			public void onSuccess(Object result) {
				Bitmap bmp = null;
				if (result instanceof ByteArrayOutputStream) {
					byte bytedata[] = ((ByteArrayOutputStream) result).toByteArray();
					bmp = BitmapFactory.decodeByteArray(bytedata, 0, bytedata.length);
				}
				callback.onSuccess(bmp);
			}
		};

		BaseRequest auto = ConnectionManager.getInstance().createRequest(requestCallback, viceURL, "post");
		addRequest(auto);
		return auto;
	}

	/**
	 * HTTP请求采用Get方式获取bitmap, 使用线程池
	 * 
	 * @param url
	 * @param callBack
	 * @param outDate
	 */
	public void getBitmapByGet(String url, final long outDate, final RequestCallback callBack) {

		// The trimmed URL is the cache key for both the lookup and the later putFileCache. On a
		// hit, callBack runs synchronously on the calling thread with the cached object and no
		// request is made.
		Object bmp = CacheManager.getInstance().getFileCache(url.trim());

		if (bmp != null) {
			callBack.onSuccess(bmp);
		} else {
			RequestCallback cb = new RequestCallback() {

				@Override
				public void onSuccess(Object data) {
					if (data != null) {
						Bitmap bmp;
						// Any non-null data is cast to ByteArrayOutputStream without a type check;
						// the POST variant checks with instanceof first.
						byte[] dd1 = ((ByteArrayOutputStream) data).toByteArray();
						bmp = BitmapFactory.decodeByteArray(dd1, 0, dd1.length);

						// An entry already present under this key is kept and not overwritten. The
						// freshly decoded bitmap is still delivered to the caller.
						if (!CacheManager.getInstance().containsInFile(url.trim())) {
							CacheManager.getInstance().putFileCache(url.trim(), bmp, outDate);
						}
						callBack.onSuccess(bmp);
					} else {
						callBack.onSuccess(data);
					}
				}

				@Override
				public void onFail(Exception e) {
					callBack.onFail(e);
				}
			};
			// Uses the four-argument overload with a null parameter list, then enables the referer
			// before the request is queued.
			BaseRequest auto = ConnectionManager.getInstance().createRequest(cb, url, "get", null);
			auto.setUseReferer(true);
			addRequest(auto);
			// The request runs on the pool, so this method returns before either callback fires on
			// a cache miss.
			DefaultThreadPool.getInstance().execute(auto);
		}
	}

	/**
	 * HTTP请求采用Get方式获取bitmap, 使用线程池,默认缓存时间为7天
	 * 
	 * @param url
	 * @param callBack
	 */
	public void getBitmapByGet(String url, final RequestCallback callBack) {
		// 7 * 24 * 60 * 60 * 1000 = 604,800,000, the default lifetime handed to the cache as
		// outDate.
		getBitmapByGet(url, 7 * 24 * 60 * 60 * 1000L, callBack);
	}

	/**
	 * HTTP请求采用Post方式获取bitmap, 使用线程池
	 * 
	 * @param url
	 * @param callBack
	 * @param outDate
	 */
	public void getBitmapByPost(String url, final long outDate, final RequestCallback callBack) {

		// Same trimmed-URL cache lookup as the GET variant, with a log line on a hit.
		Object bmp = CacheManager.getInstance().getFileCache(url.trim());

		if (bmp != null) {
			LogWriter.debugInfo("从缓存中获取图片成功!");
			callBack.onSuccess(bmp);
		} else {
			RequestCallback cb = new RequestCallback() {
				@Override
				public void onSuccess(Object data) {
					// Null data or data of another type is passed to the caller unchanged, without
					// decoding or caching.
					if (data != null && (data instanceof ByteArrayOutputStream)) {
						Bitmap bmp;
						byte[] dd1 = ((ByteArrayOutputStream) data).toByteArray();
						bmp = BitmapFactory.decodeByteArray(dd1, 0, dd1.length);

						if (!CacheManager.getInstance().containsInFile(url.trim())) {
							CacheManager.getInstance().putFileCache(url.trim(), bmp, outDate);
						}
						callBack.onSuccess(bmp);
					} else {
						callBack.onSuccess(data);
					}
				}

				@Override
				public void onFail(Exception e) {
					callBack.onFail(e);
				}
			};
			// Uses the three-argument overload, so no parameter list is passed at all.
			BaseRequest auto = ConnectionManager.getInstance().createRequest(cb, url, "post");
			auto.setUseReferer(true);
			addRequest(auto);
			DefaultThreadPool.getInstance().execute(auto);
		}
	}

	/**
	 * HTTP请求采用Post方式获取bitmap, 使用线程池,默认缓存时间为7天
	 * 
	 * @param url
	 * @param callBack
	 */
	public void getBitmapByPost(String url, final RequestCallback callBack) {
		// Same 604,800,000 default as getBitmapByGet.
		getBitmapByPost(url, 7 * 24 * 60 * 60 * 1000L, callBack);
	}

	/**
	 * HTTP请求采用Get方式, 使用线程池
	 * 
	 * @param url
	 * @param callBack
	 */
	public void getDataByGet(String url, final RequestCallback callBack) {
		// Delivers the body as a byte[] copy of the stream and caches nothing. Null data is
		// forwarded as null.
		RequestCallback cb = new RequestCallback() {
			@Override
			public void onSuccess(Object data) {
				if (data != null) {
					byte[] dd1;
					dd1 = ((ByteArrayOutputStream) data).toByteArray();
					callBack.onSuccess(dd1);
				} else {
					callBack.onSuccess(data);
				}
			}

			@Override
			public void onFail(Exception e) {
				callBack.onFail(e);
			}
		};
		BaseRequest auto = ConnectionManager.getInstance().createRequest(cb, url, "get");
		addRequest(auto);
		DefaultThreadPool.getInstance().execute(auto);
	}

	/**
	 * HTTP请求采用Post方式, 使用线程池
	 * 
	 * @param url
	 * @param callBack
	 */
	public void getDataByPost(String url, final RequestCallback callBack) {
		RequestCallback cb = new RequestCallback() {
			@Override
			public void onSuccess(Object data) {
				// Unlike getDataByGet, a non-null result that is not a ByteArrayOutputStream is
				// forwarded as is rather than cast.
				if (data != null && (data instanceof ByteArrayOutputStream)) {
					byte[] dd1;
					dd1 = ((ByteArrayOutputStream) data).toByteArray();
					callBack.onSuccess(dd1);
				} else {
					callBack.onSuccess(data);
				}
			}

			@Override
			public void onFail(Exception e) {
				callBack.onFail(e);
			}
		};
		BaseRequest auto = ConnectionManager.getInstance().createRequest(cb, url, "post");
		addRequest(auto);
		DefaultThreadPool.getInstance().execute(auto);
	}
}
