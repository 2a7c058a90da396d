/*
 * Builds and runs a bottom share dialog in which each platform button goes through handleClick.
 * handleClick shows a loading indicator, applies a fallback share URL, records statistics and asks
 * the server for share content through requestShare. The server reply reaches one of the
 * NetworkListener fields created in initListeners. That listener dismisses the loading indicator
 * and passes platform-specific text, URLs and images to ShareLauncher, or to SMS, e-mail, the
 * clipboard or a post back to the server. Callers set the source, extra and statistics fields
 * through the setters before a click, because every request reads them at click time. Dismissing
 * the dialog reports a close statistic when a page code is set, and then notifies the optional
 * ShareViewListener.
 */
package com.dravenix.share;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.DialogInterface.OnKeyListener;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mobstat.StatService;
import com.dravenix.R;
import com.dravenix.account.LoginManager;
import com.dravenix.base.imageload.ImageDownloadCallback;
import com.dravenix.base.imageload.ImageHelper;
import com.dravenix.base.network.NetworkException;
import com.dravenix.base.network.NetworkManager.NetworkListener;
import com.dravenix.base.share.MErrorModel;
import com.dravenix.base.share.ShareListener;
import com.dravenix.base.share.ShareMessage;
import com.dravenix.base.share.SharePlatform;
import com.dravenix.statistic.large.StatisticEnum;
import com.dravenix.statistic.large.bean.StatisticPageBean;
import com.dravenix.base.utils.AppUtils;
import com.dravenix.beans.ResultBean;
import com.dravenix.common.cache.FileCache;
import com.dravenix.constant.FrameConstant;
import com.dravenix.frame.StatisticHelper;
import com.dravenix.statistic.large.StatisticManager;
import com.dravenix.share.bean.ShareBean;
import com.dravenix.share.bean.ShareBeanNew;
import com.dravenix.share.api.ShareRequester;
import com.dravenix.util.CountFormatter;
import com.dravenix.util.InputDialog;
import com.dravenix.util.LoadingDialogUtils;
import com.dravenix.util.Navigator;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

/**
 * Implements OnClickListener so that this one instance is the click handler for every wired button
 * in the inflated layout; onClick only forwards the view id to handleClick.
 */
public class ShareView implements OnClickListener {

    /**
     * Public source-type codes whose values equal their name suffixes. In this class only
     * SHARE_TYPE_1009 is compared, against sourceId, to choose screenshot sharing for WeChat and
     * Moments.
     */
    public static final String SHARE_TYPE_51 = "51";
    public static final String SHARE_TYPE_52 = "52";
    public static final String SHARE_TYPE_1 = "1";
    public static final String SHARE_TYPE_331 = "331";
    public static final String SHARE_TYPE_330 = "330";
    public static final String SHARE_TYPE_11 = "11";
    public static final String SHARE_TYPE_6 = "6";
    public static final String SHARE_TYPE_90 = "90";
    public static final String SHARE_TYPE_109 = "109";
    public static final String SHARE_TYPE_332 = "332";
    public static final String SHARE_TYPE_333 = "333";
    public static final String SHARE_TYPE_334 = "334";
    public static final String SHARE_TYPE_41 = "41";
    public static final String SHARE_TYPE_85 = "85";
    public static final String SHARE_TYPE_335 = "335";
    public static final String SHARE_TYPE_337 = "337";
    public static final String SHARE_TYPE_2006 = "2006";
    public static final String SHARE_TYPE_2007 = "2007";
    public static final String SHARE_TYPE_1009 = "1009";
    public static final String SHARE_TYPE_3301 = "3301";
    public static final String SHARE_TYPE_100 = "100";
    public static final String EMPTY_SHARE_TYPE = "";
    public static final String SHARE_TYPE_111 = "111";
    public static final String SHARE_TYPE_112 = "112";
    /**
     * Defaults used by setShareParams and resetFields. An empty optional value becomes "" or "0".
     * DEFAULT_TYPE_CODE is also matched against sourceType in the QQ listener to swap in a fixed
     * image.
     */
    private static final String EMPTY_CODE = "";
    private static final String DEFAULT_TYPE_CODE = "0";
    private static final String DEFAULT_SUB_CODE = "0";
    public static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";// 微信appId


    /**
     * Builds the page beans that both reportClose and buildStatString send to StatisticManager.
     */
    protected StatisticHelper statisticBuilder = new StatisticHelper();

    private Activity activity = null;

    /**
     * Created only by the one-argument constructor, or by the two-argument one when mode is 5;
     * otherwise it stays null and show3 does nothing.
     */
    private Dialog dialog;
    private View contentView;

    public final static String SHARE_TYPE_1001 = "1001";
    public final static String SHARE_TYPE_21 = "21";
    public final static String SHARE_TYPE_2 = "2";
    public final static String SHARE_TYPE_33 = "33";


    /**
     * Request values that every share path passes to requestShare as they are at click time.
     * setShareParams sets them and resetFields clears them.
     */
    private String sourceType;
    private String sourceId;
    private String sourceSubType;
    private String sourceExtra;
    /**
     * useFallbackUrl may replace this with imageUrl on each click.
     */
    private String shareUrl;

    /**
     * Statistics fields. An empty statPageCode turns off both the close report and the per-click
     * share report.
     */
    private String statPageCode;
    private String statPageName;
    private String statPageId;
    private String statPageType;
    private String statPageSource;
    private String statExtraKey;
    private String statExtraValue;

    /**
     * Stored URL-decoded by setExtraParams and sent with every share request.
     */
    private String extraParamA;
    private String extraParamB;
    private String extraParamC;

    /**
     * While this is null, every platform result is passed to ShareActionHandler.handleResult; when
     * it is set, the listeners below do not handle those results here.
     */
    private ShareListener shareCallback;
    /**
     * Fallback both for shareUrl in useFallbackUrl and for the Weibo image when the server reply
     * carries none; it is null until setExtraParams runs.
     */
    private String imageUrl;

    /**
     * Holds the latest e-mail reply so the asynchronous image download callback can read its title
     * and content later. A second e-mail reply arriving before the download finishes replaces it.
     */
    private ShareBean shareBean;

    /**
     * Close reason sent by reportClose. show3 resets it to OTHER_AREA, and the back key and the
     * close button overwrite it before the dismissal happens.
     */
    private String closeWay = StatisticEnum.EnumCloseWay.OTHER_AREA.getValue();

    private ShareMessage shareMessage = null;

    /**
     * Optional; receives TYPE_CLOSE after every dismissal of the dialog.
     */
    private ShareViewListener viewListener;
    /**
     * One reply handler per platform, built once in initListeners. Each one dismisses the loading
     * indicator on its success and failure paths, because handleClick showed it before sending the
     * request.
     */
    private NetworkListener<ShareBean> smsListener;
    private NetworkListener<ShareBean> emailListener;
    private NetworkListener<ShareBean> friendCircleListener;
    private NetworkListener<ShareBean> wechatListener;
    private NetworkListener<ShareBean> qqListener;
    private NetworkListener<ShareBean> weiboListener;
    private NetworkListener<ShareBean> mtimeListener;
    private NetworkListener<ShareBean> copyLinkListener;
    /**
     * Receives the result of the post sent from the mtime input dialog, which shows its own
     * loading indicator before posting.
     */
    private NetworkListener<ResultBean> shareResultListener;
    /**
     * When non-null, QQ and Weibo share this bitmap as an image. WeChat and Moments do so only
     * when sourceId matches 1009. reportShareEvent also logs a different event.
     */
    private Bitmap screenshot=null;


    private final int thumbnailSize = 150;

    /**
     * Both constructors call this, so the listeners exist before any click reaches requestShare.
     * The listeners read activity, sourceType, sourceId, screenshot and shareCallback when a reply
     * arrives, not when they are created.
     */
    private void initListeners() {
        shareResultListener = new NetworkListener<ResultBean>() {

            @Override
            public void onSuccess(ResultBean model, String tag) {
                // Closes the loading indicator shown by the mtime confirm action; the toast
                // depends only on the server's isSuccess flag.
                LoadingDialogUtils.dismissLoading();
                if (model.isSuccess()) {
                    Toast.makeText(activity, "分享成功！", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(activity, "分享失败！", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(NetworkException exception, String tag) {
                LoadingDialogUtils.dismissLoading();
                // Failure toasts in every listener append the exception message; the prefix text
                // varies slightly from listener to listener.
                Toast.makeText(activity, "获取分享失败，请稍候再试：" + exception.getMessage(), Toast.LENGTH_SHORT).show();
            }
        };

        smsListener = new NetworkListener<ShareBean>() {

            @Override
            public void onSuccess(ShareBean model, String tag) {
                LoadingDialogUtils.dismissLoading();
                // Only the SMS body from the reply is used.
                ShareLauncher.sendSms(activity, model.getSmsContent());
            }

            @Override
            public void onFailure(NetworkException exception, String tag) {
                LoadingDialogUtils.dismissLoading();
                Toast.makeText(activity, "获取分享失败，请稍候再试:" + exception.getMessage(), Toast.LENGTH_SHORT).show();
            }
        };

        qqListener = new NetworkListener<ShareBean>() {

            @Override
            public void onSuccess(final ShareBean model, String tag) {

                // Loading is closed before the share sheet opens, so a slow platform launch does
                // not leave the indicator showing.
                LoadingDialogUtils.dismissLoading();

                final Bundle params = new Bundle();
                String weixinFriendTitle = model.getWeixinFriendTitle();
                String weixinFriendUrl = model.getWeixinFriendUrl();
                // An empty or null title becomes a short placeholder. A title longer than 70
                // characters is cut to its first 66 characters plus "...", so an 80-character
                // title becomes 69 characters.
                if (model.getWeixinFriendTitle()==null || "".equals(model.getWeixinFriendTitle())) {
                    weixinFriendTitle = ".  ";
                } else if (weixinFriendTitle.length() > 70) {
                    weixinFriendTitle = weixinFriendTitle.substring(0, 66) + "...";
                }
                // A missing link falls back to a fixed home-page URL, so the QQ card always has a
                // target.
                if (TextUtils.isEmpty(model.getWeixinFriendUrl())) {
                    weixinFriendUrl = "https://feature.share.example/mobile/home.html";
                }
                // Builds the QQ card from the reply's WeChat-friend fields. When sourceType equals
                // "0", the image from the reply is replaced by a fixed image URL.
                ShareBeanNew shareBean = new ShareBeanNew();
                shareBean.setImage(model.getWeixinFriendImage());
                if (DEFAULT_TYPE_CODE.equals(sourceType)) {
                    shareBean.setImage("http://img31.share.example/2014/06/19/153945.53054728_328X490X4.jpg");
                }
                shareBean.setUrl(weixinFriendUrl);
                shareBean.setTitle(weixinFriendTitle);
                shareBean.setText(model.getWeixinFriendContent());
                // The callback forwards the outcome only when no external shareCallback is set;
                // each platform listener below repeats this pattern.
                ShareLauncher.shareWebPage(activity, SharePlatform.QQ, shareBean, new ShareListener() {
                    @Override
                    public void onShareResult(SharePlatform platform, MErrorModel error) {
                        if (shareCallback == null) {
                            ShareActionHandler.handleResult(activity, platform, error);
                        }
                    }
                });
            }

            @Override
            public void onFailure(NetworkException exception, String tag) {
                LoadingDialogUtils.dismissLoading();
                Toast.makeText(activity, "获取分享失败，请稍候再试:" + exception.getMessage(), Toast.LENGTH_SHORT).show();
            }

        };

        emailListener = new NetworkListener<ShareBean>() {

            @Override
            public void onSuccess(ShareBean model, String tag) {
                // Stored in the field because the download callback below runs later and reads it
                // from there.
                shareBean = model;
                // With no image URL the e-mail is composed at once without an attachment.
                // Otherwise the image is downloaded first, and the downloaded file is decoded into
                // a bitmap attachment.
                if (TextUtils.isEmpty(shareBean.getAndroidEmailImageUrl())) {
                    LoadingDialogUtils.dismissLoading();
                    ShareLauncher.sendEmail(activity, shareBean.getEmailTitle(),
                            shareBean.getAndroidEmailContent(), null);
                    return;
                }
                ImageHelper.with(activity).load(shareBean.getAndroidEmailImageUrl())
                        .callback(new ImageDownloadCallback() {

                            @Override
                            public void onDownLoadFailed(String imageUrl) {
                                // When the download fails, no e-mail is composed; only a toast is
                                // shown.
                                LoadingDialogUtils.dismissLoading();
                                Toast.makeText(activity, "保存图片附件失败!", Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onDownloadCompleted(String imageUrl, File dest) {
                                LoadingDialogUtils.dismissLoading();
                                ShareLauncher.sendEmail(activity, shareBean.getEmailTitle(),
                                        shareBean.getAndroidEmailContent(), BitmapFactory
                                                .decodeFile(dest.getAbsolutePath()));
                            }
                        }).download();
            }

            @Override
            public void onFailure(NetworkException exception, String tag) {
                LoadingDialogUtils.dismissLoading();
                Toast.makeText(activity, "获取分享失败，请稍候再试:" + exception.getMessage(), Toast.LENGTH_SHORT).show();
            }

        };

        friendCircleListener = new NetworkListener<ShareBean>() {

            @Override
            public void onSuccess(ShareBean model, String tag) {
                // A null WeChat content counts as no share data for Moments, even though two of
                // the branches below read other fields.
                if (model.getWeixinContent() == null) {
                    Toast.makeText(activity, "获取分享内容为空!", Toast.LENGTH_SHORT).show();
                    LoadingDialogUtils.dismissLoading();
                    return;
                }
                // There are three cases. A screenshot with sourceId 1009 (any letter case) is
                // saved to the cache and shared as an image. A reply with no friend, Weibo or
                // general image gets the bundled default drawable, saved as default.png and shared
                // as a page with that local file. Any other reply is shared as a page with the
                // friend image and the WeChat URL and title.
                if (screenshot != null && SHARE_TYPE_1009.equalsIgnoreCase(sourceId)) {
                    // The same cache file name is reused, so each share overwrites the previous
                    // screenshot file.
                    saveBitmap(screenshot, "screenshotBitmap.png");
                    File file = new File(FileCache.CACHE_PATH
                            + "screenshotBitmap.png");
                    LoadingDialogUtils.dismissLoading();
                    ShareLauncher.shareImage(activity, SharePlatform.FRIEND_CIRCLE, FileCache.CACHE_PATH
                            + "screenshotBitmap.png", new ShareListener() {
                        @Override
                        public void onShareResult(SharePlatform platform, MErrorModel error) {
                            if (shareCallback == null) {
                                ShareActionHandler.handleResult(activity, platform, error);
                            }

                        }
                    });
                } else if (TextUtils.isEmpty(model.getWeixinFriendImage()) && TextUtils.isEmpty(model.getAppWeiboImageUrl()) && TextUtils.isEmpty(model.getImageUrl())){
                    // The decoded drawable is written to the cache so that ShareLauncher receives
                    // a file path instead of a bitmap.
                    Bitmap bitmapDefault = BitmapFactory.decodeResource(activity.getResources(), R.drawable.img_default);
                    saveBitmap(bitmapDefault, "default.png");
                    File file = new File(FileCache.CACHE_PATH + "default.png");
                    ShareBeanNew shareBean = new ShareBeanNew();
                    shareBean.setImage((FileCache.CACHE_PATH + "default.png"));
                    shareBean.setUrl(model.getWeixinFriendUrl());
                    shareBean.setTitle(model.getWeixinFriendTitle());
                    shareBean.setText(model.getWeixinFriendContent());
                    LoadingDialogUtils.dismissLoading();
                    ShareLauncher.shareWebPageWithLocalImage(activity, SharePlatform.FRIEND_CIRCLE, shareBean, new ShareListener() {
                        @Override
                        public void onShareResult(SharePlatform platform, MErrorModel error) {
                            if (shareCallback == null) {
                                ShareActionHandler.handleResult(activity, platform, error);
                            }
                        }
                    });
                }
                else {
                    // This branch sets no text, so only the image, URL and title reach Moments.
                    ShareBeanNew shareBean = new ShareBeanNew();
                    shareBean.setImage(model.getWeixinFriendImage());
                    shareBean.setUrl(model.getWeixinUrl());
                    shareBean.setTitle(model.getWeixinTitle());
                    LoadingDialogUtils.dismissLoading();
                    ShareLauncher.shareWebPage(activity, SharePlatform.FRIEND_CIRCLE, shareBean, new ShareListener() {
                        @Override
                        public void onShareResult(SharePlatform platform, MErrorModel error) {
                            if (shareCallback == null) {
                                ShareActionHandler.handleResult(activity, platform, error);
                            }
                        }
                    });
                }
            }

            @Override
            public void onFailure(NetworkException exception, String tag) {
                LoadingDialogUtils.dismissLoading();
                Toast.makeText(activity, "获取分享失败:" + exception.getMessage(), Toast.LENGTH_SHORT).show();
            }

        };

        wechatListener = new NetworkListener<ShareBean>() {

            @Override
            public void onSuccess(ShareBean model, String tag) {
                // Same null-content guard as for Moments.
                if (model.getWeixinContent() == null) {
                    Toast.makeText(activity, "获取分享内容为空!", Toast.LENGTH_SHORT).show();
                    LoadingDialogUtils.dismissLoading();
                    return;
                }
                // Same screenshot rule as for Moments. Otherwise the page uses the reply's general
                // image URL rather than the friend image, together with the WeChat URL, title and
                // content.
                if (screenshot != null && SHARE_TYPE_1009.equalsIgnoreCase(sourceId)) {
                    saveBitmap(screenshot, "screenshotBitmap.png");
                    File file = new File(FileCache.CACHE_PATH
                            + "screenshotBitmap.png");
                    LoadingDialogUtils.dismissLoading();
                    ShareLauncher.shareImage(activity, SharePlatform.WECHAT, FileCache.CACHE_PATH
                            + "screenshotBitmap.png", new ShareListener() {
                        @Override
                        public void onShareResult(SharePlatform platform, MErrorModel error) {
                            if (shareCallback == null) {
                                ShareActionHandler.handleResult(activity, platform, error);
                            }
                        }
                    });
                } else {
                    ShareBeanNew shareBean = new ShareBeanNew();
                    shareBean.setImage(model.getImageUrl());
                    shareBean.setUrl(model.getWeixinUrl());
                    shareBean.setTitle(model.getWeixinTitle());
                    shareBean.setText(model.getWeixinContent());
                    ShareLauncher.shareWebPage(activity, SharePlatform.WECHAT, shareBean, new ShareListener() {
                        @Override
                        public void onShareResult(SharePlatform platform, MErrorModel error) {
                            if (shareCallback == null) {
                                ShareActionHandler.handleResult(activity, platform, error);
                            }
                        }
                    });
                    // Here loading is dismissed after the launch call, whereas the other branches
                    // dismiss it before.
                    LoadingDialogUtils.dismissLoading();
                }
            }

            @Override
            public void onFailure(NetworkException exception, String tag) {
                LoadingDialogUtils.dismissLoading();
                Toast.makeText(activity, "获取分享失败：" + exception.getMessage(), Toast.LENGTH_SHORT).show();
            }

        };

        copyLinkListener = new NetworkListener<ShareBean>() {

            @Override
            public void onSuccess(ShareBean model, String tag) {
                LoadingDialogUtils.dismissLoading();
                // The WeChat URL from the reply is the text that gets copied.
                String link = model.getWeixinUrl();

                ShareLauncher.copyLink(activity, link);

            }

            @Override
            public void onFailure(NetworkException exception, String tag) {
                LoadingDialogUtils.dismissLoading();
                Toast.makeText(activity, "获取分享失败：" + exception.getMessage(), Toast.LENGTH_SHORT).show();
            }

        };

        weiboListener = new NetworkListener<ShareBean>() {

            @Override
            public void onSuccess(ShareBean model, String tag) {
                // Loading is dismissed up front, so none of the branches below have to close it.
                LoadingDialogUtils.dismissLoading();
                // A null reply shows the unsupported-type toast and shares nothing.
                if (model == null || !(model instanceof ShareBean)) {
                    Toast.makeText(activity, "暂不支持当前分享类型", Toast.LENGTH_SHORT).show();
                    return;
                }

                ShareBean shareBean = model;
                // A screenshot takes priority whatever sourceId is. It is shared with the Weibo
                // text, or with an empty string when the reply has none.
                if (screenshot != null) {
                    String content = "";
                    if (!TextUtils.isEmpty(shareBean.getAppWeiboContent())) {
                        content = shareBean.getAppWeiboContent();
                    }

                    saveBitmap(screenshot, "screenshotBitmap.png");
                    File file = new File(FileCache.CACHE_PATH
                            + "screenshotBitmap.png");
                    ShareLauncher.shareLocalImageWithText(activity, SharePlatform.WEIBO, FileCache.CACHE_PATH
                                    + "screenshotBitmap.png", content,
                            new ShareListener() {
                                @Override
                                public void onShareResult(SharePlatform platform,
                                                          MErrorModel error) {
                                    if (shareCallback == null) {
                                        ShareActionHandler.handleResult(activity, platform, error);
                                    }
                                }
                            });
                } else if (!TextUtils.isEmpty(shareBean.getAppWeiboImageUrl())
                        || !TextUtils.isEmpty(shareBean.getAppWeiboContent())
                        || !TextUtils.isEmpty(shareBean.getAppWeiboVideoUrl())) {
                    // The image from the reply wins. The view's own imageUrl from setExtraParams
                    // is the fallback, and it may still be empty or null.
                    String imageUrl = TextUtils.isEmpty(shareBean.getAppWeiboImageUrl()) ? ShareView.this.imageUrl : shareBean.getAppWeiboImageUrl();

                    // With no video, an image is shared as image plus text, and no image leads to
                    // a Weibo page with an empty title. With a video, the video URL and its title
                    // are shared as a web page. In every case, if com.sina.weibo is not installed
                    // and the reply has weiboContent, that value is opened as a URL in an in-app
                    // web view instead.
                    if (TextUtils.isEmpty(shareBean.getAppWeiboVideoUrl())) {
                        if (!TextUtils.isEmpty(imageUrl)) {
                            if(!CountFormatter.isAppInstalled(activity, "com.sina.weibo") && !TextUtils.isEmpty(shareBean.getWeiboContent())){
                                Navigator.startWebView(activity, shareBean.getWeiboContent(), "h5", null, true, true, true, false, null);
                            } else {
                                ShareLauncher.shareImageWithText(activity, SharePlatform.WEIBO, imageUrl, shareBean.getAppWeiboContent(),
                                        new ShareListener() {
                                            @Override
                                            public void onShareResult(SharePlatform platform,
                                                                      MErrorModel error) {
                                                if (shareCallback == null) {
                                                    ShareActionHandler.handleResult(activity, platform, error);
                                                }

                                            }
                                        });
                            }
                        } else {
                            if (!CountFormatter.isAppInstalled(activity, "com.sina.weibo") && !TextUtils.isEmpty(shareBean.getWeiboContent())) {
                                Navigator.startWebView(activity, shareBean.getWeiboContent(), "h5", null, true, true, true, false, null);
                            } else {
                                // The title is left empty, and the video URL, which is empty in
                                // this branch, becomes the page URL.
                                ShareBeanNew shareBeanNew = new ShareBeanNew();
                                shareBeanNew.setImage(imageUrl);
                                shareBeanNew.setTitle("");
                                shareBeanNew.setUrl(shareBean.getAppWeiboVideoUrl());
                                shareBeanNew.setText(shareBean.getAppWeiboContent());
                                ShareLauncher.shareWeiboPage(activity, SharePlatform.WEIBO, shareBeanNew, new ShareListener() {
                                    @Override
                                    public void onShareResult(SharePlatform platform, MErrorModel error) {
                                        if (shareCallback == null) {
                                            ShareActionHandler.handleResult(activity, platform, error);
                                        }
                                    }
                                });
                            }
                        }
                    } else {
                        if (!CountFormatter.isAppInstalled(activity, "com.sina.weibo") && !TextUtils.isEmpty(shareBean.getWeiboContent())) {
                            Navigator.startWebView(activity, shareBean.getWeiboContent(), "h5", null, true, true, true, false, null);
                        } else {
                            ShareBeanNew shareBeanNew = new ShareBeanNew();
                            // imageUrl may be empty here, because the video branch does not
                            // require an image.
                            shareBeanNew.setImage(imageUrl);
                            shareBeanNew.setUrl(shareBean.getAppWeiboVideoUrl());
                            shareBeanNew.setTitle(shareBean.getAppWeiboVideoTitle());
                            shareBeanNew.setText(shareBean.getAppWeiboContent());
                            ShareLauncher.shareWebPage(activity, SharePlatform.WEIBO, shareBeanNew, new ShareListener() {
                                @Override
                                public void onShareResult(SharePlatform platform, MErrorModel error) {
                                    if (shareCallback == null) {
                                        ShareActionHandler.handleResult(activity, platform, error);
                                    }
                                }
                            });
                        }
                    }
                } else {
                    Toast.makeText(activity, "暂不支持当前分享类型", Toast.LENGTH_SHORT).show();
                }

            }


            @Override
            public void onFailure(NetworkException exception, String tag) {
                LoadingDialogUtils.dismissLoading();
                Toast.makeText(activity, "获取分享失败：" + exception.getMessage(), Toast.LENGTH_SHORT).show();
            }

        };

        mtimeListener = new NetworkListener<ShareBean>() {

            @Override
            public void onSuccess(final ShareBean model, String tag) {

                // Without preset content the input dialog would have nothing to prefill, so the
                // flow stops with a toast.
                if (model.getMtimeContent() == null) {
                    LoadingDialogUtils.dismissLoading();
                    Toast.makeText(activity, "获取分享内容为空!", Toast.LENGTH_SHORT).show();
                    return;
                }

                LoadingDialogUtils.dismissLoading();

                // Loading is dismissed before the input dialog opens; confirm shows it again while
                // the post is sent.
                final InputDialog inputDialog = new InputDialog(activity);
                inputDialog.setHeight(210);
                inputDialog.setContent(model.getMtimeContent());
                inputDialog.setCancelListener(v -> inputDialog.dismiss());
                inputDialog.setConfirmListener(v -> {
                    // The limit counts the preset content plus the user's text, not the joining
                    // space. For example, 100 + 41 = 141 is rejected and the dialog stays open,
                    // while 100 + 40 passes.
                    if ((model.getMtimeContent().length() + inputDialog.getInputText().length()) > 140) {
                        Toast.makeText(activity, "分享内容字数上限为140字", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    inputDialog.dismiss();
                    LoadingDialogUtils.showLoading(activity);
                    // A missing image URL is sent as an empty string. The post uses sourceId and
                    // sourceType as they are at confirm time, and its result goes to
                    // shareResultListener.
                    String mtimeImageUrl = TextUtils.isEmpty(model.getMtimeImageUrl()) ? "" : model.getMtimeImageUrl();
                    String content = model.getMtimeContent() + " " + inputDialog.getInputText();
                    new ShareRequester().postShare(sourceId, content, sourceType, "", "", "", mtimeImageUrl, shareResultListener);

                });
                inputDialog.show();

            }

            @Override
            public void onFailure(NetworkException exception, String tag) {
                LoadingDialogUtils.dismissLoading();
                Toast.makeText(activity, "获取分享失败：" + exception.getMessage(), Toast.LENGTH_SHORT).show();
            }

        };

    }

    @Override
    public void onClick(View v) {
        handleClick(v.getId());
    }

    /**
     * Replaces shareUrl with imageUrl in two cases: when shareUrl is empty, or when shareUrl is
     * under 10 characters and imageUrl is non-empty and longer than 10. For example, a 5-character
     * shareUrl with a 40-character imageUrl becomes the image URL, while a 12-character shareUrl
     * is kept. When shareUrl is empty the copy happens whatever imageUrl holds, including null.
     */
    private void useFallbackUrl() {
        if (TextUtils.isEmpty(shareUrl) || (shareUrl.length() < 10 && !TextUtils.isEmpty(imageUrl) && imageUrl.length() > 10)) {
            shareUrl = imageUrl;
        }
    }

    /**
     * Records a back-key press as the close reason. Returning false leaves the event unconsumed,
     * so the dialog still cancels, and its dismiss override then reports the close with this
     * value.
     */
    private void setKeyListener() {

        dialog.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode== KeyEvent.KEYCODE_BACK) {
                    closeWay = StatisticEnum.EnumCloseWay.KEYCODE_BACK.getValue();
                }
                return false;
            }
        });

    }

    /**
     * With a screenshot, shares the saved file directly and sends no server request. Without one,
     * it requests content, which qqListener then handles.
     */
    private void shareToQq() {
        if (screenshot != null) {
            saveBitmap(screenshot, "screenshotBitmap.png");
            File file = new File(FileCache.CACHE_PATH
                  + "screenshotBitmap.png");
            if (file.exists()) {
                ShareLauncher.shareImage(activity, SharePlatform.QQ, FileCache.CACHE_PATH
                                + "screenshotBitmap.png",
                        new ShareListener() {
                            @Override
                            public void onShareResult(SharePlatform platform, MErrorModel error) {
                                if (shareCallback == null) {
                                    ShareActionHandler.handleResult(activity, platform, error);
                                }
                                // On the screenshot path, loading closes only after the platform
                                // reports back, or at once if the file was not written.
                                LoadingDialogUtils.dismissLoading();
                            }
                        });
            } else {
                LoadingDialogUtils.dismissLoading();
            }
        } else {
            requestShare(qqListener, sourceType, sourceId, sourceSubType, sourceExtra, shareUrl, extraParamA, extraParamB, extraParamC);

        }
    }

    /**
     * When WeChat is not installed, shows a toast, dismisses loading and sends no request;
     * otherwise friendCircleListener handles the reply.
     */
    private void shareToMoments() {
        if (!AppUtils.isWeChatInstalled(activity)) {
            Toast.makeText(activity, "请先安装微信客户端", Toast.LENGTH_LONG).show();
            LoadingDialogUtils.dismissLoading();
            return;
        }
        requestShare(friendCircleListener, sourceType, sourceId, sourceSubType, sourceExtra, shareUrl, extraParamA, extraParamB, extraParamC);
    }

    /**
     * Same install check as shareToMoments; the reply goes to wechatListener.
     */
    private void shareToWeChatFriend() {
        if (!AppUtils.isWeChatInstalled(activity)) {
            Toast.makeText(activity, "请先安装微信客户端", Toast.LENGTH_LONG).show();
            LoadingDialogUtils.dismissLoading();
            return;
        }

        requestShare(wechatListener, sourceType, sourceId, sourceSubType, sourceExtra, shareUrl, extraParamA, extraParamB, extraParamC);

    }

    /**
     * No install check here; the Weibo listener decides later whether to fall back to a web view.
     */
    private void shareToWeibo() {
        requestShare(weiboListener, sourceType, sourceId, sourceSubType, sourceExtra, shareUrl, extraParamA, extraParamB, extraParamC);
    }


    /**
     * Skipped when no page code is set. Otherwise it sends the caller's extra key and value plus
     * closeWay, with statPageSource in the slot where buildStatString passes statPageType.
     */
    private void reportClose() {
        if (TextUtils.isEmpty(statPageCode)) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put(statExtraKey, statExtraValue);
        map.put("closeWay", closeWay);
        StatisticPageBean statBean = statisticBuilder.createPageBean(statPageCode, "", statPageSource, "", "", "", map);
        StatisticManager.getInstance().report(statBean);
    }


    public interface ShareViewListener {
        void onEvent(ShareViewEventType type);
    }

    public enum ShareViewEventType {
        TYPE_CLOSE
    }

    /**
     * An empty sub type or extra becomes "0", and an empty shareUrl becomes "". sourceType and
     * sourceId are stored as given, including null.
     */
    public void setShareParams(String sourceType, String sourceId, String sourceSubType, String sourceExtra, String shareUrl) {
        this.sourceType = sourceType;
        this.sourceId = sourceId;
        this.sourceSubType = (TextUtils.isEmpty(sourceSubType) ? DEFAULT_SUB_CODE : sourceSubType);
        this.sourceExtra = (TextUtils.isEmpty(sourceExtra) ? DEFAULT_TYPE_CODE : sourceExtra);
        this.shareUrl = (TextUtils.isEmpty(shareUrl) ? EMPTY_CODE : shareUrl);
    }

    public void setPageInfo(String pageId, String pageName) {
        this.statPageId = pageId;
        this.statPageName = pageName;
    }

    public void setEventListener(ShareViewListener listener) {
        this.viewListener = listener;
    }

    /**
     * Wires all eight share buttons and the close button to this instance. resetFields runs first
     * so the defaults are in place before the listeners or setters are used.
     */
    public ShareView(Activity activity) {
        super();

        resetFields();

        this.activity = activity;
        // Overriding dismiss makes every close path run reportClose and then notify viewListener
        // after super.dismiss has removed the window. This includes the close button, the back key
        // and a touch outside.
        dialog = new Dialog(this.activity, R.style.transparentFrameWindowStyle) {
            @Override
            public void dismiss() {
                super.dismiss();
                reportClose();
                if (viewListener != null) {
                    viewListener.onEvent(ShareViewEventType.TYPE_CLOSE);
                }
            }
        };

        setKeyListener();

        contentView = View.inflate(this.activity, R.layout.act_share, null);
        TextView emailBtn = (TextView) contentView.findViewById(R.id.share_email);
        emailBtn.setOnClickListener(this);

        TextView smsBtn = (TextView) contentView.findViewById(R.id.share_sms);
        smsBtn.setOnClickListener(this);

        TextView weChatWorldBtn = (TextView) contentView.findViewById(R.id.share_weichat_world);
        weChatWorldBtn.setOnClickListener(this);
        TextView weiboBtn = (TextView) contentView.findViewById(R.id.share_weibo_sina);
        weiboBtn.setOnClickListener(this);

        TextView qqFriendBtn = (TextView) contentView.findViewById(R.id.share_qq_friend);
        qqFriendBtn.setOnClickListener(this);

        TextView mtimeBtn = (TextView) contentView.findViewById(R.id.share_mtime);
        mtimeBtn.setOnClickListener(this);

        TextView weChatFriendBtn = (TextView) contentView.findViewById(R.id.share_weixin_friend);
        weChatFriendBtn.setOnClickListener(this);

        TextView copyBtn = (TextView) contentView.findViewById(R.id.share_copy);
        copyBtn.setOnClickListener(this);

        ImageButton closeBtn = (ImageButton) contentView.findViewById(R.id.close);
        closeBtn.setOnClickListener(this);

        initListeners();
    }

    /**
     * Only mode 5 builds a dialog, and it shows just Moments, WeChat friend and QQ. For any other
     * mode, dialog and contentView stay null, so show3 and close clicks do nothing and only
     * shareToPlatform produces a share.
     */
    public ShareView(Activity activity, int mode) {
        super();

        resetFields();

        this.activity = activity;
        setPageInfo((String) null, (String) null);
        initListeners();

        if (mode == 5) {

            dialog = new Dialog(this.activity, R.style.transparentFrameWindowStyle) {
                @Override
                public void dismiss() {
                    super.dismiss();
                    reportClose();
                    if (viewListener != null) {
                        viewListener.onEvent(ShareViewEventType.TYPE_CLOSE);
                    }
                }
            };

            setKeyListener();

            contentView = View.inflate(this.activity, R.layout.act_share,
                    null);

            // Hidden buttons are not wired, so their ids reach handleClick only through a direct
            // call.
            contentView.findViewById(R.id.share_weibo_sina).setVisibility(View.GONE);
            contentView.findViewById(R.id.share_copy).setVisibility(View.GONE);


            contentView.findViewById(R.id.share_mtime).setVisibility(View.GONE);
            contentView.findViewById(R.id.share_sms).setVisibility(View.GONE);
            contentView.findViewById(R.id.share_email).setVisibility(View.GONE);

            TextView weChatWorldBtn = (TextView) contentView.findViewById(R.id.share_weichat_world);
            weChatWorldBtn.setOnClickListener(this);


            TextView qqFriendBtn = (TextView) contentView.findViewById(R.id.share_qq_friend);
            qqFriendBtn.setOnClickListener(this);

            TextView weChatFriendBtn = (TextView) contentView.findViewById(R.id.share_weixin_friend);
            weChatFriendBtn.setOnClickListener(this);


            ImageButton closeBtn = (ImageButton) contentView.findViewById(R.id.close);
            closeBtn.setOnClickListener(this);

        }
    }

    /**
     * Null or empty values become "" first, since URLDecoder.decode rejects null. Each value is
     * then URL-decoded as UTF-8, so "a%20b+c" becomes "a b c".
     */
    public void setExtraParams(String extraParamA, String extraParamB, String extraParamC, String imageUrl) {
        this.extraParamA = (TextUtils.isEmpty(extraParamA) ? "" : extraParamA);
        this.extraParamB = (TextUtils.isEmpty(extraParamB) ? "" : extraParamB);
        this.extraParamC = (TextUtils.isEmpty(extraParamC) ? "" : extraParamC);
        this.imageUrl = (TextUtils.isEmpty(imageUrl) ? "" : imageUrl);

        // Decoding stops at the first malformed value. Fields decoded before it keep their decoded
        // form, the rest stay raw, and no error is reported.
        try {
            this.imageUrl = URLDecoder.decode(this.imageUrl, "UTF-8");
            this.extraParamA = URLDecoder.decode(this.extraParamA, "UTF-8");
            this.extraParamB = URLDecoder.decode(this.extraParamB, "UTF-8");
            this.extraParamC = URLDecoder.decode(this.extraParamC, "UTF-8");
        } catch (Exception e) {
        }
    }

    /**
     * 统计信息
     *
     * @param statPageCode 统计页面唯一标识
     * @param statPageType 统计页面类别
     * @param statExtraKey 统计扩展字段key
     */
    public void setStatInfo(
            String statPageCode,
            String statPageType,
            String statPageSource,
            String statExtraKey,
            String statExtraValue) {
        this.statPageCode = statPageCode;
        this.statPageType = statPageType;
        this.statPageSource = statPageSource;
        this.statExtraKey = statExtraKey;
        this.statExtraValue = statExtraValue;
    }


    /**
     * Reports a page bean with the given params immediately and returns its string form.
     * handleClick uses the returned string only on the mtime login path, where it is passed to the
     * login screen.
     */
    private String buildStatString(Map<String, String> params) {
        StatisticPageBean statBean = statisticBuilder.createPageBean(
                statPageCode, "", statPageType, "", "", "", params);

        StatisticManager.getInstance().report(statBean);

        return statBean.toString();
    }


    /**
     * Needs a constructor that built the dialog. Sets the content at full screen width, applies
     * the slide animation, moves the window to y equal to the screen height and allows cancel on
     * outside touch. It also resets closeWay so an earlier close reason does not carry over.
     */
    public void show3() {
        if (activity != null && dialog != null) {
            dialog.setContentView(contentView, new ViewGroup.LayoutParams(FrameConstant.SCREEN_WIDTH, ViewGroup.LayoutParams.WRAP_CONTENT));
            Window window = dialog.getWindow();
            window.setWindowAnimations(R.style.main_menu_animstyle);
            WindowManager.LayoutParams wl = window.getAttributes();
            wl.x = 0;
            wl.y = FrameConstant.SCREEN_HEIGHT;
            dialog.onWindowAttributesChanged(wl);
            dialog.setCanceledOnTouchOutside(true);
            closeWay = StatisticEnum.EnumCloseWay.OTHER_AREA.getValue();
            dialog.show();
        }
    }

    /**
     * Close is handled first and returns before the loading indicator is shown. Every other id
     * shows loading, applies useFallbackUrl and then dispatches; each share path is responsible
     * for dismissing loading.
     */
    public void handleClick(int viewId) {
        if (R.id.close == viewId) {
            if (dialog != null) {
                // Set before dismiss so the dismiss override reports the close button as the
                // reason.
                closeWay = StatisticEnum.EnumCloseWay.CLOSE_BTN.getValue();
                dialog.dismiss();
            }
            return;
        }

        Map<String, String> params = null;
        LoadingDialogUtils.showLoading(activity);
        useFallbackUrl();

        // Statistics are collected only when a page code is set; params then holds the extra key
        // and value, and shareTo is added later.
        boolean needStatistic = !TextUtils.isEmpty(statPageCode);
        if (needStatistic) {
            params = new HashMap<String, String>();
            params.put(statExtraKey, statExtraValue);
        }
        String statShareTo = "";
        String statEventName = null;

        switch (viewId) {
            case R.id.share_email:
                statShareTo = StatisticEnum.EnumShareTo.MAIL.getValue();
                statEventName = "邮件";
                requestShare(emailListener, sourceType, sourceId, sourceSubType, sourceExtra, shareUrl, extraParamA, extraParamB, extraParamC);
                break;
            case R.id.share_sms:
                statShareTo = StatisticEnum.EnumShareTo.MESSAGE.getValue();
                statEventName = "短信";
                requestShare(smsListener, sourceType, sourceId, sourceSubType, sourceExtra, shareUrl, extraParamA, extraParamB, extraParamC);
                break;
            case R.id.share_weichat_world:
                statShareTo = StatisticEnum.EnumShareTo.MOMENTS.getValue();
                statEventName = "微信朋友圈";

                shareToMoments();
                break;
            case R.id.share_weixin_friend:
                statShareTo = StatisticEnum.EnumShareTo.WE_CHAT.getValue();
                statEventName = "微信好友";

                shareToWeChatFriend();
                break;
            case R.id.share_weibo_sina:
                statShareTo = StatisticEnum.EnumShareTo.WEIBO.getValue();
                statEventName = "微博";
                shareToWeibo();
                break;
            case R.id.share_qq_friend:
                statShareTo = StatisticEnum.EnumShareTo.QQ.getValue();
                statEventName = "QQ";
                shareToQq();
                break;
            case R.id.share_mtime:
                String mtimeShareTo = StatisticEnum.EnumShareTo.MTIME.getValue();
                // When the user is not logged in, no request is sent. Loading is closed, a
                // tracking event is sent, and login starts with either an empty string or the
                // reported statistic string. The return skips the common statistics below.
                if (LoginManager.isLogin()) {
                    statShareTo = mtimeShareTo;
                    statEventName = "时光网";
                    requestShare(mtimeListener, sourceType, sourceId, sourceSubType, sourceExtra, shareUrl, extraParamA, extraParamB, extraParamC);
                } else {
                    LoadingDialogUtils.dismissLoading();

                    StatService.onEvent(activity, "10061", "时光网");

                    if (needStatistic) {
                        params.put("shareTo", mtimeShareTo);
                        statShareTo = buildStatString(params);
                    }
                    Navigator.startLogin(activity, statShareTo);
                    return;
                }
                break;
            case R.id.share_copy:
                statShareTo = StatisticEnum.EnumShareTo.LINK.getValue();
                statEventName = "复制链接";
                requestShare(copyLinkListener, sourceType, sourceId, sourceSubType, sourceExtra, shareUrl, extraParamA, extraParamB, extraParamC);
                break;
            default:
                break;
        }

        // Only platform clicks that set statShareTo are reported, and only when statistics are
        // enabled.
        if (needStatistic && !TextUtils.isEmpty(statShareTo)) {
            params.put("shareTo", statShareTo);
            buildStatString(params);
        }

        // With a screenshot, the four image-capable platforms log their own event inside
        // reportShareEvent. Every other click logs the generic event with statEventName.
        if (!reportShareEvent(viewId)) {
            StatService.onEvent(activity, "10061", statEventName);
        }
    }

    // 1 微信好友, 2 微信朋友圈, 3 微博, 4 QQ
    public void shareToPlatform(int platformType) {
        // Goes straight to the platform path without handleClick, so no loading is shown, no
        // fallback URL is applied and no statistics are sent. Numbers other than 1 to 4 do
        // nothing.
        switch (platformType) {
            case 1:
                shareToWeChatFriend();
                break;
            case 2:
                shareToMoments();
                break;
            case 3:
                shareToWeibo();
                break;
            case 4:
                shareToQq();
                break;
            default:
                break;
        }
    }


    /**
     * Set before a click. The share paths that use it write it to the same cache file on each
     * share.
     */
    public void setScreenshot(Bitmap screenshot) {
        this.screenshot = screenshot;

    }

    /**
     * Returns true only when a screenshot is set and viewId is one of the four image-capable
     * buttons, after logging that platform's event; the caller then skips the generic event.
     */
    private boolean reportShareEvent(int viewId) {
        if (screenshot == null) {
            return false;
        }
        switch (viewId) {
            case R.id.share_weichat_world:
                StatService.onEvent(activity, "10122", "分享到微信朋友圈");

                return true;

            case R.id.share_weixin_friend:
                StatService.onEvent(activity, "10122", "分享到微信好友");

                return true;

            case R.id.share_weibo_sina:
                StatService.onEvent(activity, "10122", "分享到新浪微博");

                return true;
            case R.id.share_qq_friend:
                StatService.onEvent(activity, "10122", "分享到QQ好友");
                return true;

            default:
                return false;
        }
    }

    /**
     * Crops the top-left square whose side is the shorter edge, scales it into an 80×80 RGB_565
     * bitmap and JPEG-encodes it at quality 100. For example, a 300×200 source uses its region
     * (0,0)-(200,200). The source is recycled when needRecycle is true, so the caller must not use
     * it afterward.
     */
    private static byte[] createThumbnail(Bitmap source, boolean needRecycle) {
        int width = 80, height = 80;
        int x = 0, y = 0, w = 0, h = 0;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        if (source.getHeight() > source.getWidth()) {
            w = source.getWidth();
            h = source.getWidth();
        } else {
            w = source.getHeight();
            h = source.getHeight();
        }
        canvas.drawBitmap(source, new Rect(x, y, x + w, y + h), new Rect(0, 0, width, height), null);

        if (needRecycle) source.recycle();

        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, output);
        bitmap.recycle();

        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * Creates the cache directory when needed and deletes any existing file of that name, so each
     * call replaces the file. Returns false when opening or writing the stream throws.
     */
    private boolean saveBitmap(Bitmap bitmap, String filename) {
        boolean success = false;
        File f = new File(FileCache.CACHE_PATH);
        if (!f.exists()) {
            f.mkdirs();
        }
        File file = new File(FileCache.CACHE_PATH + filename);
        if (file.exists()) {
            file.delete();
        }
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(FileCache.CACHE_PATH + filename);
            // PNG is lossless, so the quality argument has no effect on the saved image.
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos);
            fos.close();
            success = true;
        } catch (Exception e) {
            success = false;
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ioe) {
                }
            }
        }

        return success;
    }

    /**
     * Sets the source ids and imageUrl to null and the optional values to empty; both constructors
     * call it first.
     */
    private void resetFields() {
        sourceType = null;
        sourceId = null;
        sourceSubType = EMPTY_CODE;
        sourceExtra = EMPTY_CODE;
        shareUrl = EMPTY_CODE;

        extraParamC = EMPTY_CODE;
        extraParamB = EMPTY_CODE;
        extraParamA = EMPTY_CODE;
        imageUrl = null;
    }

    /**
     * Uses a new ShareRequester for each call. The reply arrives later through the given listener,
     * which must dismiss the loading indicator. The method is public, so a caller can pass its own
     * listener and values instead of the fields.
     */
    public void requestShare(NetworkListener<ShareBean> listener, String sourceType, String sourceId,
                             String sourceSubType, String sourceExtra, String shareUrl, String extraParamA,
                             String extraParamB, String extraParamC) {
        new ShareRequester().requestShareInfo(sourceType, sourceId, sourceSubType, sourceExtra, shareUrl, extraParamA, extraParamB, extraParamC, listener);
    }

}
