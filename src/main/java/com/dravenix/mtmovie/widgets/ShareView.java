/*
 * Shows a bottom share panel and carries out the chosen share by email, SMS, WeChat chat or
 * moments, Weibo, QQ, an in-app post (share_mtime) or link copy. Callers build it with an
 * activity, set the content through setValues and setH5Values, and optionally setLogxParam and
 * setListener, then call showActionSheet; these fields are read only when a target is clicked, so
 * they must be set first. onClick, or clickShareWithType without the panel, calls getShareText
 * with that target's RequestCallback from initCallbacks. The callback receives the server's
 * ShareBean and builds an intent or SDK request. Every path closes the shared loading dialog.
 */
package com.dravenix.mtmovie.widgets;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import androidx.collection.ArrayMap;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.baidu.mobstat.StatService;
import com.frame.activity.BaseActivity;
import com.frame.activity.FrameApplication;
import com.dravenix.R;
import com.dravenix.beans.ResultBean;
import com.dravenix.beans.ShareBean;
import com.dravenix.common.cache.FileCache;
import com.dravenix.common.network.RequestCallback;
import com.dravenix.common.utils.LogWriter;
import com.dravenix.common.utils.Utils;
import com.dravenix.constant.FrameConstant;
import com.dravenix.bussiness.mine.login.activity.LoginActivity;
import com.dravenix.share.ShareDetailActivity;
import com.dravenix.mtmovie.thirdpart.WBShareActivity;
import com.dravenix.util.CountFormatter;
import com.dravenix.util.HttpRequestUtil;
import com.dravenix.util.LoadingDialogUtil;
import com.dravenix.util.InputDialog;
import com.dravenix.util.StatHelper;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXImageObject;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

/**
 * 分享时用到的浮动框，支持邮件、短信、新浪微博、微信等分享。
 * 
 */
public class ShareView implements View.OnClickListener {

    /**
     * 微信 app id
     */
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";
    /**
     * Created lazily by regToWX, which both WeChat callbacks call before shareWeiXin; shareWeiXin
     * and shareWeixinWithBmp call methods on it, so they must only run after regToWX.
     */
    private IWXAPI api = null;
    /**
     * 未上映影片分享类型
     */
    public static final String SHARE_TYPE_MOVIE_UNSHOWN = "330";
    /**
     * 上映影片分享类型
     */
    public static final String SHARE_TYPE_MOVIE_ONSHOWN = "331";
    /**
     * 保密影片分享类型
     */
    public static final String SHARE_TYPE_MOVIE_SECRET = "1001";
    
        /**
     * 其他分享类型
     */
    public static final String SHARE_TYPE_MOVIE_OTHER = "1";
    /**
     * 新闻分享类型
     */
    public static final String SHARE_TYPE_NEWS = "51";
    /**
     * 新闻图集分享类型
     */
    public static final String SHARE_TYPE_NEWS_IMAGE = "52";
    /**
     * 影院分享类型
     */
    public static final String SHARE_TYPE_CINEMA = "33";
    /**
     * 演职人员分享类型
     */
    public static final String SHARE_TYPE_PERSON = "2";
    /**
     * 电影购票订单分享类型
     */
    public static final String SHARE_TYPE_TICKET_ORDER = "85";
    /**
     * 发现固顶分享类型
     */
    public static final String SHARE_TYPE_FIX_TOP = "109";
    /**
     * 荣誉 分享类型
     */
    public static final String SHARE_TYPE_MOVIE_HONOR_ID = "111";
    /**
     * 红包分享类型
     */
    public static final String SHARE_TYPE_RED_PACKET_ID = "112";
    /**
     * 商品分享类型
     */
    public static final String SHARE_TYPE_PRODUCT_VIEW = "100";
    /**
     * 原声音乐分享类型
     */
    public static final String SHARE_TYPE_SOUNDTRACK_VIEW = "";
    /**
     * 影片榜单分享类型
     */
    public static final String SHARE_TYPE_MOVIE_TOP = "90";
    
    /**
     * 影院影片信息分享类型
     */
    public static final String SHARE_TYPE_CINEMA_MOVIE_INFO = "3301";
    /**
     * 影院-优惠券分享
     */
    public static final String SHARE_TYPE_CINEMA_COUPON = "332";
    /**
     * 影院-分享图片
     */
    public static final String SHARE_TYPE_CINEMA_IMAGE = "333";
    /**
     * 影院-优惠券详情分享
     */
    public static final String SHARE_TYPE_CINEMA_COUPONINFO = "334";
    /**
     * H5页面分享类型
     */
    public static final String SHARE_TYPE_H5 = "337";
    /**
     * 客户端分享
     */
    public static final String SHARE_TYPE_CLIENT = "335";
    /**
     * 影片评论分享类型
     */
    public static final String SHARE_TYPE_MOVIE_COMMENT = "6";

    /**
     * 影片评分分享类型
     */
    public static final String SHARE_TYPE_MOVIE_RATE = "1009";
    /**
     * 影片图片
     */
    public static final String SHARE_TYPE_MOVIE_IMAGE = "11";
    /**
     * 人物图片
     */
    public static final String SHARE_TYPE_PERSON_IMAGE = "21";
    /**
     * 人物经历
     */
    public static final String SHARE_TYPE_PERSON_EXPERIENCE = "2007";
    /**
     * 人物荣誉
     */
    public static final String SHARE_TYPE_PERSON_HONORS = "2006";
    /**
     * 视频
     */
    public static final String SHARE_TYPE_VIDEO = "41";

	/**
	 * setValues puts this in place of an empty or null pid, and the same value in place of an
	 * empty cityId.
	 */
	private static final String ID_DEFAULT_PID = "0";
	private static final String ID_DEFAULT_CITY = "0";
	private static final String ID_DEFAULT_WBLACK = "";
    /**
     * 分享框事件类型
     * 
     */
    public enum ShareViewEventType {
        /**
         * The only event; it is raised from the dialog's dismiss override, so it fires however the
         * panel closes.
         */
        TYPE_CLOSE
    }
    /**
     * 分享框事件回调
     * 
     */
    public interface IShareViewEventListener {
        /**
         * Called right after the dialog has been dismissed. It runs on every dismissal of the
         * dialog, including the one copyCallback triggers itself.
         */
        void onEvent(ShareViewEventType type);
    }

    /**
     * Sent as "id" and "type" on every content request and on the in-app post; shareType also
     * decides whether WeChat moments shares a bitmap or a web page.
     */
    private String shareId;
    private String shareType;
    /**
     * Defaults to "0" through setValues when the caller gives an empty value; clear sets it to ""
     * before that.
     */
    private String cityId;
    private String pid;
    /**
     * Sent as imageUrl in the content request; replaceImgUrl may overwrite it with h5pic at click
     * time.
     */
    private String urlImage;
    /**
     * Passed unchanged to every StatHelper.track call made from clicks and from the full panel's
     * dismiss.
     */
    private String logxParamType;
    private String logxParam;
    /**
     * Stored URL-decoded by setH5Values; h5pic also serves as the Weibo image when the server
     * gives none.
     */
    private String h5Title, h5Content, h5Link, h5pic;
    
    /**
     * 分享对象。
     */
    private ShareBean share;

    /**
     * Optional; null means dismissals are not reported.
     */
    private IShareViewEventListener listener;
    /**
     * Kept as BaseActivity because the callbacks need its imageHelper, statPageName, canShowDlg
     * and startActivity(Class, Intent).
     */
    private BaseActivity context = null;
    private View shareView;
    /**
     * Stays null when the two-argument constructor gets a type other than 5, and showActionSheet
     * then does nothing.
     */
    private Dialog shareViewDlg;

    /**
     * Builds the full panel with all eight targets. Its dialog's dismiss override records a
     * "cancel" stat event with the current logx params and then notifies the listener.
     */
    public ShareView(final BaseActivity context) {
        // Resets the share fields to their blank state before the context and dialog are set up.
        clear();
        this.context = context;
        // dismiss is overridden rather than a listener attached, so the close button, a touch
        // outside and the programmatic dismiss in copyCallback all pass through the same tracking
        // and notification.
        shareViewDlg = new Dialog(context, R.style.transparentFrameWindowStyle) {
            public void dismiss() {
                super.dismiss();
                StatHelper.track(ShareView.this.context.statPageName, ShareView.this.context.buildStatParams("share", null, "cancel", null, null, null), logxParamType, logxParam);
                if (listener != null) {
                    listener.onEvent(ShareViewEventType.TYPE_CLOSE);
                }
            }
        };
        // Inflated once and reused on every show; each target view sends its clicks to this
        // object's onClick.
        shareView = View.inflate(context, R.layout.act_share, null);
        ((TextView) shareView.findViewById(R.id.share_email)).setOnClickListener(this);
        ((TextView) shareView.findViewById(R.id.share_sms)).setOnClickListener(this);
        ((TextView) shareView.findViewById(R.id.share_weichat_world)).setOnClickListener(this);
        ((TextView) shareView.findViewById(R.id.share_weibo_sina)).setOnClickListener(this);
        ((TextView) shareView.findViewById(R.id.share_qq_friend)).setOnClickListener(this);
        ((TextView) shareView.findViewById(R.id.share_mtime)).setOnClickListener(this);
        ((TextView) shareView.findViewById(R.id.share_weixin_friend)).setOnClickListener(this);
        ((TextView) shareView.findViewById(R.id.share_copy)).setOnClickListener(this);
        ((ImageButton) shareView.findViewById(R.id.close)).setOnClickListener(this);
        // Must run before any click can happen, because onClick hands these callback fields to
        // getShareText.
        initCallbacks();
    }
    
    /**
     * Compact variant. With type 5 it shows only WeChat moments, QQ, WeChat chat and close, and
     * its dismiss skips stat tracking. Any other type builds no dialog, so the object is only
     * usable through clickShareWithType.
     */
    public ShareView(final BaseActivity context, int type) {
    	clear();
    	this.context = context;
    	// Clears the logx params, so stat events from this variant carry null type and param.
    	setLogxParam(null, null);
        // Runs before the type check so the callbacks exist even when no panel is built.
        initCallbacks();
        if(type == 5){
	        shareViewDlg = new Dialog(context, R.style.transparentFrameWindowStyle) {
	            public void dismiss() {
	                super.dismiss();
	                if (listener != null) {
	                    listener.onEvent(ShareViewEventType.TYPE_CLOSE);
	                }
	            }
	        };
	        shareView = View.inflate(context, R.layout.act_share, null);
	        // The hidden targets get no click listener here, so they cannot reach onClick even if
	        // they are made visible again.
	        shareView.findViewById(R.id.share_weibo_sina).setVisibility(View.GONE);
	        shareView.findViewById(R.id.share_copy).setVisibility(View.GONE);
	        shareView.findViewById(R.id.share_mtime).setVisibility(View.GONE);
	        shareView.findViewById(R.id.share_sms).setVisibility(View.GONE);
	        shareView.findViewById(R.id.share_email).setVisibility(View.GONE);
	        TextView weiChatView = (TextView) shareView.findViewById(R.id.share_weichat_world);
	        weiChatView.setOnClickListener(this);
	        TextView qqView = (TextView) shareView.findViewById(R.id.share_qq_friend);
	        qqView.setOnClickListener(this);
	        TextView weiXinView = (TextView) shareView.findViewById(R.id.share_weixin_friend);
	        weiXinView.setOnClickListener(this);
	        ((ImageButton)shareView.findViewById(R.id.close)).setOnClickListener(this);
    	}
    }

    /**
     * Takes effect for later events only; values are read each time StatHelper.track is called.
     */
    public void setLogxParam(String type, String param) {
    	logxParamType = type;
    	logxParam = param;
    }

    /**
     * @param base
     *            要转换的bitmap
     * @param fit
     *            转换后是否回收原图
     * @return 转换后的压缩字节数组
     */
    private static byte[] getBitmapBytes(Bitmap base, boolean fit) {
        // Draws the whole source into an 80x80 RGB_565 bitmap, ignoring aspect ratio; a 400x200
        // image is squeezed to half its width and stretched to 40 percent of its height. It then
        // JPEG-encodes the result at quality 100 for a WeChat thumbnail. Both callers pass fit
        // false, so the source stays usable, which shareWeixinWithBmp needs since its
        // WXImageObject still holds it.
        Bitmap result = Bitmap.createBitmap(80, 80, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(base, new Rect(0, 0, base.getWidth(), base.getHeight()),
                new Rect(0, 0, 80, 80), null);
        if (fit) {
            // Recycling the source is only allowed when the caller no longer needs it.
            base.recycle();
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        result.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        // The scaled copy is freed once its bytes are in the stream; only the byte array leaves
        // this method.
        result.recycle();
        byte[] bytes = baos.toByteArray();
        try {
            baos.close();
        } catch (Exception e) {
        }
        return bytes;
    }

    /**
     * Creates and registers the WeChat API at most once per ShareView; later calls keep the
     * existing instance.
     */
    private void regToWX() {
        if (null == api) {
            api = WXAPIFactory.createWXAPI(context, APP_ID, true);
            api.registerApp(APP_ID);
        }
    }

    public void setListener(IShareViewEventListener listener) {
        this.listener = listener;
    }

    /**
     * id and type are stored as given, null included. Empty or null cId and pId become "0", and an
     * empty url becomes ID_DEFAULT_WBLACK.
     */
    public void setValues(String id, String type, String cId, String pId,
            String url) {
    	shareId = id;
    	shareType = type;
        cityId = TextUtils.isEmpty(cId) ? ID_DEFAULT_CITY : cId;
        pid = TextUtils.isEmpty(pId) ? ID_DEFAULT_PID : pId;
        urlImage = TextUtils.isEmpty(url) ? ID_DEFAULT_WBLACK : url;
    }
    
    /**
     * @param h5title 分享内容标题
     * @param h5content 具体内容
     * @param h5link 分享链接
     * @param h5pic 分享图片
     */
    public void setH5Values(String h5title, String h5content, String h5link,  String h5pic) {
        // Nulls become "" first, because URLDecoder.decode throws on null. Decoding turns "%20"
        // and "+" into spaces. A malformed escape throws and is swallowed, so the fields decoded
        // before it keep their decoded text and the rest keep the raw text.
        h5Title = TextUtils.isEmpty(h5title) ? "" : h5title;
        h5Content = TextUtils.isEmpty(h5content) ? "" : h5content;
        h5Link = TextUtils.isEmpty(h5link) ? "" : h5link;
        this.h5pic = TextUtils.isEmpty(h5pic) ? "" : h5pic;
        try {
        	h5Title = URLDecoder.decode(h5Title, "UTF-8");
        	h5Content = URLDecoder.decode(h5Content, "UTF-8");
        	h5Link = URLDecoder.decode(h5Link, "UTF-8");
        	this.h5pic = URLDecoder.decode(this.h5pic, "UTF-8");
        } catch (Exception e) {
		}
    }

    /**
     * h5pic becomes null while the other strings become ""; replaceImgUrl and the Weibo path test
     * it with TextUtils.isEmpty, which accepts both.
     */
    private void clear() {
    	shareId = null;
    	shareType = null;
        cityId = "";
        pid = "";
        urlImage = "";
        h5Content = "";
        h5Link = "";
        h5Title = "";
        h5pic = null;
    }


    /**
     * 显示分享面板。
     */
    public void showActionSheet() {
        // canShowDlg on the activity gates showing, so a call at the wrong moment is silently
        // ignored rather than failing.
        if (context != null && context.canShowDlg) {
            if (null != shareViewDlg) {
                // Content is set on each show, with the full screen width and the height of the
                // content.
                shareViewDlg.setContentView(shareView, new ViewGroup.LayoutParams(
                        FrameConstant.SCREEN_WIDTH, ViewGroup.LayoutParams.WRAP_CONTENT));
                Window window = shareViewDlg.getWindow();
                window.setWindowAnimations(R.style.main_menu_animstyle); // 添加动画
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.x = 0;
                // An x of 0 and a y of the screen height push the window downward; the attributes
                // are applied through onWindowAttributesChanged before show.
                lp.y = FrameConstant.SCREEN_HEIGHT;
                shareViewDlg.onWindowAttributesChanged(lp);
                // A touch outside closes the panel through the dismiss override, so it counts as a
                // cancel.
                shareViewDlg.setCanceledOnTouchOutside(true);
                shareViewDlg.show();
            }
        }
    }

    /**
     * Handles the reply of the in-app post made from mtimeCallback, not a content fetch; the other
     * eight fields each handle the ShareBean fetched for one target.
     */
    private RequestCallback mTimeRequestCallback;
    private RequestCallback smsCallback;
    private RequestCallback qqCallback;
    private RequestCallback emailCallback;
    private RequestCallback weChatCallback;
    private RequestCallback wechatfriendCallback;
    private RequestCallback sinaCallback;
    private RequestCallback copyCallback;
    private RequestCallback mtimeCallback;
    /**
     * Builds one RequestCallback per target. Each onFail closes the loading dialog and shows a
     * toast with the exception's message. Each onSuccess casts data to the bean type it expects.
     */
    private void initCallbacks() {

        mTimeRequestCallback = new RequestCallback() {
            @Override
            public void onSuccess(Object data) {
                LoadingDialogUtil.dismiss();
                ResultBean result = (ResultBean) data;
                // The result of the in-app post only decides which toast appears; nothing else
                // changes.
                if (result.isSuccess()) {
                    Toast.makeText(context, "分享成功！", Toast.LENGTH_SHORT).show();

                } else {
                    Toast.makeText(context, "分享失败！", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFail(Exception e) {
                LoadingDialogUtil.dismiss();
                Toast.makeText(context,
                        "获取分享失败，请稍候再试：" + e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();

            }
        };

        // Opens the system SMS composer with the server text as sms_body. A null text or a missing
        // SMS handler each end in a toast.
        smsCallback = new RequestCallback() {
            @Override
            public void onSuccess(Object data) {
                LoadingDialogUtil.dismiss();
                ShareBean bean = (ShareBean) data;
                if (bean.getSmsContent() != null) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.putExtra("sms_body", bean.getSmsContent());
                    intent.setType("vnd.android-dir/mms-sms");
                    try {
                        context.startActivity(intent);
                    } catch (Exception e) {
                        Toast.makeText(context, R.string.str_sms_error,
                                Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(context, "获取分享内容为空!",
                            Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFail(Exception e) {
                LoadingDialogUtil.dismiss();
                Toast.makeText(context,
                        "获取分享失败，请稍候再试:" + e.getLocalizedMessage(),
                        Toast.LENGTH_SHORT).show();
            }
        };

        // Fills the Bundle that Tencent shareToQQ reads. It uses the WeixinFriend* fields of the
        // bean for title, link, summary and image, and adds this app's name from resources.
        qqCallback = new RequestCallback() {
			
			@Override
			public void onSuccess(Object data) {
				LoadingDialogUtil.dismiss();
				ShareBean bean = (ShareBean) data;
				Bundle params = new Bundle();
				String title = "";
				if (bean.getWeixinFriendTitle() != null && !"".equals(bean.getWeixinFriendTitle())) {
					title = bean.getWeixinFriendTitle();
					// A title longer than 70 characters keeps its first 66 plus "...", so an
					// 80-character title becomes 69 characters; a 70-character one is kept whole.
					title = title.length() > 70 ? title.substring(0, 66) + "..." : title;
					params.putString("title", title);// 标题
				} else {
					// A missing or empty title is replaced by this fixed placeholder text rather
					// than left out.
					params.putString("title", ".  ");// 标题
				}
                if (TextUtils.isEmpty(bean.getWeixinFriendUrl())) {
					// An empty link falls back to the str_share_client_down string resource.
					params.putString("targetUrl", context.getResources().getString(R.string.str_share_client_down));
				} else {
					params.putString("targetUrl", bean.getWeixinFriendUrl());//分享后跳转链接
				}
				params.putString("summary", bean.getWeixinFriendContent());// 摘要
				params.putString("imageUrl", bean.getWeixinFriendImage());// 图片
				params.putString("appName", context.getResources().getString(R.string.str_mtime_name));
				params.putInt("req_type", 1);
				// Clears the lowest bit of mExtarFlag and keeps the result for later shares; from
				// its initial 0 this always yields 0.
				mExtarFlag = mExtarFlag & (~1);
				params.putInt("cflag", mExtarFlag);
                doShareToQQ(params);
			}
			
			@Override
			public void onFail(Exception e) {
				LoadingDialogUtil.dismiss();
				Toast.makeText(context,
                        "获取分享失败，请稍候再试:" + e.getLocalizedMessage(),
                        Toast.LENGTH_SHORT).show();
			}
		};
        
        // Stores the bean in the share field, which the image listener reads later. With an image
        // URL it downloads the picture, saves it as email.png in the cache and attaches it.
        // Without one it sends a text-only email at once. The loading dialog stays up until the
        // image step ends.
        emailCallback = new RequestCallback() {
            @Override
            public void onSuccess(Object data) {
                share = (ShareBean) data;
                if (!TextUtils.isEmpty(share.getAndroidEmailImageUrl())) {
                    ImageLoader.ImageListener listener = new ImageLoader.ImageListener() {
                        @Override
                        public void onResponse(ImageLoader.ImageContainer response,
                                boolean isImmediate) {
                            // Volley's ImageLoader first reports a cache miss at once with a null
                            // bitmap; returning here waits for the real response and leaves the
                            // loading dialog showing.
                            if (isImmediate && response.getBitmap() == null) {
                                return;
                            }
                            LoadingDialogUtil.dismiss();
                            // A failed save and a null bitmap both end in the same "save failed"
                            // toast.
                            if (response.getBitmap() != null
                                    && saveBitmap(response.getBitmap(),
                                            "email.png")) {
                                // Reads back the path saveBitmap wrote to; email is sent only if
                                // that file exists.
                                File file = new File(FileCache.CACHE_PATH
                                        + "email.png");
                                if (file.exists()) {
                                    email(context, share, file);
                                }
                            } else {
                                Toast.makeText(context,
                                        "保存图片附件失败!", Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onErrorResponse(VolleyError error) {
                            LoadingDialogUtil.dismiss();
                            Toast.makeText(context,
                                    "下载图片附件失败!", Toast.LENGTH_SHORT).show();
                        }
                    };
                    context.imageHelper.displayImage(
                            share.getAndroidEmailImageUrl(), null,
                            FrameConstant.SCREEN_WIDTH,
                            FrameConstant.SCREEN_HEIGHT, listener);
                } else {
                    // No image URL, so no attachment: email gets a null file and uses a text type.
                    LoadingDialogUtil.dismiss();
                    email(context, share, null);
                }
            }

            @Override
            public void onFail(Exception e) {
                LoadingDialogUtil.dismiss();
                Toast.makeText(context,
                        "获取分享失败，请稍候再试:"
                                + e.getLocalizedMessage(), Toast.LENGTH_SHORT)
                        .show();
            }
        };

        // Shares to WeChat moments (istimeline true) with a thumbnail from getWeixinFriendImage.
        // The bundled img_default drawable is used when that URL is empty or the download fails. A
        // null getWeixinContent stops the share with a toast.
        weChatCallback = new RequestCallback() {
            @Override
            public void onSuccess(Object data) {
                final ShareBean bean = (ShareBean) data;
                if (bean.getWeixinContent() != null) {
                    regToWX();
                    if (TextUtils.isEmpty(bean.getWeixinFriendImage())) {
                        Bitmap decodeBitmap = BitmapFactory.decodeResource(
                                context.getResources(), R.drawable.img_default);
                        // The default image is decoded synchronously, so the share request is sent
                        // before the two-second wait.
                        shareWeiXin(bean, decodeBitmap, true);
                        try {
                            // Blocks the calling thread for two seconds before closing the loading
                            // dialog; the image request may still be pending when it closes.
                            Thread.sleep(2000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        LoadingDialogUtil.dismiss();
                    } else {
                        ImageLoader.ImageListener listener = new ImageLoader.ImageListener() {

                            @Override
                            public void onResponse(ImageLoader.ImageContainer response,
                                    boolean isImmediate) {
                                // Null bitmaps, such as the immediate cache-miss callback, are
                                // skipped; the later response with a bitmap triggers the share.
                                if (response.getBitmap() != null) {
                                    shareWeiXin(bean, response.getBitmap(),
                                            true);
                                }
                            }

                            @Override
                            public void onErrorResponse(VolleyError error) {
                                Bitmap decodeBitmap = BitmapFactory
                                        .decodeResource(context.getResources(),
                                                R.drawable.img_default);
                                shareWeiXin(bean, decodeBitmap, true);
                            }
                        };
                        // The rating type loads the original image, since shareWeiXin posts that
                        // bitmap itself to moments; other types load a 90dp image used only as a
                        // thumbnail.
                        if (SHARE_TYPE_MOVIE_RATE.equalsIgnoreCase(shareType)) {
                            context.imageHelper.displayOriginalImg(
                                    bean.getWeixinFriendImage(), null, listener);
                        } else {
                            context.imageHelper.displayImage(
                                    bean.getWeixinFriendImage(),
                                    null,
                                    0,
                                    0,
                                    Utils.dip2px(context, 90),
                                    Utils.dip2px(context, 90), 0,
                                    listener);
                        }

                        try {
                            Thread.sleep(2000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        LoadingDialogUtil.dismiss();
                    }
                } else {
                    Toast.makeText(context, "获取分享内容为空!",
                            Toast.LENGTH_SHORT).show();
                    LoadingDialogUtil.dismiss();
                }
            }

            @Override
            public void onFail(Exception e) {
                LoadingDialogUtil.dismiss();
                Toast.makeText(context,
                        "获取分享失败:" + e.getLocalizedMessage(),
                        Toast.LENGTH_SHORT).show();
            }
        };

        // Same flow as weChatCallback but for a WeChat chat (istimeline false). Its image comes
        // from getImageUrl at original size, and a failed download shows a toast before falling
        // back to img_default.
        wechatfriendCallback = new RequestCallback() {
            @Override
            public void onSuccess(Object data) {
                final ShareBean bean = (ShareBean) data;
                if (bean.getWeixinContent() != null) {
                    regToWX();
                    if (TextUtils.isEmpty(bean.getImageUrl())) {
                        Bitmap decodeBitmap = BitmapFactory.decodeResource(
                                context.getResources(), R.drawable.img_default);
                        shareWeiXin(bean, decodeBitmap, false);
                        try {
                            Thread.sleep(2000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        LoadingDialogUtil.dismiss();
                    } else {
                        ImageLoader.ImageListener listener = new ImageLoader.ImageListener() {

                            @Override
                            public void onResponse(ImageLoader.ImageContainer response,
                                    boolean isImmediate) {
                                if (response.getBitmap() != null) {
                                    shareWeiXin(bean, response.getBitmap(),
                                            false);
                                }

                            }

                            @Override
                            public void onErrorResponse(VolleyError error) {
                                Toast.makeText(context,
                                        "下载图片失败！", Toast.LENGTH_SHORT).show();
                                Bitmap decodeBitmap = BitmapFactory
                                        .decodeResource(context.getResources(),
                                                R.drawable.img_default);
                                shareWeiXin(bean, decodeBitmap, false);
                            }
                        };
                        context.imageHelper.displayOriginalImg(
                                bean.getImageUrl(), null, listener);

                        try {
                            Thread.sleep(2000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        LoadingDialogUtil.dismiss();
                    }
                } else {
                    Toast.makeText(context, "获取分享内容为空!",
                            Toast.LENGTH_SHORT).show();
                    LoadingDialogUtil.dismiss();
                }
            }

            @Override
            public void onFail(Exception e) {
                LoadingDialogUtil.dismiss();
                Toast.makeText(context,
                        "获取分享失败：" + e.getLocalizedMessage(),
                        Toast.LENGTH_SHORT).show();
            }
        };

        // Copies getWeixinUrl to the clipboard, closes the panel and shows a centered custom toast
        // from the shareview_copy layout. An empty URL only shows a toast.
        copyCallback = new RequestCallback() {

            @Override
            public void onFail(Exception e) {
                LoadingDialogUtil.dismiss();
                Toast.makeText(context,
                        "获取分享失败：" + e.getLocalizedMessage(),
                        Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Object data) {
                LoadingDialogUtil.dismiss();
                ShareBean bean = (ShareBean) data;
                String content = bean.getWeixinUrl();
                if (TextUtils.isEmpty(content)) {
                    Toast.makeText(context, "获取分享内容为空!",
                            Toast.LENGTH_SHORT).show();
                } else {
                    ClipboardManager cmb = (ClipboardManager) context
                            .getSystemService(Context.CLIPBOARD_SERVICE);
                    // The clip label is null; only the plain text matters to paste targets.
                    ClipData clip = ClipData.newPlainText(null, content);
                    cmb.setPrimaryClip(clip);
                    if (shareViewDlg != null && shareViewDlg.isShowing()) {
                        // Closing here runs the dismiss override, so a successful copy also
                        // records the cancel stat event and sends TYPE_CLOSE.
                        shareViewDlg.dismiss();
                    }
                    LayoutInflater inflater = context.getLayoutInflater();
                    View layout = inflater
                            .inflate(
                                    R.layout.shareview_copy,
                                    null);
                    Toast toast = new Toast(context.getApplicationContext());
                    toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                    toast.setDuration(Toast.LENGTH_LONG);
                    toast.setView(layout);
                    toast.show();
                }
            }
        };

        // Closes the loading dialog first, then picks a Weibo path. A video URL wins; otherwise an
        // image URL, or h5pic, leads to a download. With neither, it shares text alone. On each
        // path, when the Weibo package is absent and getWeiboContent is non-empty,
        // ShareDetailActivity opens with that as url; otherwise WBShareActivity opens.
        sinaCallback = new RequestCallback() {
            @Override
            public void onSuccess(Object data) {
                LoadingDialogUtil.dismiss();
                // The instanceof test also rejects null, so a missing or foreign result shows the
                // unsupported toast.
                if (data != null && data instanceof ShareBean) {
                    final ShareBean weiBoBean = (ShareBean) data;
                    // Only when image, text and video are all empty is the share refused.
                    if (TextUtils.isEmpty(weiBoBean.getAppWeiboImageUrl()) && TextUtils.isEmpty(weiBoBean.getAppWeiboContent()) 
                    			&& TextUtils.isEmpty(weiBoBean.getAppWeiboVideoUrl())) {
                        Toast.makeText(context, "暂不支持当前分享类型",
                                Toast.LENGTH_SHORT).show();
                    } else {
                    	final String imgUrl = TextUtils.isEmpty(weiBoBean.getAppWeiboImageUrl()) ? h5pic : weiBoBean.getAppWeiboImageUrl();
                    	if (TextUtils.isEmpty(weiBoBean.getAppWeiboVideoUrl())) {
                    		if (TextUtils.isEmpty(imgUrl)) {
                    			if(!CountFormatter.isAppInstalled(context, "com.sina.weibo") && !TextUtils.isEmpty(weiBoBean.getWeiboContent())){
                        			Intent intent = new Intent();
                        			intent.putExtra("url", weiBoBean.getWeiboContent());
                        			context.startActivity(ShareDetailActivity.class, intent);
                        		}else{
                        			Intent intent = new Intent(context, WBShareActivity.class);
                        			intent.putExtra("content", weiBoBean.getAppWeiboContent());
                        			intent.putExtra("imgurl", imgUrl);
                        			context.startActivity(intent);
                        		}
                    		} else {
                    			context.imageHelper.displayOriginalImg(imgUrl, null, new ImageLoader.ImageListener() {
                                    @Override
                                    public void onErrorResponse(VolleyError e) {
                                    	Toast.makeText(context, "下载图片失败！", Toast.LENGTH_SHORT).show();
                                    }

                                    @Override
                                    public void onResponse(ImageLoader.ImageContainer ic,
                                            boolean b) {
                                        // Only a real bitmap continues; the immediate null
                                        // callback is ignored. No loading dialog is showing here
                                        // because it was closed at the top.
                                        if (ic.getBitmap() != null) {
                                            // The scaled copy is the one handed to
                                            // WBShareActivity; imgurl is still sent alongside it.
                                            Bitmap bitmap = LoadingDialogUtil.scaleBitmap(ic.getBitmap());
                                            if(!CountFormatter.isAppInstalled(context, "com.sina.weibo") && !TextUtils.isEmpty(weiBoBean.getWeiboContent())){
                                    			Intent intent = new Intent();
                                    			intent.putExtra("url", weiBoBean.getWeiboContent());
                                    			context.startActivity(ShareDetailActivity.class, intent);
                                    		}else{
                                    			// The bitmap travels through this static field, not
                                    			// the intent, and is set before startActivity.
                                    			WBShareActivity.sharedBitmap = bitmap;
                                    			Intent intent = new Intent(context, WBShareActivity.class);
                                    			intent.putExtra("content", weiBoBean.getAppWeiboContent());
                                    			intent.putExtra("imgurl", imgUrl);
                                    			context.startActivity(intent);
                                    		}
                                            
                                        }
                                    }
                                });
                    		}
                    	} else {
                    		if(!CountFormatter.isAppInstalled(context, "com.sina.weibo") && !TextUtils.isEmpty(weiBoBean.getWeiboContent())){
                    			Intent intent = new Intent();
                    			intent.putExtra("url", weiBoBean.getWeiboContent());
                    			context.startActivity(ShareDetailActivity.class, intent);
                    		}else{
                    			// Video shares use the launcher icon as the bitmap, since no
                    			// picture is downloaded on this path.
                    			WBShareActivity.sharedBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher);
                    			Intent intent = new Intent(context, WBShareActivity.class);
                    			intent.putExtra("content", weiBoBean.getAppWeiboContent());
                    			intent.putExtra("video_title", weiBoBean.getAppWeiboVideoTitle());
                    			String tempImgUrl = weiBoBean.getAppWeiboVideoUrl();
                    			intent.putExtra("imgurl", tempImgUrl);
                    			// In this branch the video URL is non-empty, so videoUrl receives
                    			// the same value as imgurl.
                    			intent.putExtra("videoUrl", TextUtils.isEmpty(tempImgUrl) ? "" : tempImgUrl);
                    			context.startActivity(intent);
                    		}
                    	}
                    }
                    
                } else {
                    Toast.makeText(context, "暂不支持当前分享类型",
                            Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFail(Exception e) {
                LoadingDialogUtil.dismiss();
                Toast.makeText(context,
                        "获取分享失败：" + e.getLocalizedMessage(),
                        Toast.LENGTH_SHORT).show();
            }
        };

        // Opens an input dialog prefilled with getMtimeContent. On confirm it shows the loading
        // dialog again and posts the text, the user's input, the id, the type and the image URL to
        // Share.api. mTimeRequestCallback handles the reply. A null content only shows a toast.
        mtimeCallback = new RequestCallback() {
            public void onSuccess(Object data) {
            	final ShareBean bean = (ShareBean) data;
                if (bean.getMtimeContent() != null) {
                    LoadingDialogUtil.dismiss();
                    final InputDialog dlg = new InputDialog(context);
                    dlg.setHeight(210);
                    dlg.setContent(bean.getMtimeContent());
                    dlg.setConfirmListener(new View.OnClickListener() {
        				@Override
        				public void onClick(View v) {
        					dlg.dismiss();
        					LoadingDialogUtil.show(context);
        					
        					String imageUrl = "";
                            if (!TextUtils.isEmpty(bean.getMtimeImageUrl())) {
                                imageUrl = bean.getMtimeImageUrl();
                            }
                            // The capacity of 7 matches the seven keys below; the three location
                            // fields are always sent empty.
                            Map<String, String> params = new ArrayMap<String, String>(7);
                            params.put("type", shareType);
                            // Server text and user input are joined by one space: "Great film" and
                            // "loved it" become "Great film loved it".
                            params.put("content", bean.getMtimeContent() + " " + dlg.getInputText());
                            params.put("id", shareId);
                            params.put("longitude", "");// 经度
                            params.put("latitude", "");// 纬度
                            params.put("locationName", "");// 定位名
                            params.put("imageUrl", imageUrl);
                            String url = "https://api.example/Share.api";
                            HttpRequestUtil.post(url, params, ResultBean.class, mTimeRequestCallback);
        				}
        			});

                    dlg.setCancelListener(new View.OnClickListener() {
        				@Override
        				public void onClick(View v) {
        					// Cancel only closes the input dialog; nothing is sent and no toast is
        					// shown.
        					dlg.dismiss();
        				}
        			});
                    dlg.show();
                } else {
                    LoadingDialogUtil.dismiss();
                    Toast.makeText(context, "获取分享内容为空!",
                            Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFail(Exception e) {
                LoadingDialogUtil.dismiss();
                Toast.makeText(context,
                        "获取分享失败：" + e.getLocalizedMessage(),
                        Toast.LENGTH_SHORT).show();
            }
        };
    }
    
    
	/**
	 * Kept across QQ shares; qqCallback only clears its lowest bit before putting it in the Bundle
	 * as "cflag".
	 */
	private int mExtarFlag = 0x00;

    /**
	 * 分享到QQ好友
	 * @param params 参数信息
	 */
	private void doShareToQQ(final Bundle params) {

		// QQ分享要在主线程做
		final Tencent tencent = Tencent.createInstance("YOUR_QQ_APP_ID", context);
		// A new Tencent instance is created on each call; the activity is captured as final so the
		// Runnable can pass it to shareToQQ.
		final Activity activity = context;

		context.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				// The result listener only logs error, cancel and completion; the user gets no
				// toast from this step.
				tencent.shareToQQ(activity, params, new IUiListener() {

					@Override
					public void onError(UiError e) {
						LogWriter.e("mylog", "onError: " + e.errorMessage);
					}

					@Override
					public void onCancel() {
						LogWriter.e("mylog", "onCancel:");
					}

					@Override
					public void onComplete(Object arg0) {
						LogWriter.e("mylog", "onComplete: ");
					}
				});

			}
		});
	}	

    /**
     * Close only dismisses the panel. Any other target first shows the loading dialog and runs
     * replaceImgUrl, so the request carries the fallback image. It then records a StatHelper
     * event, starts that target's share and finally sends a StatService event labelled with
     * tongjiName.
     */
    @Override
    public void onClick(View v) {
    	String tongjiName = null;
        if (R.id.close == v.getId()) {
            if (null != shareViewDlg) {
                shareViewDlg.dismiss();
            }
        } else {
        	LoadingDialogUtil.show(context);
        	replaceImgUrl();
            switch (v.getId()) {
                case R.id.share_email:
                    StatHelper.track(context.statPageName, context.buildStatParams("share", null, "mail", null, null, null), logxParamType, logxParam);
                    getShareText(emailCallback, shareId, shareType, cityId, pid,
                            urlImage, h5Title,	h5Content, h5Link);
                    tongjiName = "邮件";
                    break;
                    
                case R.id.share_sms:
                	StatHelper.track(context.statPageName, context.buildStatParams("share", null, "message", null, null, null), logxParamType, logxParam);
                    getShareText(smsCallback, shareId, shareType, cityId, pid,
                            urlImage, h5Title,	h5Content, h5Link);
                    tongjiName = "短信";
                    break;
                    
                case R.id.share_mtime:
                	StatHelper.track(context.statPageName, context.buildStatParams("weChat", null, "mtime", null, null, null), logxParamType, logxParam);
                    // Without a login no request is made: the loading dialog closes and
                    // LoginActivity opens with this activity's intent. The stat label is still
                    // recorded.
                    if (FrameApplication.getInstance().isLogin) {
                        getShareText(mtimeCallback, shareId, shareType, cityId,
                                pid, urlImage, h5Title, h5Content, h5Link);
                        tongjiName = "站内分享";
                    } else {
                    	LoadingDialogUtil.dismiss();
                        Intent intent = context.getIntent();
                        context.startActivity(LoginActivity.class, intent);
                        tongjiName = "站内分享";
                    }
                    break;
                    
                case R.id.share_qq_friend:
                	StatHelper.track(context.statPageName, context.buildStatParams("weChat", null, "QQ", null, null, null), logxParamType, logxParam);
                    tongjiName = "QQ";
                    shareToQQFriend();
                    break;
                    
                case R.id.share_weixin_friend:
                	StatHelper.track(context.statPageName, context.buildStatParams("weChat", null, "weChat", null, null, null), logxParamType, logxParam);
                    tongjiName = "微信好友";
                    shareToWXFriend();
                    break;
                    
                case R.id.share_weichat_world:
                	StatHelper.track(context.statPageName, context.buildStatParams("weChat", null, "moments", null, null, null), logxParamType, logxParam);
                    tongjiName = "微信朋友圈";
                    shareToWXCircle();
                    break;
                    
                case R.id.share_copy:
                	StatHelper.track(context.statPageName, context.buildStatParams("weChat", null, "link", null, null, null), logxParamType, logxParam);
                    getShareText(copyCallback, shareId, shareType, cityId, pid,
                            urlImage, h5Title,	h5Content, h5Link);
                    tongjiName = "复制链接";
                    break;
                    
                case R.id.share_weibo_sina:
                	StatHelper.track(context.statPageName, context.buildStatParams("weChat", null, "weibo", null, null, null), logxParamType, logxParam);
                    tongjiName = "微博";
                    shareToXLWeibo();
                    break;
            }
            // Runs for every non-close click, including the login redirect, after the share
            // request has been started.
            StatService.onEvent(context, "10061", tongjiName);
        }
    }

	/**
     * 分享到微信好友
     */
    private void shareToWXFriend() {
        // Checks for the WeChat package before fetching anything; if it is missing, the user gets
        // a long toast and the loading dialog closes.
        if (checkAppInstalled(context, "com.tencent.mm")) {
            getShareText(wechatfriendCallback, shareId, shareType, cityId,
                    pid, urlImage, h5Title,	h5Content, h5Link);
        } else {
            Toast.makeText(context, "请先安装微信客户端", Toast.LENGTH_LONG).show();
            LoadingDialogUtil.dismiss();
        }
        
    }

    /**
     * 分享到微信朋友圈
     */
    private void shareToWXCircle() {
        // Same install check as shareToWXFriend, but the fetched content goes to weChatCallback
        // for moments.
        if (checkAppInstalled(context, "com.tencent.mm")) {
            getShareText(weChatCallback, shareId, shareType, cityId, pid,
                    urlImage, h5Title,	h5Content, h5Link);
        } else {
            Toast.makeText(context, "请先安装微信客户端", Toast.LENGTH_LONG).show();
            LoadingDialogUtil.dismiss();
        }
    }

    /**
     * 分享到微博
     */
    private void shareToXLWeibo() {
        // No install check here; sinaCallback decides between WBShareActivity and
        // ShareDetailActivity after the content arrives.
        getShareText(sinaCallback, shareId, shareType, cityId, pid, urlImage, h5Title, h5Content, h5Link);
    }

    /**
     * 分享到QQ好友
     */
    private void shareToQQFriend() {
        // No install check; the fetched content goes straight to doShareToQQ through qqCallback.
        getShareText(qqCallback, shareId, shareType, cityId, pid, urlImage, h5Title, h5Content, h5Link);
    }

    /**
     * email分享
     * 
     * @param context
     *            activity
     * @param bean
     *            分享内容
     * @param file
     *            图片附件
     */
    private void email(Context context, ShareBean bean, File file) {
        // A null getEmailContent stops with a toast. Otherwise it builds an ACTION_SEND intent
        // with getEmailTitle as subject and getAndroidEmailContent as body, and opens a chooser. A
        // file switches the type to image/png and attaches it as a file URI. If no app can handle
        // it, a toast shows instead.
        if (bean.getEmailContent() == null) {
            Toast.makeText(context, "获取分享内容为空!", Toast.LENGTH_SHORT).show();
        } else {
            Intent intent = new Intent(Intent.ACTION_SEND);
            if (file != null) {
                intent.setType("image/png");
                Uri uri = Uri.fromFile(file);
                intent.putExtra(Intent.EXTRA_STREAM, uri);
            } else {
                intent.setType("plain/text");
            }
            intent.putExtra(Intent.EXTRA_SUBJECT, bean.getEmailTitle());
            intent.putExtra(Intent.EXTRA_TEXT, bean.getAndroidEmailContent());
            try {
                context.startActivity(Intent.createChooser(intent,
                        "请选择邮件发送软件"));
            } catch (Exception e) {
                Toast.makeText(context, R.string.str_email_error,
                        Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * 缓存图片
     * 
     * @param bmp
     *            bitmap
     * @param name
     *            文件名
     * @return 是否成功
     */
    private boolean saveBitmap(Bitmap bmp, String name) {
        // Creates the cache folder if needed and deletes any old file of the same name. It then
        // writes the bitmap as PNG, which ignores the quality value of 90. It returns true only if
        // the write and close finish; any exception closes the stream and returns false.
        File file = new File(FileCache.CACHE_PATH);
        if (!file.exists()) {
            file.mkdirs();
        }
        File file2 = new File(FileCache.CACHE_PATH + name);
        if (file2.exists()) {
            file2.delete();
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(FileCache.CACHE_PATH + name);
            bmp.compress(Bitmap.CompressFormat.PNG, 90, out);
            out.close();
            return true;
        } catch (Exception e) {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e1) {
                }
            }
            return false;
        }
    }
    /**
     * 分享到微信好友和朋友圈。
     * 
     * @param bean 分享对象
     * @param data bitmap 数据
     * @param istimeline 是否为朋友圈
     */
    private void shareWeixinWithBmp(ShareBean bean, Bitmap data, boolean istimeline) {
        // Posts the bitmap itself as an image message, with the 80x80 thumbnail from
        // getBitmapBytes. The transaction is taken from getWeixinFriendContent instead of a
        // timestamp. The source bitmap is kept because fit is false.
        WXImageObject imgObj = new WXImageObject(data);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        msg.thumbData = getBitmapBytes(data, false);
        
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = bean.getWeixinFriendContent();
        req.message = msg;
        // Moments is chosen only when istimeline is true and the installed WeChat reports a
        // support value of at least this constant; otherwise the message goes to a chat.
        if (api.getWXAppSupportAPI() >= 0x21020001 && istimeline) {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        } else {
        	req.scene = SendMessageToWX.Req.WXSceneSession;
        }
        api.sendReq(req);
    }

    /**
     * 根据url分享到微信朋友圈或者好友。
     * 
     * @param bean 分享对象
     * @param data bitmap 数据
     * @param istimeline 是否为朋友圈
     */
    private void shareWeiXin(ShareBean bean, Bitmap data, boolean istimeline) {
    	// Only the rating type shared to moments uses the image message; every other case shares a
    	// web page. There, istimeline true reads the WeixinFriend* URL, title and text, and false
    	// reads the Weixin* ones.
    	if(istimeline && SHARE_TYPE_MOVIE_RATE.equalsIgnoreCase(shareType)){
    		shareWeixinWithBmp(bean, data, istimeline);
    	}else{
	        WXWebpageObject webpage = new WXWebpageObject();
	        if (istimeline) {
	            webpage.webpageUrl = bean.getWeixinFriendUrl();
	        } else {
	            webpage.webpageUrl = bean.getWeixinUrl();
	        }
	        WXMediaMessage msg = new WXMediaMessage();
	        msg.mediaObject = webpage;
	        if (istimeline) {
	            msg.title = bean.getWeixinFriendTitle();
	            msg.description = bean.getWeixinFriendContent();
	        } else {
	            msg.title = bean.getWeixinTitle();
	            msg.description = bean.getWeixinContent();
	        }
	        // The bitmap serves here only as the 80x80 thumbnail; the page link is what gets
	        // shared.
	        msg.thumbData = getBitmapBytes(data, false);
	        SendMessageToWX.Req req = new SendMessageToWX.Req();
	        // A millisecond timestamp gives each request its own transaction string.
	        req.transaction = String.valueOf(System.currentTimeMillis());// 注意时间戳
	        req.message = msg;
	        // When the installed WeChat reports a support value below this constant, a moments
	        // request falls back to a chat.
	        if (api.getWXAppSupportAPI() >= 0x21020001 && istimeline) {
	            req.scene = SendMessageToWX.Req.WXSceneTimeline;
	        } else {
	            req.scene = SendMessageToWX.Req.WXSceneSession;
	        }
	        api.sendReq(req);
    	}
    }

    /**
     * 检测应用是否安装。
     * 
     * @param context
     * @param packageName
     * @return 安装返回true, 否则返回false
     */
    private boolean checkAppInstalled(Context context, String packageName) {
        // A null context or an empty package name returns false without asking the system.
        // GET_UNINSTALLED_PACKAGES also matches packages removed while keeping their data. An
        // unknown name is logged and returns false.
        if (context == null
                || TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            context.getPackageManager().getApplicationInfo(packageName,
                    PackageManager.GET_UNINSTALLED_PACKAGES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Sends the eight values as query parameters in a GET request and parses the reply into a
     * ShareBean for the given callback. Each target differs only in that callback. Values go into
     * the map as given, null included.
     */
    public void getShareText(RequestCallback callback, String shareId, String shareType, String cityId, String Fid, String imageUrl, String h5title, String h5content, String h5link){
    	Map<String, String> params = new HashMap<String, String>(8);
        params.put("id", shareId);
        params.put("type", shareType);
        params.put("cityId", cityId);
        params.put("fId", Fid);
        params.put("imageUrl", imageUrl);
        params.put("h5Title", h5title);
        params.put("h5Content", h5content);
        params.put("h5Link", h5link);
        HttpRequestUtil.get("https://api.example/GetShareContent.api?", params, ShareBean.class, callback);
    }
    
	private void replaceImgUrl() {
		if(TextUtils.isEmpty(urlImage) || (urlImage.length() < 10 && !TextUtils.isEmpty(h5pic) && h5pic.length() > 10)){
			urlImage = h5pic;
		}
	}

	/**
	 * 不显示分享面板，直接按类型分享
	 * @param shareType
	 * 1 分享到微信好友
	 * 2 分享到微信朋友圈
	 * 3 分享到微博
	 * 4 分享到QQ好友
	 */
	public void clickShareWithType(int shareType){
		
			// Unlike onClick, this path shows no loading dialog, skips replaceImgUrl and records
			// no stat events; values other than 1 to 4 do nothing.
			switch (shareType) {
			case 1:
				// The WeChat install check in shareToWXFriend still applies, and its failure
				// branch closes a loading dialog that was never opened on this path.
				shareToWXFriend();   //分享到微信好友
				break;
			case 2:
				shareToWXCircle();  //分享到微信朋友圈
				break;
			case 3:
				// Runs the same Weibo flow as the panel; urlImage is sent exactly as setValues
				// stored it.
				shareToXLWeibo();  //分享到微博
				break;
			case 4:
				shareToQQFriend();  //分享到QQ好友
				break;
			default:
				break;
		}
	}
    
}
