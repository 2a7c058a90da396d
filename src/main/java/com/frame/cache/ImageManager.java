/*
 * Loads bitmaps for image URLs, first looking in an in-memory BitmapCache keyed by the request URL
 * and otherwise running an ImageRequest on DefaultThreadPool. A downloaded response is decoded,
 * stored in both CacheManager's file cache and the BitmapCache, and handed to the BitmapCallback;
 * if it cannot be decoded, loadFailed is called instead. The getRequestURL overloads build the URL
 * that is fetched and used as the cache key, adding size, quality and clip parameters only when
 * FrameConstant.IMAGE_URL is non-empty. The class has a single shared instance from getInstance,
 * and cache hits are usually delivered through its Handler rather than inline.
 */
package com.frame.cache;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.text.TextUtils;

import com.frame.net.BaseRequest;
import com.frame.net.DefaultThreadPool;
import com.frame.net.ImageInfoData;
import com.frame.net.ImageRequest;
import com.frame.net.RequestCallback;
import com.frame.utils.ConfigLoader;
import com.frame.utils.FrameConstant;
import com.frame.utils.LogWriter;

import java.io.ByteArrayOutputStream;

/**
 * <p>
 * Title:图片管理
 */
public class ImageManager {

	/**
	 * getRequestURL treats -1 as "no configured type": the caller's width and height are used
	 * directly instead of asking ConfigLoader.
	 */
	public final static int TYPE_UNKNOW = -1;

	public final static int TYPE_MOVIE_COVER = 0;

	public final static int TYPE_PERSON_HEAD = 1;

	public final static int TYPE_THEATER_COVER = 2;

	public final static int TYPE_THEATER_IMAGE = 3;

	public final static int TYPE_USER_AVATAR = 4;// 用户头像

	public final static int TYPE_POSTER = 5;

	// 不同状态的尺寸定义
	public enum ImageStyle {
		LARGE, STANDARD, STANDARD_HOR, THUMB
	}

	/**
	 * Fixed sizes picked by the ImageStyle overloads of getRequestURL; for example, LARGE requests
	 * 392 by 560.
	 */
	private final int LARGE_WIDTH = 392;

	private final int LARGE_HEIGHT = 560;// 长图高度

	private final int STANDARD_WIDTH = 240;

	private final int STANDARD_HEIGHT = 366;// 中图高度

	private final int STANDARD_HOR_WIDTH = 240;

	private final int STANDARD_HOR_HEIGHT = 160;// 横向中图高度

	private final int THUMB_WIDTH = 120;

	private final int THUMB_HEIGHT = 120;// 方图高度

	/**
	 * Created eagerly when the class is initialised, so every getInstance call returns this same
	 * object.
	 */
	private static final ImageManager imgManager = new ImageManager();

	// 缓存管理
	private BitmapCache cache = null;

	/**
	 * Built with no Looper argument, so it posts to the looper of the thread that initialised the
	 * class; a cache hit therefore reaches the callback only after the calling method has
	 * returned.
	 */
	private final Handler handlerMessage = new Handler();

	/**
	 * Replaced by each download started from getBitmap or getBitmapFromUrl; getBitmapFromUrlNoUI
	 * keeps its callback in a local instead.
	 */
	private RequestCallback requestCallback = null;

	// 获取单例
	public static ImageManager getInstance() {
		return imgManager;
	}

	private ImageManager() {
		cache = new BitmapCache();
	}

	/**
	 * Throwing here keeps the singleton from being copied through clone.
	 */
	@Override
	protected Object clone() throws CloneNotSupportedException {
		throw new CloneNotSupportedException();
	}

	/**
	 * 从缓存获取bitmap
	 * 
	 * @param url
	 * @return
	 */
	public Bitmap getBitmapFromCache(String url) {
		return cache.getBitmap(url);
	}

	/**
	 * 获取Bitmap 直接返回的URL
	 * 
	 * @param url
	 * @param callback
	 */
	public void getBitmap(final String url, final BitmapCallback callback) {
		// The URL is used unchanged as the request URL, the real URL and the cache key; no size
		// parameters are added.
		final BaseRequest request = new ImageRequest(url, null);
		request.setRealUrl(url);
		request.setUseReferer(true);
		final Bitmap bmp = cache.getBitmap(url);// 判断是否已经存在缓存中了
		if (bmp != null) {
			handlerMessage.post(new Runnable() {
				public void run() {
					if (callback != null)
						callback.bitmapLoaded(request.getRealUrl(), bmp);
				}
			});
		} else {
			requestCallback = new RequestCallback() {
				public void onFail(Exception e) {
					String url = request.getUrl();
					if (callback != null)
						callback.loadFailed(url, e);
				}

				public void onSuccess(Object obj) {
					// The request is expected to deliver its body as a ByteArrayOutputStream; any
					// other type makes this cast throw.
					ByteArrayOutputStream o = (ByteArrayOutputStream) obj;
					byte[] data = o.toByteArray();
					// decodeByteArray returns null for bytes it cannot decode; that case is
					// reported through loadFailed instead of bitmapLoaded.
					final Bitmap bmp = BitmapFactory.decodeByteArray(data, 0, data.length);
					if (bmp == null) {
						onFail(new Exception("decode bitmap failed"));
						return;
					}
					// Both caches are keyed by request.getUrl(), which is the same string the next
					// cache.getBitmap lookup uses.
					CacheManager.getInstance().putFileCache(request.getUrl(), bmp);
					cache.addCacheBitmap(bmp, request.getUrl());
					if (callback != null) {
						callback.bitmapLoaded(request.getRealUrl(), bmp);
					}
				}
			};
			request.setRequestCallback(requestCallback);
			// getBitmapFromUrlNoUI does not set this flag; otherwise the three download paths
			// configure the request the same way.
			request.setPostUI(true);
			request.setConnectTimeout(10000);
			request.setReadTimeout(300000);
			LogWriter.d("请求网络获取图片:" + request.getUrl());
			DefaultThreadPool.getInstance().execute(request);
		}
	}

	/**
	 * 从url转换得到bitmap
	 */
	public void getBitmapFromUrlNoUI(String url, int requestImageType, int width,
			int height, final BitmapCallback callback, final boolean isPostRunnable) {
		// The cache key is the built request URL, so the same image requested at two sizes is
		// cached as two separate entries.
		String requestURL = getRequestURL(url, requestImageType, width, height);
		final BaseRequest request = new ImageRequest(requestURL, null, false);
		request.setRealUrl(url);
		request.setUseReferer(true);
		final Bitmap bmp = cache.getBitmap(requestURL);// 判断是否已经存在缓存中了
		if (bmp != null) {
			// With isPostRunnable false, a cache hit calls the callback inline on the caller's
			// thread, before this method returns.
			if (isPostRunnable) {
				handlerMessage.post(new Runnable() {
					public void run() {
						if (callback != null)
							callback.bitmapLoaded(request.getRealUrl(), bmp);
					}
				});
			} else {
				if (callback != null)
					callback.bitmapLoaded(request.getRealUrl(), bmp);
			}
		} else {
			final RequestCallback requestCallback = new RequestCallback() {
				public void onFail(Exception e) {
					// Failures are reported with the original URL, not the built request URL.
					String url = request.getRealUrl();
					if (callback != null)
						callback.loadFailed(url, e);
				}

				public void onSuccess(Object obj) {
					ByteArrayOutputStream o = (ByteArrayOutputStream) obj;
					byte[] data = o.toByteArray();
					final Bitmap bmp = BitmapFactory.decodeByteArray(data, 0, data.length);
					if (bmp == null) {
						onFail(new Exception("decode bitmap failed"));
						return;
					}
					CacheManager.getInstance().putFileCache(request.getUrl(), bmp);
					cache.addCacheBitmap(bmp, request.getUrl());
					if (callback != null) {
						callback.bitmapLoaded(request.getRealUrl(), bmp);
					}
				}
			};
			request.setRequestCallback(requestCallback);
			request.setConnectTimeout(10000);
			request.setReadTimeout(300000);
			LogWriter.d("请求网络获取图片:" + request.getUrl());
			DefaultThreadPool.getInstance().execute(request);
		}

	}

	public void getBitmapFromUrl(String url, int requestImageType, int width, int height,
			final BitmapCallback callback) {
		// 4 is the default clipType, the same default used by the four-argument getRequestURL.
		getBitmapFromUrl(url, requestImageType, width, height, callback, 4);
	}

	/**
	 * 从url转换得到bitmap
	 */
	public void getBitmapFromUrl(String url, int requestImageType, int width, int height,
			final BitmapCallback callback, int clipType) {

		// Same flow as getBitmapFromUrlNoUI, except that cache hits are always posted through the
		// Handler and the request is marked setPostUI(true).
		String requestURL = getRequestURL(url, requestImageType, width, height, clipType);
		final BaseRequest request = new ImageRequest(requestURL, null);
		request.setRealUrl(url);
		request.setUseReferer(true);
		final Bitmap bmp = cache.getBitmap(requestURL);// 判断是否已经存在缓存中了
		if (bmp != null) {
			handlerMessage.post(new Runnable() {
				public void run() {
					if (callback != null)
						callback.bitmapLoaded(request.getRealUrl(), bmp);
				}
			});
		} else {
			requestCallback = new RequestCallback() {
				public void onFail(Exception e) {
					String url = request.getRealUrl();
					if (callback != null)
						callback.loadFailed(url, e);
				}

				public void onSuccess(Object obj) {
					ByteArrayOutputStream o = (ByteArrayOutputStream) obj;
					byte[] data = o.toByteArray();
					final Bitmap bmp = BitmapFactory.decodeByteArray(data, 0, data.length);
					if (bmp == null) {
						onFail(new Exception("decode bitmap failed"));
						return;
					}
					CacheManager.getInstance().putFileCache(request.getUrl(), bmp);
					cache.addCacheBitmap(bmp, request.getUrl());
					if (callback != null) {
						callback.bitmapLoaded(request.getRealUrl(), bmp);
					}
				}
			};
			request.setRequestCallback(requestCallback);
			request.setPostUI(true);
			request.setConnectTimeout(10000);
			request.setReadTimeout(300000);
			LogWriter.d("请求网络获取图片:" + request.getUrl());
			DefaultThreadPool.getInstance().execute(request);
		}

	}

	/**
	 * 获取请求参数
	 * 
	 * @param url
	 * @param requestImageType
	 * @param width
	 * @param height
	 * @return
	 */
	public String getRequestURL(String url, int requestImageType, int width, int height) {
		return getRequestURL(url, requestImageType, width, height, 4);
	}

	/**
	 * 获取请求参数
	 * 
	 * @param url
	 * @param requestImageType
	 * @param width
	 * @param height
	 * @param imgScaleType
	 * @return
	 */
	public String getRequestURL(String url, int requestImageType, int width, int height,
			int imgScaleType) {
		// When IMAGE_URL is empty, the URL comes back unchanged and the size, type and scale
		// arguments are ignored.
		if (!TextUtils.isEmpty(FrameConstant.IMAGE_URL)) {
			ImageInfoData data = null;
			// A type of -1 uses the given size as-is; any other type lets ConfigLoader choose the
			// size that is sent, based on the type and the requested width and height.
			if (requestImageType == -1) {
				data = new ImageInfoData();
				data.setImgHight(height);
				data.setImgWidth(width);
			} else {
				data = ConfigLoader.getImageConfig(requestImageType, width, height);
			}
			// For example, url "a.jpg" with width 240, height 366 and scale type 4 becomes
			// IMAGE_URL + "a.jpg&width=240&height=366&quality=" + image_quality +
			// "&imageType=1&clipType=4".
			return FrameConstant.IMAGE_URL + url + "&width=" + data.getImgWidth() + "&height="
					+ data.getImgHight() + "&quality=" + FrameConstant.image_quality
					+ "&imageType=1&clipType=" + imgScaleType;
		}
		return url;
	}

	/**
	 * 
	 * @param url
	 * @param requestImageType
	 * @return
	 */
	public String getRequestURL(String url, int requestImageType) {
		// Same prefix and quality handling as the sized overload but with no width or height;
		// clipType is fixed at 4.
		if (!TextUtils.isEmpty(FrameConstant.IMAGE_URL))
			return FrameConstant.IMAGE_URL + url + "&quality=" + FrameConstant.image_quality
					+ "&imageType=1&clipType=" + 4;
		return url;
	}

	/**
	 * 获取请求参数
	 * 
	 * @param orgUrl
	 * @param style
	 * @return
	 */
	public String getRequestURL(String orgUrl, ImageStyle style) {
		int w = 0;
		int h = 0;
		// All four ImageStyle values are covered, so w and h are never left at 0 for a non-null
		// style; a null style makes the switch throw NullPointerException.
		switch (style) {
		case LARGE:
			w = LARGE_WIDTH;
			h = LARGE_HEIGHT;
			break;
		case STANDARD:
			w = STANDARD_WIDTH;
			h = STANDARD_HEIGHT;
			break;
		case STANDARD_HOR:
			w = STANDARD_HOR_WIDTH;
			h = STANDARD_HOR_HEIGHT;
			break;
		case THUMB:
			w = THUMB_WIDTH;
			h = THUMB_HEIGHT;
			break;
		default:
			break;
		}
		// Passing -1 sends the fixed size unchanged; for example, THUMB yields
		// "&width=120&height=120" and clipType 4.
		return getRequestURL(orgUrl, -1, w, h);
	}

	/**
	 * 获取请求参数
	 * 
	 * @param orgUrl
	 * @param style
	 * @param scaletype
	 * @return
	 */
	public String getRequestURL(String orgUrl, ImageStyle style, int scaletype) {
		int w = 0;
		int h = 0;
		switch (style) {
		case LARGE:
			w = LARGE_WIDTH;
			h = LARGE_HEIGHT;
			break;
		case STANDARD:
			w = STANDARD_WIDTH;
			h = STANDARD_HEIGHT;
			break;
		case STANDARD_HOR:
			w = STANDARD_HOR_WIDTH;
			h = STANDARD_HOR_HEIGHT;
			break;
		case THUMB:
			w = THUMB_WIDTH;
			h = THUMB_HEIGHT;
			break;
		default:
			break;
		}
		// Same mapping as the overload above, but scaletype is sent as clipType instead of the
		// default 4.
		return getRequestURL(orgUrl, -1, w, h, scaletype);
	}

}
