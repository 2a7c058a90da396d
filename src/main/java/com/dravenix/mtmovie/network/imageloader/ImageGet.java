/*
 * Wraps Glide so screens can load images, GIFs and bitmaps into views or custom targets and manage
 * Glide's caches. The public load methods funnel into the private load. It picks a request type
 * from an ImageGetConfig (defConfig when none is given) and applies scaling, at most one
 * transformation, cache, priority, signature, animation, placeholder and size settings. It then
 * attaches an optional LoaderListener and picks the target. The cache helpers act on Glide's
 * memory cache and on the disk cache held in DefaultGlieModule.cache, and getDiskCacheSize sums
 * the files under ImageGetConfig.CACHE_DISK_PATH.
 */
package com.dravenix.mtmovie.network.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.BitmapTypeRequest;
import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.GenericRequestBuilder;
import com.bumptech.glide.GifTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.signature.StringSignature;
import com.dravenix.mtmovie.network.utils.CheckUtil;

import java.io.File;

public class ImageGet {

	/**
	 * Fallback used by load when the caller passes null: scale type 1 gives fitCenter (only 0
	 * selects centerCrop), results decode as bitmaps, and the RESULT disk setting and normal
	 * priority apply.
	 */
	public static ImageGetConfig defConfig = new ImageGetConfig.Builder()
			.setScaleType(1)
			.setAsBitmap(true)
			.setDiskCacheStrategy(ImageGetConfig.DiskCache.RESULT)
			.setPrioriy(ImageGetConfig.LoadPriority.NORMAL)
			.build();

	/**
	 * 暂停所有图片加载请求
	 * 
	 * @param context
	 */
	public static void cancelAllTasks(Context context) {
		// Glide pauses the requests tracked for this context but does not clear them, so they can
		// be resumed later.
		Glide.with(context).pauseRequests();
	}

	/**
	 * 清除所有缓存
	 * 
	 * @param context
	 */
	public static void cleanAll(Context context) {
		// clean disk cache
		clearDiskCache(context);
		// clean memory cache
		Glide.get(context).clearMemory();
	}


	/**
	 * 磁盘清空
	 * 
	 * @param context
	 */
	public static void clearDiskCache(final Context context) {
		// Glide requires clearDiskCache to run off the main thread, so it runs on a new thread;
		// the method returns before the disk is cleared, so cleanAll's memory clear may finish
		// first.
		new Thread(new Runnable() {
			@Override
			public void run() {
				Glide.get(context).clearDiskCache();
			}
		}).start();
	}

	/**
	 * 取磁盘缓存中得接口
	 * 
	 * @param context
	 * @param objUrl
	 */
	public static File getTarget(Context context, String objUrl) {
		// Returns null when the module has not set up its disk cache or the URL is null, otherwise
		// whatever the cache holds for a StringSignature of that URL.
		if (DefaultGlieModule.cache != null && objUrl != null) {
			return DefaultGlieModule.cache.get(new StringSignature(objUrl));
		}
		return null;
	}

	/**
	 * 清除指定URL磁盘缓存（无回调）
	 * 
	 * @param context
	 * @param objUrl
	 */
	public static void clearTarget(Context context, String objUrl) {
		if (DefaultGlieModule.cache != null && objUrl != null) {
			// Removes only this URL's disk entry but then clears the whole memory cache, not just
			// this URL's entry.
			DefaultGlieModule.cache.delete(new StringSignature(objUrl));
			Glide.get(context).clearMemory();
		}
	}

	/**
	 * Synchronized on the class. Counts only regular files directly inside the cache folder, not
	 * nested folders; returns 0 when CheckUtil rejects the path, the folder is missing, or
	 * listFiles gives null. Example: files of 1200 and 800 bytes give 2000.
	 */
	public static synchronized long getDiskCacheSize(){
		long size = 0;
		if (CheckUtil.checkNULL(ImageGetConfig.CACHE_DISK_PATH)) {
			return size;
		}
		File file =new File(ImageGetConfig.CACHE_DISK_PATH);
		if (file.exists()) {
			File[] files  = file.listFiles();
			if (files!=null)
				for (File f : files) {
					if (f.isFile()) {
						size += f.length();
					}
				}
		}
		return size;
	}

	public static void clearTarget(View view) {
		// Cancels any Glide request bound to this view and releases its resource so the view can
		// be reused.
		Glide.clear(view);
	}

	/******************************** 下载图片 ********************************/
	public static void loadBitmap(Context context,Object obj,final BitmapLoadingListener listener) {

		// A null source is reported to the listener at once instead of going to Glide.
		if (obj == null) {
			if (listener != null) {
				listener.onError();
			}
			return;
		}

		// Loads into a SimpleTarget, which asks Glide for the original size; only a successful
		// result reaches the listener.
		Glide.with(context)
				.load(obj).asBitmap()
				.diskCacheStrategy(DiskCacheStrategy.RESULT)
				.dontAnimate()
				.into(new SimpleTarget<Bitmap>() {
					@Override
					public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
						if (listener != null) {
							listener.onSuccess(resource);
						}
					}
				});

	}

	public static void loadTarget(Context context, Object obj,
			ImageGetConfig config, LoaderListener listener) {
		// The view is null here, so the config must supply a simple, view, notification or
		// app-widget target for setTargetView to use.
		load(context, null, obj, config, listener);
	}

	public static void loadImage(ImageView iv, String objUrl,
			ImageGetConfig config, LoaderListener listener) {
		load(iv.getContext(), iv, objUrl, config, listener);
	}

	public static void loadGif(ImageView iv, String objUrl,
			ImageGetConfig config, LoaderListener listener) {
		// Copies the caller's config through parseBuilder and forces GIF mode, so the GIF branch
		// of load runs whatever asBitmap says.
		load(iv.getContext(), iv, objUrl,
				ImageGetConfig.parseBuilder(config).setAsGif(true).build(), listener);
	}

	public static void loadResId(ImageView iv, Integer resId,
			ImageGetConfig config, LoaderListener listener) {
		load(iv.getContext(), iv, resId, config, listener);
	}

	public static void loadUri(ImageView iv, Uri uri,
			ImageGetConfig config, LoaderListener listener) {
		load(iv.getContext(), iv, uri, config, listener);
	}

	public static void loadFile(ImageView iv, File file, ImageGetConfig config, LoaderListener listener) {
		load(iv.getContext(), iv, file, config, listener);
	}

	/**
	 * Unlike loadBitmap, a null source throws IllegalArgumentException rather than calling the
	 * listener, because this check sits outside the try block.
	 */
	private static void load(final Context context, ImageView iv, Object obj,
			ImageGetConfig config, final LoaderListener listener) {
		if (obj == null) {
			throw new IllegalArgumentException("objUrl is null");
		}

		if (config == null) {
			config = defConfig;
		}

		// Raw builder type, so the GIF, bitmap, cross-fade and plain requests can share the common
		// settings applied after the branch.
		GenericRequestBuilder g = null;
		try {
			// GIF mode wins over asBitmap and crossFade. In every branch, scale type 0 means
			// centerCrop and any other value means fitCenter.
			if (config.isAsGif()) {// 是否以GIF方式加载
				GifTypeRequest b = Glide.with(context).load(obj)
						.asGif();
				if (config.getScaleType() == 0){
					b.centerCrop();
				} else {
					b.fitCenter();
				}

				g = b;
			} else {// 以bitmap方式加载
				if (config.isAsBitmap()) {
					BitmapTypeRequest b = Glide.with(context).load(obj)
							.asBitmap();
					if (config.getScaleType() == 0) {
						b.centerCrop();
					} else {
						b.fitCenter();
					}
					// 设置图片圆角角度
					if (config.isRoundedCorners()) {
						// Only the first matching effect in this else-if chain is applied, in the
						// order rounded corners, circle crop, grayscale, blur, rotate, crop; a
						// config with both crop-circle and blur gets only the circle crop.
						b.transform(new RoundedCornersTransformation(context,
								config.getRadius(), config.getMargin()));
					} else if (config.isCropCircle()) {
						b.transform(new CropCircleTransformation(context, config.isBorder(),
								config.getBorderWidth(), config.getBorderColor()));
					} else if (config.isGrayscale()) {
						b.transform(new GrayscaleTransformation(context));
					} else if (config.isBlur()) {
						// A sampling of 0 falls back to 8. The blur radius comes from the same
						// getRadius value that rounded corners use.
						b.transform(new BlurTransformation(context, config.getRadius(),
								config.getSampling() == 0 ? 8 : config.getSampling()));
					} else if (config.isRotate()) {
						b.transform(new RotateTransformation(context,
								config.getRotateDegree()));
					} else if (config.isCrop()) {
						// Crop reads getSize, so a crop config without a size throws here and ends
						// in the catch block below.
						b.transform(new CropTransformation(context, config.getSize().getWidth(),
								config.getSize().getHeight(), config.getCropType()));
					}
					g = b;
				} else if (config.isCrossFade()) {// 是否渐入渐出加载图片
					// 图片显示特效:crossFade(动画渐入渐出加载)
					DrawableRequestBuilder<Object> b = Glide.with(context)
							.load(obj).crossFade();

					if (config.getScaleType() == 0) {
						b.centerCrop();
					} else {
						b.fitCenter();
					}
					g = b;
				} else {
					// Plain drawable request with no scaling call.
					g = Glide.with(context).load(obj);
				}
			}

			// These settings apply whichever branch built the request.
			g.diskCacheStrategy(config.getDiskCacheStrategy().getStrategy())
					.skipMemoryCache(config.isSkipMemoryCache())// 是否跳过内存缓存
					.priority(config.getPrioriy().getPriority());

			// 不使用动画
			g.dontAnimate();

			// The signature is part of Glide's cache key. Changing the tag makes Glide treat the
			// same source as new; without a tag the source's toString is used, so the same URL
			// string maps to the same entries.
			if (config.getTag() != null) {
				g.signature(new StringSignature(config.getTag()));
			} else {
				g.signature(new StringSignature(obj.toString()));
			}

			// 属性动画
			if (config.getAnimator() != null) {
				// An animator takes precedence over an animation resource, and either one replaces
				// the dontAnimate set just above.
				g.animate(config.getAnimator());
			} else if (config.getAnimResId() != null) {
				// 加入图片渐变动画
				g.animate(config.getAnimResId());
			}

			// Glide takes this as a size multiplier, so 0.1f also loads a one-tenth-size preview
			// first. Values of 0 or less skip it, and values above 1 make Glide throw, which the
			// catch below handles.
			if (config.getThumbnail() > 0) {
				g.thumbnail(config.getThumbnail());
			}

			// 错误图片
			if (config.getErrorResId() != null) {
				g.error(config.getErrorResId());
			}
			// 占位图
			if (config.getPlaceHolderResId() != null) {
				g.placeholder(config.getPlaceHolderResId());
			}

			// 是否加载指定尺寸图片
			if (config.getSize() != null) {
				// Makes Glide decode at this exact size instead of the target's measured size.
				g.override(config.getSize().getWidth(), config.getSize()
						.getHeight());
			}

			if (listener != null) {
				setListener(g, listener);
			}

			// A thumbnail URL request is used in place of any float thumbnail set above. It always
			// loads into iv, skipping the custom targets in setTargetView.
			if (config.getThumbnailUrl() != null) {
				g.thumbnail(Glide.with(context).load(config.getThumbnailUrl())
						.asBitmap()).into(iv);
			} else {
				setTargetView(g, config, iv);
			}
		} catch (Exception e) {
			// Any exception while building the request shows the error image on iv, when both
			// are present, and reports the error.
			if (iv != null && config.getErrorResId() != null) {
				iv.setImageResource(config.getErrorResId());
			}
			if (listener != null) {
				listener.onError();
			}
		}
	}

	/**
	 * The first non-null custom target is used, checked in the order simple, view, notification,
	 * app widget; iv is used only when all four are null.
	 */
	private static void setTargetView(GenericRequestBuilder g,
			ImageGetConfig config, ImageView iv) {
		if (config.getSimpleTarget() != null) {
			g.into(config.getSimpleTarget());
		} else if (config.getViewTarget() != null) {
			g.into(config.getViewTarget());
		} else if (config.getNotificationTarget() != null) {
			g.into(config.getNotificationTarget());
		} else if (config.getAppWidgetTarget() != null) {
			g.into(config.getAppWidgetTarget());
		} else {
			g.into(iv);
		}
	}

	private static void setListener(GenericRequestBuilder g,
			final LoaderListener listener) {
		// Both callbacks return false, so Glide still does its default handling: it shows the
		// error drawable on failure and sets the resource on the target on success.
		g.listener(new RequestListener<Object, Object>() {
			@Override
			public boolean onException(Exception e, Object o,
					Target<Object> target, boolean b) {
				if (listener != null) {
					listener.onError();
				}
				return false;
			}

			@Override
			public boolean onResourceReady(Object resource, Object o,
					Target<Object> target, boolean b, boolean b1) {
				if (listener != null) {
					// b and b1 are Glide's isFromMemoryCache and isFirstResource flags, passed on
					// in that order.
					listener.onSuccess(toBitmap(resource), b, b1);
				}
				return false;
			}
		});
	}

	/**
	 * Turns the resource types these requests can produce into a Bitmap. A GIF yields its first
	 * frame; any other type yields null, which onSuccess then receives.
	 */
	private static Bitmap toBitmap(Object resource) {
		if (resource instanceof Bitmap) {
			return (Bitmap) resource;
		} else if (resource instanceof GlideBitmapDrawable) {
			return ((GlideBitmapDrawable) resource).getBitmap();
		} else if (resource instanceof GifDrawable) {
			return ((GifDrawable) resource).getFirstFrame();
		}
		return null;
	}

	/**
	 * Bitmap load into the view at HIGH priority without a config. A null source goes straight to
	 * onError.
	 */
	public static void loadImageWithHighPriority(Object url, ImageView imageView, final LoaderListener listener) {
		if (url == null) {
			if (listener != null) {
				listener.onError();
			}
			return;
		}
		Glide.with(imageView.getContext())
				.load(url)
				.asBitmap()
				.priority(Priority.HIGH)
				.dontAnimate()
				.listener(new RequestListener<Object, Bitmap>() {
					@Override
					public boolean onException(Exception e, Object model,
											   Target<Bitmap> target, boolean isFirstResource) {

						if (null != listener) {
							listener.onError();
						}
						return false;
					}

					@Override
					public boolean onResourceReady(Bitmap resource, Object model,
												   Target<Bitmap> target, boolean isFromMemoryCache,
												   boolean isFirstResource) {

						if (null != listener) {
							listener.onSuccess(resource, isFromMemoryCache, isFirstResource);
						}
						return false;
					}
				}).into(imageView);
	}
}
