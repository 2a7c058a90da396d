/*
 * Shows a horizontal gallery whose first entries are web-page ads and whose remaining entries are
 * limited-time activity cards, each with an image, a three-part price label and a live countdown.
 * getView picks the row type by position. Ad rows load a WebView whose link clicks, JS dialogs and
 * shake hook are routed back to the app, and activity rows are bound through a view holder. A time
 * base taken once in the constructor and advanced by nowSeconds with the monotonic clock decides
 * whether a card shows no time, an ended label, a countdown to its start or a countdown to its
 * end. Each card keeps its CountDownTimer in its holder, so a later bind can cancel it.
 */
package com.dravenix.adapter;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.frame.cache.ImageManager;
import com.frame.imageloader.core.DisplayImageOptions;
import com.frame.imageloader.core.assist.FailReason;
import com.frame.imageloader.core.assist.ImageLoadingListener;
import com.frame.net.BaseRequest;
import com.frame.utils.FrameConstant;
import com.dravenix.R;
import com.dravenix.beans.AdCoupon;
import com.dravenix.beans.LimitedActivity;
import com.dravenix.mtmovie.CouponActivity;
import com.dravenix.util.ImageOptions;
import com.dravenix.util.JumpToAdv;
import com.dravenix.util.MtimeUtils;

import java.util.ArrayList;
import java.util.List;

public class GalleryLimitedTimeAdapter extends BaseAdapter {
	/**
	 * The context is cast to CouponActivity, so constructing with any other Context throws
	 * ClassCastException; its imageLoader loads the activity images.
	 */
	private CouponActivity mContext;
	private List<AdCoupon> adCoupons;
	private List<LimitedActivity> activities;
    public JumpToAdv jumpToAdv;
	DisplayImageOptions options;
	/**
	 * Time base in seconds, fixed at construction; nowSeconds adds the elapsed time on top of it.
	 */
	private long currentTime;
	/**
	 * Monotonic reference for nowSeconds, so changes to the device wall clock do not shift the
	 * countdowns.
	 */
	private final long createdAt = SystemClock.elapsedRealtime();
	public GalleryLimitedTimeAdapter(Context c,  List<AdCoupon> adCoupons, List<LimitedActivity> activities) {
		mContext = (CouponActivity) c;
		jumpToAdv = new JumpToAdv();
		this.adCoupons = adCoupons;
		// Only the ad list is replaced by an empty list when null; activities must be non-null
		// because getCount and getView use it directly.
		if(this.adCoupons == null) {
			this.adCoupons = new ArrayList<AdCoupon>();
		}
		this.activities = activities;
		options = ImageOptions.getGallery();
		// The timestamp is divided by 1000 and shifted by 28800 s. Activity start and end dates
		// are compared with this value, so they must use the same seconds base.
		currentTime = BaseRequest.getTimestamp()/1000 + (3600 * 8);
		// When the server timestamp comes out as 0 s, so the sum is just the shift, the device
		// clock is used instead, with the same 8 h shift.
		if (currentTime==3600 * 8) {
			currentTime = System.currentTimeMillis()/1000 + (3600 * 8);
		}
	}
	public int getCount() {

		// Ads take positions 0 to adCoupons.size()-1 and activities follow them, e.g. 2 ads and 3
		// activities give 5 items, with activities at 2..4.
		return adCoupons.size() + activities.size();
	}

	public Object getItem(int position) {
		// Returns the position itself, not a bean, so callers read beans from the lists by index.
		return position;
	}
	public long getItemId(int position) {
		return position;
	}

	/**
	 * A field rather than a local. It holds whichever
	 * ad view getView bound last.
	 */
	AdViewHolder adholder;
	@SuppressLint("SetJavaScriptEnabled")
	public View getView(final int position, View convertView, ViewGroup parent) {
		// Positions below the ad count are ads; in each branch, a recycled view's tag is cast to
		// that branch's holder type.
		if(position < adCoupons.size()) {
			if (convertView == null) {
				adholder = new AdViewHolder();
				convertView = View.inflate(mContext, R.layout.limitedtime_ad_item_layout, null);
				adholder.webView = (WebView) convertView.findViewById(R.id.webview);
				convertView.setTag(adholder);
			} else {
				adholder = (AdViewHolder) convertView.getTag();
			}
			final AdCoupon adCoupon =  adCoupons.get(position);
			adholder.webView.getSettings().setJavaScriptEnabled(true);//开启JavaScript支持
			MtimeUtils.changeWebViewUA(adholder.webView);//设置UA
			// Page scripts can call window.shakeContract.notificationSupportShake(), which passes
			// this WebView to the shake listener setup. Every bind attaches a new bridge object
			// and new clients, replacing the earlier ones.
			adholder.webView.addJavascriptInterface(new ShakeContract(adholder.webView), "shakeContract");	
			adholder.webView.setWebChromeClient(new MtimeWebChromeClient());
			adholder.webView.setWebViewClient(new WebViewClient(){
				 @Override
				public boolean shouldOverrideUrlLoading(WebView view,
						String url) {
					 // Every navigation inside the page goes to jumpToAdv, along with the ad's
					 // open-in-H5 flag and orientation; returning true stops the WebView from
					 // loading the URL itself.
					 jumpToAdv.isOpenH5=adCoupon.isOpenH5();
					 jumpToAdv.Jump(mContext, url, -1,view, 100, false, adCoupons.get(position).isHorizontalScreen());
					 return true;
				}
			 });
			// The ad page is loaded again each time the row is bound, including when a recycled
			// view is reused.
			adholder.webView.loadUrl(adCoupon.getUrl());
			adholder.webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN); //设置适应屏幕
			// Item size comes from the screen height: with SCREEN_HEIGHT 1000 the card is 480 wide
			// (1000*0.6*0.8) and 600 tall.
			convertView.setLayoutParams(new Gallery.LayoutParams((int)(FrameConstant.SCREEN_HEIGHT*0.6*0.8), (int)(FrameConstant.SCREEN_HEIGHT*0.6)));
		} else {
			ViewHolder holder;
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = View.inflate(mContext, R.layout.limitedtime_item_layout, null);
				holder.imageView = (ImageView) convertView.findViewById(R.id.limitedtime_iv);
				holder.priceTextView = (TextView) convertView.findViewById(R.id.limitedtime_price);
				holder.timeTextView = (TextView) convertView.findViewById(R.id.limitedtime_time);
				holder.tapTextView = (TextView) convertView.findViewById(R.id.limitedtime_tap);
				holder.titleTextView = (TextView) convertView.findViewById(R.id.limitedtime_title);
				holder.timeLayout = (LinearLayout) convertView.findViewById(R.id.limitedtime_time_layout);
				holder.priceLeftTextView = (TextView) convertView.findViewById(R.id.limitedtime_price_left);
				holder.priceRightTextView = (TextView) convertView.findViewById(R.id.limitedtime_price_right);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			// A recycled view may still be running the timer of the card it showed before;
			// cancelling it stops that timer from writing over the new card's time text.
			if (holder.timer != null) {
				holder.timer.cancel();
			}
			final LimitedActivity activity =  activities.get(position - adCoupons.size());
			if(null != activity){
				String url=activity.getImageUrl();
				url=ImageManager.getInstance().getRequestURL(url, ImageManager.ImageStyle.STANDARD);
				// Final copy, so the anonymous listener and timer can reach the holder.
				final ViewHolder itemHolder = holder;
				mContext.imageLoader.displayImage(url, holder.imageView, options, new ImageLoadingListener(){
					@Override
					public void onLoadingStarted(String imageUri, View view) {
					}
					@Override
					public void onLoadingFailed(String imageUri, View view,
							FailReason failReason) {
					}
					@Override
					public void onLoadingComplete(String imageUri, View view,
							 Bitmap loadedImage) 
					{
						 // Keeps the width at 0.48 of the screen height and scales the height by
						 // the bitmap's aspect ratio, e.g. SCREEN_HEIGHT 1000 and a 600x400 bitmap
						 // give 480x320.
						 itemHolder.imageView.setLayoutParams(new LinearLayout.LayoutParams((int)(FrameConstant.SCREEN_HEIGHT*0.6*0.8), (int)(FrameConstant.SCREEN_HEIGHT*0.6*0.8*loadedImage.getHeight()/loadedImage.getWidth())));
					}
					@Override
					public void onLoadingCancelled(String imageUri, View view) {
					}
				});
				holder.titleTextView.setText(activity.getTitle());
				String priceDes = activity.getPrice().trim();
				// String.split drops trailing empty strings, so "from$39$" gives ["from","39"] and
				// "$39$each" gives ["","39","each"].
				String[] strArr = priceDes.split("\\$");
				// A price ending in "$" fills only the left and middle parts and clears the right
				// part.
				if (priceDes.endsWith("$")) {
					holder.priceLeftTextView.setText(strArr[0]);
					holder.priceTextView.setText(strArr[1]);
					holder.priceRightTextView.setText("");
				} else if (priceDes.contains("$")) {
					holder.priceLeftTextView.setText(strArr[0]);
					holder.priceTextView.setText(strArr[1]);
					holder.priceRightTextView.setText(strArr.length > 2 ? strArr[2] : "");
				} else {
					holder.priceLeftTextView.setText("");
					holder.priceTextView.setText("");
					holder.priceRightTextView.setText(priceDes);
				}
				final long startLongTime = activity.getStartDate();
				final long endLongTime = activity.getEndDate();
				// A start after the end hides the time row entirely.
				if (startLongTime > endLongTime) {
					holder.timeLayout.setVisibility(View.GONE);
				} else {
					// These branch checks use the fixed construction-time currentTime, while the
					// timer lengths use nowSeconds.
					if (currentTime > endLongTime) {
						holder.timeLayout.setVisibility(View.VISIBLE);
						holder.timeTextView.setText(R.string.s_game_over);
					} else {
						holder.timeLayout.setVisibility(View.VISIBLE);
						if (startLongTime > currentTime) {
							long timeSpan = startLongTime - nowSeconds();
							// Counts down to the start and ticks every 10 s; CountDownTimer also
							// calls onTick right after start, so the text appears at once.
							holder.timer = new CountDownTimer(timeSpan * 1000, 10000) {
								@Override
								public void onTick(long millisUntilFinished) {
									// Splits the remaining seconds into days, hours and minutes
									// and drops the leftover seconds: 90061 s gives 1 day, 1 hour,
									// 1 minute.
									long ss  = millisUntilFinished / 1000;
									long day = (ss)/(24 * 60 * 60);
									long hour = (ss - day * 24 * 60 * 60) / 60 / 60;
									long min = (ss - day * 24 * 60 * 60 - hour * 3600) / 60;
									itemHolder.timeTextView.setText(Html.fromHtml("距离活动开始还有： <big>" + day + "</big>日 <big>" + hour + "</big>时 <big>" + min + "</big>分 "));
								}

								@Override
								public void onFinish() {
									//倒计时结束开始最后期限倒计时
									if (currentTime < endLongTime) {
										showend(itemHolder, endLongTime);
									}
								}
							}.start();
						} else {
							// The activity has already started, so the card counts down to its
							// end.
							if (currentTime < endLongTime) {
								showend(holder, endLongTime);
							}
						}
					}
				}
				holder.tapTextView.setText(activity.getButtonText());
				convertView.setLayoutParams(new Gallery.LayoutParams((int)(FrameConstant.SCREEN_HEIGHT*0.6*0.8), (int)(FrameConstant.SCREEN_HEIGHT*0.6)));
			}
		}
		return convertView;
	}
	/**
	 * Starts the end countdown for a card and stores the timer in its holder, so a later bind can
	 * cancel it; an end of 5000 with nowSeconds at 4400 gives a 600000 ms timer.
	 */
	private void showend(final ViewHolder holder, final long endLongTime) {
		// Measured from currentTime advanced by the time elapsed since construction.
		long timeSpan = endLongTime - nowSeconds();
		holder.timer = new CountDownTimer(timeSpan * 1000, 10000) {
			@Override
			public void onTick(long millisUntilFinished) {
				long ss  = millisUntilFinished / 1000;
				long day = (ss)/(24 * 60 * 60);
				long hour = (ss - day * 24 * 60 * 60) / 60 / 60;
				long min = (ss - day * 24 * 60 * 60 - hour * 3600) / 60;
				holder.timeTextView.setText(Html.fromHtml("距离活动结束还有： <big> <font color=\"green\">" + day + "</font></big>日 <big><font color=\"green\">" + hour + "</font></big>时 <big><font color=\"green\">" + min + "</font></big>分 "));
			}
			@Override
			public void onFinish() {
				 // When the countdown runs out, the card shows the same ended text used for
				 // activities that are already over at bind time.
				 holder.timeTextView.setText(R.string.s_game_over);
			}
		}.start();
	}
	/**
	 * Current time in the adapter's seconds base: currentTime 1000 and 65.4 s elapsed give 1065,
	 * with the fraction truncated.
	 */
	private long nowSeconds() {
		return currentTime + (SystemClock.elapsedRealtime() - createdAt) / 1000;
	}
	public final class AdViewHolder {
		public WebView webView;
	}
	
	public final class ViewHolder {
		public ImageView imageView;
		public TextView titleTextView;
		public TextView priceTextView;
		public TextView tapTextView;
		public TextView timeTextView;
		public LinearLayout timeLayout;
		public TextView priceLeftTextView;
		public TextView priceRightTextView;
		/**
		 * Running countdown for this card; it is cancelled when the row is bound again.
		 */
		public CountDownTimer timer;
	}
	
	/**
	 * Shows page alert, confirm and prompt calls as native dialogs; returning true tells the
	 * WebView that the app will resolve the JsResult.
	 */
	private class MtimeWebChromeClient extends WebChromeClient {
		 @Override
		    public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
		        AlertDialog.Builder b2 = new AlertDialog.Builder(mContext);
		        b2.setMessage(message);
		        b2.setPositiveButton(android.R.string.ok, new AlertDialog.OnClickListener() {
		            public void onClick(DialogInterface dialog, int which) {
		                result.confirm();
		            }
		        });
		        // Not cancelable, so the alert can only be closed with OK, which confirms the
		        // result and lets the page continue.
		        b2.setCancelable(false);
		        b2.create();
		        b2.show();
		        return true;
		    }

		    //覆盖默认的window.confirm显示
		    @Override
		    public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
		        // Resolves with confirm or cancel according to the button pressed; it is not
		        // cancelable, so back cannot leave it unresolved.
		        new AlertDialog.Builder(mContext)        
		        .setMessage(message)
		        .setPositiveButton(android.R.string.ok, 
		                new AlertDialog.OnClickListener() {
		                    public void onClick(DialogInterface dialog, int which) {
		                        result.confirm();
		                    }
		                })
		        .setNegativeButton(android.R.string.cancel,
		                new AlertDialog.OnClickListener() {
		                    public void onClick(DialogInterface dialog, int which) {
		                        result.cancel();
		                    }
		                })
		        .setCancelable(false)
		         .create()
		         .show();  
		        return true;
		    }

		    @Override
		    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, final JsPromptResult result)  {
		        LayoutInflater factory = LayoutInflater.from(mContext);
		        // The dialog view holds the message and an input field prefilled with the default
		        // value.
		        final View dialogView = factory.inflate(R.layout.web_prom_dialog, null);
		        ((TextView) dialogView.findViewById(R.id.TextView_PROM)).setText(message);
		        ((EditText) dialogView.findViewById(R.id.EditText_PROM)).setText(defaultValue);

		        AlertDialog.Builder b2 = new AlertDialog.Builder(mContext);
		        b2.setView(dialogView);
		        b2.setPositiveButton(android.R.string.ok, 
		            new AlertDialog.OnClickListener() {
		                public void onClick(DialogInterface dialog, int which) {
		                    // OK returns the edited input text to the page.
		                    result.confirm(((EditText) dialogView.findViewById(R.id.EditText_PROM)).getText().toString());
		                }
		            });
		        b2.setNegativeButton(android.R.string.cancel, 
		            new AlertDialog.OnClickListener() {
		                public void onClick(DialogInterface dialog, int which) {
		                    result.cancel();
		                }
		            });
		        // The prompt stays cancelable, so dismissing it with back also cancels the result
		        // and the page does not wait indefinitely.
		        b2.setOnCancelListener(
		            new DialogInterface.OnCancelListener() {
		                @Override
		                public void onCancel(DialogInterface dialog) {
		                    result.cancel();
		                }
		            });

		        b2.show();    
		        return true;
		    }
	}

	private final class ShakeContract {
		private final WebView webView;
		ShakeContract(WebView webView) {
			this.webView = webView;
		}
		@JavascriptInterface
	    public void notificationSupportShake() {
			MtimeUtils.getWebShakeLisener(webView);
	    }
	}
}
