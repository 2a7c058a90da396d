/*
 * Turns jump strings from web pages and push messages into app navigation: a key such as
 * "gotomovie:" picks the target screen, and the text after the first colon becomes its ID.
 * JumpHomeAd and Jump share one branch order and behave alike; they differ only in the parameter
 * bean they fall back to when that text is empty. Before most launches, the page's matching
 * JavaScript callback is called in the given WebView with the escaped target. Login-only links
 * either fetch a fresh URL through requestWithLogin, or park the target in urlString and open
 * LoginActivity. JumpPush handles a smaller set of keys using equality and contains checks.
 */
package com.dravenix.util;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.Toast;

import com.baidu.mobstat.StatService;
import com.frame.activity.BaseActivity;
import com.frame.net.RequestCallback;
import com.frame.utils.LogWriter;
import com.dravenix.beans.AdInfoParameters;
import com.dravenix.beans.QRGotoPage;
import com.dravenix.beans.QRParameters;
import com.dravenix.beans.SuccessBean;
import com.dravenix.beans.UpdateVerBean;
import com.dravenix.beansv2.HomeAdGotoPage;
import com.dravenix.beansv2.HomeAdGotoPageParameters;
import com.dravenix.bussiness.mine.login.activity.LoginActivity;
import com.dravenix.bussiness.mine.message.MsgCenterActivity;
import com.dravenix.bussiness.information.NewsDetailActivity;
import com.dravenix.bussiness.ticket.movie.activity.MovieShowtimeActivity;
import com.dravenix.service.RemoteService;

public class JumpToAdv {

	/**
	 * Each constant is matched as a prefix with startsWith, so a longer key that begins with a
	 * shorter one must be tested first. For example, "gotomovieimages:5" would otherwise land in
	 * the "gotomovie" branch.
	 */
	private static final String GOTO_CLOSE = "close";
	private static final String GOTO_CLOSEALL = "closeall";
	private static final String GOTO_MOVIE = "gotomovie";
	private static final String GOTO_TICKET = "gototicket";
	private static final String GOTO_PERSON = "gotoperson";
	private static final String GOTO_NEWS = "gotonews";
	private static final String GOTO_REVIEW = "gotoreview";
	private static final String GOTO_SHOWTIME = "gotoshowtime";
	private static final String GOTO_CINEMA = "gotocinema";
	private static final String GOTO_TRAILER = "gototrailer";
	private static final String GOTO_URL_WITH_LOGIN = "gotourlwithlogin";
	private static final String OPEN_URL_WITH_LOGIN = "openurlwithlogin";
	private static final String GOTO_URL = "gotourl";
	private static final String OPEN_URL = "openurl";
	private static final String GOTO_IMG_NEWS = "gotoimgnews";
	private static final String GOTO_FULL_SCREEN = "gotofullscreenad";
	private static final String GOTO_CINEMA_SHOWTIME = "gotocinemashowtime";
	private static final String GOTO_ONLINESEAT = "gotoonlineseat";
	private static final String GOTO_IMAGENEW = "gotoimagenew";
	private static final String GOTO_PERSONIMAGES = "gotopersonimages";
	private static final String GOTO_PERSONIMAGEINFO = "gotopersonimageinfo";
	private static final String GOTO_MOVIEIMAGES = "gotomovieimages";
	private static final String GOTO_MOVIEIMAGEINFO = "gotomovieimageinfo";
	private static final String GOTO_MOVIETRAILERS = "gotomovietrailers";
	/**
	 * This constant and the next are matched only by exact equality, and only in JumpPush.
	 */
	private static final String GOTO_MESSAGEBROADCAST = "gotomessagebroadcast";
	private static final String GOTO_MESSAGENOTIFICATION = "gotomessagenotification";

	/**
	 * Request code handed to Jump when requestIsLogin re-dispatches a URL; it only matters if that
	 * URL reaches the login branch.
	 */
	private static final int REQUEST_LOGIN_CODE = 22;

	/**
	 * Target text of the last login-only link seen while logged out, kept so it can be read
	 * through getUrlString after LoginActivity returns.
	 */
	private String urlString;

	public String getUrlString() {
		return urlString;
	}

	/**
	 * When true, http URLs and gotourl/openurl targets open through callBrowser instead of in a
	 * WebView or an in-app screen.
	 */
	public boolean isOpenH5;

	/**
	 * Passes a null AdInfoParameters, so the showtime and ticket branches fall back to the bean or
	 * to targetData.
	 */
	public void JumpHomeAd(BaseActivity context, String url,
			int statisticalCode, WebView webView, int requestCode,
			boolean iscloseAll, boolean isHorizontalScreen,
			HomeAdGotoPage gotoPage) {
		JumpHomeAd(context, url, statisticalCode, webView, requestCode,
				iscloseAll, isHorizontalScreen, gotoPage, null);
	}

	/**
	 * Order of work: log, optional stat event, derive targetData, then the close checks, then the
	 * prefix chain. iscloseAll decides whether a close finishes the activity or only hides the
	 * WebView; requestCode is used only by the login branch.
	 */
	public void JumpHomeAd(BaseActivity context, String url,
			int statisticalCode, WebView webView, int requestCode,
			boolean iscloseAll, boolean isHorizontalScreen,
			HomeAdGotoPage gotoPage, AdInfoParameters adInfoParameters) {
		// Stays null without gotoPage. Every bean read below is guarded by parameters != null,
		// which also implies gotoPage is non-null where getRelatedTypeUrl or getUrl is called.
		HomeAdGotoPageParameters parameters = null;
		if (gotoPage != null) {
			parameters = gotoPage.getParameters();
		}

		LogWriter.i("JumpUrl-->" + url);
		// -1 means no statistics; any other code, including 0, is sent as both the event ID and
		// the label.
		if (statisticalCode != -1) {
			StatService.onEvent(context, Integer.toString(statisticalCode),
					Integer.toString(statisticalCode));
		}
		// targetData rules: an http URL is kept whole; otherwise it is everything after the first
		// colon, e.g. "gotocinema:301" gives "301". With no colon it stays empty, so the bean
		// fallbacks below take over.
		String tmp = url.toLowerCase();
		String targetData = "";
		if (url.startsWith("http")) {
			targetData = url;
			// An http URL with isOpenH5 set leaves the method here, before any close check or
			// JavaScript callback.
			if (isOpenH5) {
				MtimeUtils.callBrowser(context, url);
				return;
			}
		} else if (url.contains(":")) {
			int index = tmp.indexOf(":");
			targetData = url.substring(index + 1);
		}

		if (targetData == null) {
			targetData = "";
		}
		// Tested before the plain close check because "closeall" also starts with "close". Nothing
		// happens without a WebView.
		if (url.startsWith(GOTO_CLOSEALL)) {
			if (webView != null) {
				if (iscloseAll) {
					context.finish();
				} else {
					webView.setVisibility(View.GONE);
				}
			}
		} else if (url.startsWith(GOTO_CLOSE) || url.endsWith(GOTO_CLOSE)) {
			// Reached by any URL that starts or ends with "close", e.g. "my_close". The page's
			// close_callback runs before the WebView is hidden or the activity is finished.
			if (webView != null) {
				webView.loadUrl("javascript:close_callback('" + toJsString(targetData) + "')");
				if (iscloseAll) {
					context.finish();
				} else {
					webView.setVisibility(View.GONE);
				}
			}
		} else {
			// One Intent is shared by the branches below; each fills its own extras and passes an
			// activity ID string to startActivityForResult.
			Intent intent = new Intent();
			if (url.startsWith(GOTO_MOVIEIMAGES)) {
				if (url != null && url.length() > 0) {
					if (webView != null) {
						webView.loadUrl("javascript:gotomovieimages_callback('"
								+ toJsString(targetData) + "')");
					}
					// Fallback pattern used throughout: if targetData is empty and a bean is
					// present, the ID comes from the bean; otherwise the URL text is sent, even
					// when it is empty.
					if ("".equals(targetData) && parameters != null) {
						intent.putExtra("photo_list_target_id",
								parameters.getMovieId());
					} else {
						intent.putExtra("photo_list_target_id", targetData);
					}
					// Type 1 marks a movie photo list; the person images branch sends type 0 to
					// the same "990002" screen.
					intent.putExtra("photo_list_target_type", 1);
					context.startActivityForResult("990002", intent, 0);
				}
			} else if (url.startsWith(GOTO_MOVIEIMAGEINFO)) {
				if (url != null && url.length() > 0) {
					// There is no page callback here, and extras are filled only from the bean. A
					// URL with text after the colon launches the detail screen with an empty
					// intent.
					if ("".equals(targetData) && parameters != null) {
						intent.putExtra("key_photo_detail_single_imageid",
								parameters.getImageId());
						intent.putExtra("key_photo_detail_single_url",
								gotoPage.getRelatedTypeUrl());
						intent.putExtra("photo_list_target_type", 1);
					}
					context.startActivityForResult("990004", intent, 0);
				}
			} else if (url.startsWith(GOTO_MOVIETRAILERS)) {
				if (url != null && url.length() > 0) {
					if (webView != null) {
						webView.loadUrl("javascript:gotomovietrailers_callback('"
								+ toJsString(targetData) + "')");
					}
					if ("".equals(targetData) && parameters != null) {
						intent.putExtra("movie_id", parameters.getMovieId());
					} else {
						intent.putExtra("movie_id", targetData);
					}
					context.startActivityForResult("900010", intent, 0);
				}
			} else if (url.startsWith(GOTO_CINEMA_SHOWTIME)) {
				if (webView != null) {
					webView.loadUrl("javascript:gotocinemashowtime_callback('"
							+ toJsString(targetData) + "')");
				}
				// Three-way choice. If targetData is empty and the bean exists, the bean's cinema
				// ID is used. Otherwise, if adInfoParameters is given, its cinema ID and showtime
				// date are used. Otherwise targetData is used. So "gotocinemashowtime:7" with ad
				// info present sends the ad's cinema ID, not "7".
				if ("".equals(targetData) && parameters != null) {
					intent.putExtra("cinema_id", parameters.getCinemaId());
				} else if (adInfoParameters != null) {
					intent.putExtra("key_cinema_showtime_date",
							adInfoParameters.getShowtimeDate());
					intent.putExtra("cinema_id", adInfoParameters.getCinemaId());
				} else {
					intent.putExtra("cinema_id", targetData);
				}
				context.startActivityForResult("200012", intent, 0);
			} else if (url.startsWith(GOTO_PERSONIMAGES)) {
				if (url != null && url.length() > 0) {
					if (webView != null) {
						webView.loadUrl("javascript:gotopersonimages_callback('"
								+ toJsString(targetData) + "')");
					}
					if ("".equals(targetData) && parameters != null) {
						intent.putExtra("photo_list_target_id",
								parameters.getPersonId());
					} else {
						intent.putExtra("photo_list_target_id", targetData);
					}
					// Type 0 marks a person photo list on the same screen that movie images use.
					intent.putExtra("photo_list_target_type", 0);
					context.startActivityForResult("990002", intent, 0);
				}
			} else if (url.startsWith(GOTO_PERSONIMAGEINFO)) {
				if (url != null && url.length() > 0) {
					if ("".equals(targetData) && parameters != null) {
						intent.putExtra("key_photo_detail_single_imageid",
								parameters.getPersonImageId());
						intent.putExtra("key_photo_detail_single_url",
								gotoPage.getRelatedTypeUrl());
						intent.putExtra("photo_list_target_type", 0);
					}
					context.startActivityForResult("990004", intent, 0);
				}
			} else if (url.startsWith(GOTO_MOVIE)) {
				// Reached only after the images and trailers keys that share this prefix have been
				// ruled out.
				if (webView != null) {
					webView.loadUrl("javascript:gotomovie_callback('"
							+ toJsString(targetData) + "')");
				}
				if ("".equals(targetData) && parameters != null) {
					intent.putExtra("movie_id", parameters.getMovieId());
				} else {
					intent.putExtra("movie_id", targetData);
				}
				context.startActivityForResult("2200008", intent, 0);
			} else if (url.startsWith(GOTO_NEWS)) {
				if (webView != null) {
					webView.loadUrl("javascript:gotonews_callback('"
							+ toJsString(targetData) + "')");
				}
				if ("".equals(targetData) && parameters != null) {
					intent.putExtra("news_id", parameters.getNewId());
				} else {
					intent.putExtra("news_id", targetData);
				}
				context.startActivityForResult("400008", intent, 0);

			} else if (url.startsWith(GOTO_IMG_NEWS)) {
				// Unlike gotonews, there is no bean fallback: the raw targetData is always sent,
				// possibly empty.
				if (webView != null) {
					webView.loadUrl("javascript:gotoimgnews_callback('"
							+ toJsString(targetData) + "')");
				}
				intent.putExtra("news_id", targetData);
				context.startActivityForResult("400012", intent, 0);

			} else if (url.startsWith(GOTO_REVIEW)) {
				if (webView != null) {
					webView.loadUrl("javascript:gotoreview_callback('"
							+ toJsString(targetData) + "')");
				}
				if ("".equals(targetData) && parameters != null) {
					intent.putExtra("reviewid", parameters.getBlogId());
				} else {
					intent.putExtra("reviewid", targetData);
				}
				// The review screen always opens at index 0 and is tagged as coming from
				// "ad_view".
				intent.putExtra("index", 0);
				intent.putExtra("activity_from", "ad_view");
				context.startActivityForResult("2200015",
						intent, 0);
			} else if (url.startsWith(GOTO_SHOWTIME)
					|| url.startsWith(GOTO_TICKET)) {
				// Showtime and ticket share one callback name and one screen, and movie_isticket
				// is always false. As with cinema showtime, ad info overrides non-empty text:
				// "gototicket:88" with adInfoParameters sends the ad's movie ID and showtime date.
				if (webView != null) {
					webView.loadUrl("javascript:gototicket_callback('"
							+ toJsString(targetData) + "')");
				}
				intent.putExtra("movie_isticket", false);
				if ("".equals(targetData) && parameters != null) {
					intent.putExtra("movie_id", parameters.getMovieId());
				} else if (adInfoParameters != null) {
					intent.putExtra("key_movie_showtime_date",
							adInfoParameters.getShowtimeDate());
					intent.putExtra("movie_id", adInfoParameters.getMovieId());
				} else {
					intent.putExtra("movie_id", targetData);
				}
				context.startActivityForResult("2200013", intent, 0);
			} else if (url.startsWith(GOTO_TRAILER)) {
				if (url != null && url.length() > 0) {
					if (webView != null) {
						webView.loadUrl("javascript:gototrailer_callback('"
								+ toJsString(targetData) + "')");
					}
					// The bean path sets both movie_id and movie_trailer; the URL-text path sets
					// only movie_trailer.
					if ("".equals(targetData) && parameters != null) {
						intent.putExtra("movie_id", parameters.getMovieId());
						intent.putExtra("movie_trailer",
								parameters.getVideoId());
					} else {
						intent.putExtra("movie_trailer", targetData);
					}
					context.startActivityForResult("200009", intent, 0);
				}
			} else if (url.startsWith(GOTO_URL_WITH_LOGIN)
					|| url.startsWith(OPEN_URL_WITH_LOGIN)) {
				// Constant.isLogin decides the path. Logged-in users get the page callback and a
				// server-side URL fetch. Others go to LoginActivity, with the caller's requestCode
				// echoed in the RequestCode extra.
				if (Constant.isLogin) {
					if (webView != null) {
						// openurlwithlogin and gotourlwithlogin differ only in the callback name
						// the page receives.
						if (url.contains("openurlwithlogin")) {
							webView.loadUrl("javascript:openurlwithlogin_callback('"
									+ toJsString(targetData) + "')");
						} else {
							webView.loadUrl("javascript:gotourlwithlogin_callback('"
									+ toJsString(targetData) + "')");
						}
					}
					requestWithLogin(context, targetData, webView);
				} else {
					// Saved before the login screen starts so the pending target is kept; the next
					// logged-out login link overwrites it.
					urlString = targetData;
					intent.putExtra("RequestCode", requestCode);
					context.startActivityForResult(LoginActivity.class, intent,
							requestCode);
				}
			} else if (url.startsWith(GOTO_URL) || url.startsWith(OPEN_URL)) {
				if (webView != null) {
					if (url.contains("openurl")) {
						webView.loadUrl("javascript:openurl_callback('"
								+ toJsString(targetData) + "')");
					} else {
						webView.loadUrl("javascript:gotourl_callback('"
								+ toJsString(targetData) + "')");
					}
				}
				// Inside the screen whose activity ID is "800017", the target is loaded into the
				// existing WebView instead of opening another screen.
				if (context.getActivityID() == "800017") {
					if (webView != null) {
						webView.loadUrl(targetData);
					}
				} else {
					if (isOpenH5) {
						MtimeUtils.callBrowser(context, targetData);
					} else if (isHorizontalScreen) {
						Intent intentH = new Intent();
						intentH.putExtra("advertId",
								targetData);
						intentH.putExtra("showtitle", true);
						context.startActivity(
								"800017",
								intentH);
					} else {
						// An empty target with a bean falls back to gotoPage.getUrl(). The launch
						// uses request code 2, the same code used for full-screen ads.
						if ("".equals(targetData) && parameters != null) {
							intent.putExtra("advertId", gotoPage.getUrl());
						} else {
							intent.putExtra("advertId", targetData);
						}
						intent.putExtra("showtitle", true);
						context.startActivityForResult("800010", intent, 2);
					}
				}

			} else if (url.startsWith(GOTO_FULL_SCREEN)) {
				if (webView != null) {
					webView.loadUrl("javascript:gotofullscreenad_callback('"
							+ toJsString(targetData) + "')");
				}
				if (context.getActivityID() == "800017") {
					webView.loadUrl(targetData);
				} else {
					// Full-screen ads have no bean fallback; targetData goes straight into
					// advertId.
					intent.putExtra("advertId", targetData);
					context.startActivityForResult("800010", intent, 2);
				}
			} else if (url.startsWith(GOTO_CINEMA)) {
				if (url != null && url.length() > 0) {
					if (webView != null) {
						webView.loadUrl("javascript:gotocinema_callback('"
								+ toJsString(targetData) + "')");
					}
					// Plain cinema pages send only cinema_id; the date extra belongs to the
					// showtime branch above.
					if ("".equals(targetData) && parameters != null) {
						intent.putExtra("cinema_id", parameters.getCinemaId());
					} else {
						intent.putExtra("cinema_id", targetData);
					}
					context.startActivityForResult("200007", intent, 0);
				}
			} else if (url.startsWith(GOTO_PERSON)) {
				if (url != null && url.length() > 0) {
					if (webView != null) {
						webView.loadUrl("javascript:gotoperson_callback('"
								+ toJsString(targetData) + "')");
					}
					// The person ID goes under movie_person_id to screen "200011"; the person
					// images branch sends the same bean ID to the photo list instead.
					if ("".equals(targetData) && parameters != null) {
						intent.putExtra("movie_person_id",
								parameters.getPersonId());
					} else {
						intent.putExtra("movie_person_id", targetData);
					}
					context.startActivityForResult("200011", intent, 0);
				}
			} else if (url.startsWith(GOTO_IMAGENEW)) {
				if (url != null && url.length() > 0) {
					// Like the other image-info branches, there is no page callback and extras
					// come only from the bean; unlike them, no target type is set.
					if ("".equals(targetData) && parameters != null) {
						intent.putExtra("key_photo_detail_single_imageid",
								parameters.getNewImageId());
						intent.putExtra("key_photo_detail_single_url",
								gotoPage.getRelatedTypeUrl());
					}
					context.startActivityForResult("990004", intent, 0);
				}
			} else if (url.startsWith(GOTO_ONLINESEAT)) {
				if (url != null && url.length() > 0) {
					// Cinema and showtime IDs come only from the bean, while activity_from is
					// always set to a fixed literal.
					if ("".equals(targetData) && parameters != null) {
						intent.putExtra("cinema_id", parameters.getCinemaId());
						intent.putExtra("seating_did",
								parameters.getShowtimeId());
					}
					intent.putExtra("activity_from",
							"\u5176\u5b83");

					context.startActivityForResult("500001", intent, 0);
				}
			} else {
				// Anything unmatched, such as an http URL with isOpenH5 false, is loaded as-is in
				// the WebView; without a WebView nothing happens.
				if (url != null && webView != null) {
					webView.loadUrl(url);
				}

			}

		}

	}

	/**
	 * Overload with no bean and no ad info; requestIsLogin re-dispatches through this one.
	 */
	public void Jump(BaseActivity context, String url, int statisticalCode,
			WebView webView, int requestCode, boolean iscloseAll,
			boolean isHorizontalScreen) {
		Jump(context, url, statisticalCode, webView, requestCode, iscloseAll,
				isHorizontalScreen, null);
	}

	/**
	 * Passes null ad info, so the showtime and ticket branches use the bean or targetData.
	 */
	public void Jump(BaseActivity context, String url, int statisticalCode,
			WebView webView, int requestCode, boolean iscloseAll,
			boolean isHorizontalScreen, QRGotoPage gotoPage) {
		Jump(context, url, statisticalCode, webView, requestCode, iscloseAll,
				isHorizontalScreen, gotoPage, null);
	}

	/**
	 * Same steps and branch order as JumpHomeAd, but the bean fallbacks read QRParameters from a
	 * QRGotoPage.
	 */
	public void Jump(BaseActivity context, String url, int statisticalCode,
			WebView webView, int requestCode, boolean iscloseAll,
			boolean isHorizontalScreen, QRGotoPage gotoPage,
			AdInfoParameters adInfoParameters) {
		QRParameters parameters = null;
		if (gotoPage != null) {
			parameters = gotoPage.getParameters();
		}

		LogWriter.i("JumpUrl-->" + url);
		if (statisticalCode != -1) {
			StatService.onEvent(context, Integer.toString(statisticalCode),
					Integer.toString(statisticalCode));
		}
		// Example: in "gotonews:9001" the colon is at index 8, giving "9001". Bare "gotonews"
		// leaves targetData "", so a non-null bean supplies getNewId().
		String tmp = url.toLowerCase();
		String targetData = "";
		if (url.startsWith("http")) {
			targetData = url;
			if (isOpenH5) {
				MtimeUtils.callBrowser(context, url);
				return;
			}
		} else if (url.contains(":")) {
			int index = tmp.indexOf(":");
			targetData = url.substring(index + 1);
		}

		if (targetData == null) {
			targetData = "";
		}
		// Hiding the WebView instead of finishing keeps the host activity alive when iscloseAll is
		// false.
		if (url.startsWith(GOTO_CLOSEALL)) {
			if (webView != null) {
				if (iscloseAll) {
					context.finish();
				} else {
					webView.setVisibility(View.GONE);
				}
			}
		} else if (url.startsWith(GOTO_CLOSE) || url.endsWith(GOTO_CLOSE)) {
			if (webView != null) {
				webView.loadUrl("javascript:close_callback('" + toJsString(targetData) + "')");
				if (iscloseAll) {
					context.finish();
				} else {
					webView.setVisibility(View.GONE);
				}
			}
		} else {
			Intent intent = new Intent();
			// The keys are tested in the same order as in JumpHomeAd, so a URL routes identically
			// through either entry point.
			if (url.startsWith(GOTO_MOVIEIMAGES)) {
				if (url != null && url.length() > 0) {
					if (webView != null) {
						webView.loadUrl("javascript:gotomovieimages_callback('"
								+ toJsString(targetData) + "')");
					}
					if ("".equals(targetData) && parameters != null) {
						intent.putExtra("photo_list_target_id",
								parameters.getMovieId());
					} else {
						intent.putExtra("photo_list_target_id", targetData);
					}
					intent.putExtra("photo_list_target_type", 1);
					context.startActivityForResult("990002", intent, 0);
				}
			} else if (url.startsWith(GOTO_MOVIEIMAGEINFO)) {
				if (url != null && url.length() > 0) {
					if ("".equals(targetData) && parameters != null) {
						intent.putExtra("key_photo_detail_single_imageid",
								parameters.getImageId());
						intent.putExtra("key_photo_detail_single_url",
								gotoPage.getRelatedTypeUrl());
						intent.putExtra("photo_list_target_type", 1);
					}
					context.startActivityForResult("990004", intent, 0);
				}
			} else if (url.startsWith(GOTO_MOVIETRAILERS)) {
				if (url != null && url.length() > 0) {
					if (webView != null) {
						webView.loadUrl("javascript:gotomovietrailers_callback('"
								+ toJsString(targetData) + "')");
					}
					if ("".equals(targetData) && parameters != null) {
						intent.putExtra("movie_id", parameters.getMovieId());
					} else {
						intent.putExtra("movie_id", targetData);
					}
					context.startActivityForResult("900010", intent, 0);
				}
			} else if (url.startsWith(GOTO_CINEMA_SHOWTIME)) {
				if (webView != null) {
					webView.loadUrl("javascript:gotocinemashowtime_callback('"
							+ toJsString(targetData) + "')");
				}
				// key_cinema_showtime_date is set only on the adInfoParameters path.
				if ("".equals(targetData) && parameters != null) {
					intent.putExtra("cinema_id", parameters.getCinemaId());
				} else if (adInfoParameters != null) {
					intent.putExtra("key_cinema_showtime_date",
							adInfoParameters.getShowtimeDate());
					intent.putExtra("cinema_id", adInfoParameters.getCinemaId());
				} else {
					intent.putExtra("cinema_id", targetData);
				}
				context.startActivityForResult("200012", intent, 0);
			} else if (url.startsWith(GOTO_PERSONIMAGES)) {
				if (url != null && url.length() > 0) {
					if (webView != null) {
						webView.loadUrl("javascript:gotopersonimages_callback('"
								+ toJsString(targetData) + "')");
					}
					if ("".equals(targetData) && parameters != null) {
						intent.putExtra("photo_list_target_id",
								parameters.getPersonId());
					} else {
						intent.putExtra("photo_list_target_id", targetData);
					}
					intent.putExtra("photo_list_target_type", 0);
					context.startActivityForResult("990002", intent, 0);
				}
			} else if (url.startsWith(GOTO_PERSONIMAGEINFO)) {
				if (url != null && url.length() > 0) {
					if ("".equals(targetData) && parameters != null) {
						intent.putExtra("key_photo_detail_single_imageid",
								parameters.getPersonImageId());
						intent.putExtra("key_photo_detail_single_url",
								gotoPage.getRelatedTypeUrl());
						intent.putExtra("photo_list_target_type", 0);
					}
					context.startActivityForResult("990004", intent, 0);
				}
			} else if (url.startsWith(GOTO_MOVIE)) {
				if (webView != null) {
					webView.loadUrl("javascript:gotomovie_callback('"
							+ toJsString(targetData) + "')");
				}
				if ("".equals(targetData) && parameters != null) {
					// movie_id carries either the bean value or the raw text here, whereas
					// JumpPush puts a long.
					intent.putExtra("movie_id", parameters.getMovieId());
				} else {
					intent.putExtra("movie_id", targetData);
				}
				context.startActivityForResult("2200008", intent, 0);
			} else if (url.startsWith(GOTO_NEWS)) {
				if (webView != null) {
					webView.loadUrl("javascript:gotonews_callback('"
							+ toJsString(targetData) + "')");
				}
				if ("".equals(targetData) && parameters != null) {
					intent.putExtra("news_id", parameters.getNewId());
				} else {
					intent.putExtra("news_id", targetData);
				}
				context.startActivityForResult("400008", intent, 0);

			} else if (url.startsWith(GOTO_IMG_NEWS)) {
				if (webView != null) {
					webView.loadUrl("javascript:gotoimgnews_callback('"
							+ toJsString(targetData) + "')");
				}
				intent.putExtra("news_id", targetData);
				context.startActivityForResult("400012", intent, 0);

			} else if (url.startsWith(GOTO_REVIEW)) {
				if (webView != null) {
					webView.loadUrl("javascript:gotoreview_callback('"
							+ toJsString(targetData) + "')");
				}
				if ("".equals(targetData) && parameters != null) {
					intent.putExtra("reviewid", parameters.getBlogId());
				} else {
					intent.putExtra("reviewid", targetData);
				}
				intent.putExtra("index", 0);
				intent.putExtra("activity_from", "ad_view");
				context.startActivityForResult("2200015",
						intent, 0);
			} else if (url.startsWith(GOTO_SHOWTIME)
					|| url.startsWith(GOTO_TICKET)) {
				if (webView != null) {
					webView.loadUrl("javascript:gototicket_callback('"
							+ toJsString(targetData) + "')");
				}
				// key_movie_showtime_date is set only when ad info is used.
				intent.putExtra("movie_isticket", false);
				if ("".equals(targetData) && parameters != null) {
					intent.putExtra("movie_id", parameters.getMovieId());
				} else if (adInfoParameters != null) {
					intent.putExtra("key_movie_showtime_date",
							adInfoParameters.getShowtimeDate());
					intent.putExtra("movie_id", adInfoParameters.getMovieId());
				} else {
					intent.putExtra("movie_id", targetData);
				}
				context.startActivityForResult("2200013", intent, 0);
			} else if (url.startsWith(GOTO_TRAILER)) {
				if (url != null && url.length() > 0) {
					if (webView != null) {
						webView.loadUrl("javascript:gototrailer_callback('"
								+ toJsString(targetData) + "')");
					}
					if ("".equals(targetData) && parameters != null) {
						intent.putExtra("movie_id", parameters.getMovieId());
						intent.putExtra("movie_trailer",
								parameters.getVideoId());
					} else {
						intent.putExtra("movie_trailer", targetData);
					}
					context.startActivityForResult("200009", intent, 0);
				}
			} else if (url.startsWith(GOTO_URL_WITH_LOGIN)
					|| url.startsWith(OPEN_URL_WITH_LOGIN)) {
				// The logged-out path calls no page callback before leaving for LoginActivity.
				if (Constant.isLogin) {
					if (webView != null) {
						if (url.contains("openurlwithlogin")) {
							webView.loadUrl("javascript:openurlwithlogin_callback('"
									+ toJsString(targetData) + "')");
						} else {
							webView.loadUrl("javascript:gotourlwithlogin_callback('"
									+ toJsString(targetData) + "')");
						}
					}
					// The fetched URL is loaded only later, inside the request callback, after the
					// page callback above has already been queued.
					requestWithLogin(context, targetData, webView);
				} else {
					urlString = targetData;
					intent.putExtra("RequestCode", requestCode);
					context.startActivityForResult(LoginActivity.class, intent,
							requestCode);
				}
			} else if (url.startsWith(GOTO_URL) || url.startsWith(OPEN_URL)) {
				if (webView != null) {
					if (url.contains("openurl")) {
						webView.loadUrl("javascript:openurl_callback('"
								+ toJsString(targetData) + "')");
					} else {
						webView.loadUrl("javascript:gotourl_callback('"
								+ toJsString(targetData) + "')");
					}
				}
				if (context.getActivityID() == "800017") {
					if (webView != null) {
						webView.loadUrl(targetData);
					}
				} else {
					if (isOpenH5) {
						MtimeUtils.callBrowser(context, targetData);
					} else if (isHorizontalScreen) {
						Intent intentH = new Intent();
						intentH.putExtra("advertId",
								targetData);
						intentH.putExtra("showtitle", true);
						context.startActivity(
								"800017",
								intentH);
					} else {
						if ("".equals(targetData) && parameters != null) {
							intent.putExtra("advertId",
									gotoPage.getUrl());
						} else {
							intent.putExtra("advertId", targetData);
						}
						intent.putExtra("showtitle", true);
						context.startActivityForResult("800010", intent, 2);
					}
				}

			} else if (url.startsWith(GOTO_FULL_SCREEN)) {
				if (webView != null) {
					webView.loadUrl("javascript:gotofullscreenad_callback('"
							+ toJsString(targetData) + "')");
				}
				if (context.getActivityID() == "800017") {
					webView.loadUrl(targetData);
				} else {
					intent.putExtra("advertId", targetData);
					context.startActivityForResult("800010", intent, 2);
				}
			} else if (url.startsWith(GOTO_CINEMA)) {
				if (url != null && url.length() > 0) {
					if (webView != null) {
						webView.loadUrl("javascript:gotocinema_callback('"
								+ toJsString(targetData) + "')");
					}
					if ("".equals(targetData) && parameters != null) {
						intent.putExtra("cinema_id", parameters.getCinemaId());
					} else {
						intent.putExtra("cinema_id", targetData);
					}
					context.startActivityForResult("200007", intent, 0);
				}
			} else if (url.startsWith(GOTO_PERSON)) {
				if (url != null && url.length() > 0) {
					if (webView != null) {
						webView.loadUrl("javascript:gotoperson_callback('"
								+ toJsString(targetData) + "')");
					}
					if ("".equals(targetData) && parameters != null) {
						intent.putExtra("movie_person_id",
								parameters.getPersonId());
					} else {
						intent.putExtra("movie_person_id", targetData);
					}
					context.startActivityForResult("200011", intent, 0);
				}
			} else if (url.startsWith(GOTO_IMAGENEW)) {
				if (url != null && url.length() > 0) {
					if ("".equals(targetData) && parameters != null) {
						intent.putExtra("key_photo_detail_single_imageid",
								parameters.getNewImageId());
						intent.putExtra("key_photo_detail_single_url",
								gotoPage.getRelatedTypeUrl());
					}
					context.startActivityForResult("990004", intent, 0);
				}
			} else if (url.startsWith(GOTO_ONLINESEAT)) {
				if (url != null && url.length() > 0) {
					if ("".equals(targetData) && parameters != null) {
						intent.putExtra("cinema_id", parameters.getCinemaId());
						intent.putExtra("seating_did",
								parameters.getShowtimeId());
					}
					intent.putExtra("activity_from",
							"\u5176\u5b83");

					context.startActivityForResult("500001", intent, 0);
				}
			} else {
				if (url != null && webView != null) {
					webView.loadUrl(url);
				}

			}

		}

	}

	/**
	 * Asks RemoteService.getCouponUrl about the given URL and, on success, loads the returned new
	 * URL in the WebView. It requires a success flag equal to "true" in any case; a null flag or
	 * any other value shows a login-failure toast. A failed request shows a retry toast.
	 */
	public void requestWithLogin(final BaseActivity context, String url,
			final WebView webview) {

		RemoteService.getInstance().getCouponUrl(context,
				new RequestCallback() {

					@Override
					public void onSuccess(Object result) {
						SuccessBean bean = (SuccessBean) result;
						if (bean.getSuccess() != null) {
							if (bean.getSuccess().equalsIgnoreCase("true")) {
								// isLogin is checked again at reply time, so a logout between the
								// request and the reply leaves the WebView unchanged.
								if (Constant.isLogin && webview != null)
									webview.loadUrl(bean.getNewUrl());
							} else {
								Toast.makeText(context, "登录失败，请重新登录后重试！",
										Toast.LENGTH_SHORT).show();
							}
						} else {
							Toast.makeText(context, "登录失败，请重新登录后重试！",
									Toast.LENGTH_SHORT).show();
						}

					}

					@Override
					public void onFail(Exception e) {
						Toast.makeText(context, "请求数据失败，请稍后重试！",
								Toast.LENGTH_SHORT).show();
					}
				}, url);

	}

	/**
	 * Same request as requestWithLogin, but a successful new URL is routed back through Jump with
	 * stat code 0. Because only -1 skips statistics, an event "0" is logged. It also passes
	 * REQUEST_LOGIN_CODE, no close-all and no horizontal mode. It does not recheck isLogin, and
	 * the WebView may be null.
	 */
	public void requestIsLogin(final BaseActivity context, String url,
			final WebView webview) {

		RemoteService.getInstance().getCouponUrl(context,
				new RequestCallback() {

					@Override
					public void onSuccess(Object result) {
						SuccessBean bean = (SuccessBean) result;
						// A null flag and a non-"true" flag share one toast here.
						if (bean.getSuccess() != null
								&& bean.getSuccess().equalsIgnoreCase("true")) {
							Jump(context, bean.getNewUrl(), 0, webview,
									REQUEST_LOGIN_CODE, false, false);
						} else {
							Toast.makeText(context, "登录失败，请重新登录后重试！",
									Toast.LENGTH_SHORT).show();
						}

					}

					@Override
					public void onFail(Exception e) {
						Toast.makeText(context, "请求数据失败，请稍后重试！",
								Toast.LENGTH_SHORT).show();
					}
				}, url);

	}

	private static String toJsString(String value) {
		StringBuilder sb = new StringBuilder(value.length());
		for (int i = 0; i < value.length(); i++) {
			char c = value.charAt(i);
			if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z')
					|| (c >= '0' && c <= '9') || c == '.' || c == '_'
					|| c == '-' || c == '/' || c == ':') {
				sb.append(c);
			} else {
				String hex = Integer.toHexString(c);
				sb.append("\\u");
				for (int j = hex.length(); j < 4; j++) {
					sb.append('0');
				}
				sb.append(hex);
			}
		}
		return sb.toString();
	}

	/**
	 * Push-message entry point. Message-center keys are exact matches that start
	 * MsgCenterActivity; the url is then parsed and contains checks pick the movie or news screen.
	 * The caller's intent is reused, so any extras it already holds travel along, and plain
	 * startActivity returns no result.
	 */
	public void JumpPush(Context context, String url, int statisticalCode,
			WebView webView, int requestCode, boolean iscloseAll,
			UpdateVerBean updateVerBean, Intent intent) {

		if (statisticalCode != -1) {
			StatService.onEvent(context, Integer.toString(statisticalCode),
					Integer.toString(statisticalCode));
		}
		// These checks do not return. Processing continues below, but neither key contains
		// "gotomovie" or "gotonews", so no second screen starts.
		if (GOTO_MESSAGEBROADCAST.equals(url)) {
			intent.putExtra("key_messagebroadcast", true);
			intent.setClass(context, MsgCenterActivity.class);
			context.startActivity(intent);
		} else if (GOTO_MESSAGENOTIFICATION.equals(url)) {
			intent.putExtra("key_messagenotification", true);
			intent.setClass(context, MsgCenterActivity.class);
			context.startActivity(intent);
		}
		// With no colon, indexOf gives -1 and substring(0) keeps the whole url; e.g.
		// "gotomessagebroadcast" stays unchanged.
		String tmp = url.toLowerCase();
		String targetData;
		if (url.startsWith("http")) {
			targetData = url;
		} else {
			int index = tmp.indexOf(":");
			targetData = url.substring(index + 1);
		}
		if (targetData == null) {
			targetData = "";
		}
		// Uses contains rather than startsWith, so the key may appear anywhere in the string.
		if (url.contains(GOTO_MOVIE)) {
			// Sent as a long: "gotomovie:42" gives 42L, while "gotomovie:" or "gotomovie:4a" gives
			// 0L.
			intent.putExtra("movie_id", targetData.length() > 0 && android.text.TextUtils.isDigitsOnly(targetData) ? Long.parseLong(targetData) : 0L);
			intent.setClass(context, MovieShowtimeActivity.class);
			context.startActivity(intent);
		} else if (url.contains(GOTO_NEWS)) {
			// News IDs stay strings, with no digit check.
			intent.putExtra("news_id", targetData);
			intent.setClass(context, NewsDetailActivity.class);
			context.startActivity(intent);
		}

	}

}
