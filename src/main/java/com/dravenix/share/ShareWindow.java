/*
 * Shows a bottom share sheet in a Dialog and, when a platform button is tapped, builds a
 * ShareBeanNew from fetched share data and passes it to ShareHelper for WeChat, Moments, QQ,
 * Weibo, SMS, email, link copying or a posted text share. The data comes from one of two requests.
 * fetchShareData, keyed by content id, type and source, fills shareData. fetchOriginShareData
 * fills originData. Either request calls showDialog on a non-null result, and setUseOriginData
 * must be called before any tap so that onClick reads originData instead of shareData. Close and
 * share taps are reported through StatisticManager once setStatParams supplies a page name, and
 * posted-share outcomes reach a ShareResultListener through resultHandler.
 */
package com.dravenix.share;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.dravenix.R;
import com.dravenix.account.UserManager;
import com.dravenix.base.network.NetworkException;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.base.share.ShareListener;
import com.dravenix.base.share.ShareMessage;
import com.dravenix.base.share.SharePlatform;
import com.dravenix.statistic.large.StatisticEnum;
import com.dravenix.statistic.large.bean.StatisticPageBean;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.beans.ResultBean;
import com.dravenix.bussiness.mine.login.activity.LoginActivity;
import com.dravenix.common.utils.Utils;
import com.dravenix.constant.FrameConstant;
import com.dravenix.data.statistic.StatisticManager;
import com.dravenix.share.api.ShareBusiness;
import com.dravenix.share.bean.ShareBeanNew;
import com.dravenix.share.bean.ShareDataBean;
import com.dravenix.share.bean.ShareOriginDataBean;
import com.dravenix.util.LoadingUtils;
import com.dravenix.util.ShareInputDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * One instance owns one Dialog and its inflated view, and acts as the click listener for every
 * button wired in initDialog, so onClick dispatches purely on the view id.
 */
public class ShareWindow implements View.OnClickListener {
    // dialog使用的View
    private View dialogView;
    // dialog对象
    private Dialog dialog;

    /**
     * Height given to the player layout root; it is converted to pixels with Utils.dip2px after
     * the first layout pass.
     */
    private static final float DIALOG_HEIGHT_DP = 109f;

    /**
     * Event kinds for the share view; TYPE_CLOSE is its only value.
     */
    public enum ShareViewEventType {
        TYPE_CLOSE
    }

    public static final String SHARE_CODE_EMPTY = "";
    public static final String SHARE_CODE_1 = "1";
    public static final String SHARE_CODE_2 = "2";
    public static final String SHARE_CODE_3301 = "3301";
    public static final String SHARE_CODE_6 = "6";
    public static final String SHARE_CODE_11 = "11";
    public static final String SHARE_CODE_21 = "21";
    public static final String SHARE_CODE_33 = "33";
    public static final String SHARE_CODE_51 = "51";
    public static final String SHARE_CODE_52 = "52";
    public static final String SHARE_CODE_85 = "85";
    public static final String SHARE_CODE_90 = "90";
    public static final String SHARE_CODE_100 = "100";
    public static final String SHARE_CODE_109 = "109";
    public static final String SHARE_CODE_111 = "111";
    public static final String SHARE_CODE_330 = "330";
    public static final String SHARE_CODE_331 = "331";
    public static final String SHARE_CODE_332 = "332";
    public static final String SHARE_CODE_333 = "333";
    public static final String SHARE_CODE_334 = "334";
    public static final String SHARE_CODE_335 = "335";
    public static final String SHARE_CODE_337 = "337";
    public static final String SHARE_CODE_1001 = "1001";
    public static final String SHARE_CODE_1009 = "1009";
    public static final String SHARE_CODE_2006 = "2006";
    public static final String SHARE_CODE_2007 = "2007";

    // 分享type,2时隐藏第二排分享按钮
    public static final int SHARE_TYPE_0 = 0;
    public static final int SHARE_TYPE_1 = 1;
    /**
     * This is the only share type checked in this class: the three-argument constructor hides
     * share_second_part when it is passed.
     */
    public static final int SHARE_TYPE_2 = 2;

    public static final String SHARE_SOURCE_112 = "112";
    public static final String SHARE_SOURCE_113 = "113";
    public static final String SHARE_SOURCE_116 = "116";
    public static final String SHARE_SOURCE_119 = "119";

    /**
     * Set by prepareShare and sent by fetchShareData and shareToMtime. onClick compares it,
     * ignoring case, with "1009" to choose the image-only WeChat and Moments share.
     */
    String contentType;
    /**
     * Set by prepareShare and sent by fetchShareData and as the id in shareToMtime.
     */
    String contentId;
    /**
     * Is empty after resetShareParams, which makes fetchShareData skip the request. prepareShare
     * replaces an empty value with DEFAULT_SOURCE_ID so that the request runs. The value is parsed
     * with Integer.valueOf, so a non-numeric source throws NumberFormatException.
     */
    private String sourceType;

    /**
     * Filled by fetchShareData. When useOriginData is false, onClick dereferences it in most
     * branches without a null check, so a tap is only valid after a successful fetch has shown the
     * dialog.
     */
    ShareDataBean shareData;
    /**
     * Filled by fetchOriginShareData. When useOriginData is true, onClick reads every field from
     * here, apart from the email image, which still comes from shareData.
     */
    ShareOriginDataBean originData;
    /**
     * Only setUseOriginData sets this, and nothing clears it, so one instance stays on originData
     * once it is switched.
     */
    private boolean useOriginData = false;
    Activity activity;
    private ShareEventListener eventListener;
    /**
     * The close reason written into the close report. It starts as tapping outside, becomes the
     * back key on a back press, and becomes the close button when the close icon is tapped. Only
     * those spots assign it, so a later close on the same instance reports the most recent value.
     */
    private String closeWay = StatisticEnum.EnumCloseWay.OTHER_AREA
            .getValue();
    private static final String DEFAULT_SOURCE_ID = "0";
    /**
     * Nothing in this class assigns it. Each share callback calls ShareResultHelper.handleResult
     * only while this is null.
     */
    ShareListener shareListener;
    private ShareMessage shareMessage = null;

    private static final String EMPTY_VALUE = "";
    private static final String WECHAT_LOGIN_ACTION = "com.dravenix.wxapi.wxlogin";
    /**
     * Set only by the two-argument constructor. resultHandler forwards result codes to it.
     */
    private ShareResultListener resultListener;
    /**
     * Set to true by the close button and by every call to the overridden dismiss(), then passed
     * to ShareEventListener.onDismissed.
     */
    private boolean closedByUser;

    /**
     * Callbacks for the owner of the share sheet. Within this class only onDismissed and
     * onSharePlatform are invoked.
     */
    public interface ShareEventListener {

        void onShareCode(int shareType);

        void onShareCodeWithMessage(int shareType, String resultMsg);

        /**
         * get event when share dialog has been dismissed
         */
        void onDismissed(boolean clicked);

        /**
         * @param platform
         * share to which platform
         */
        void onSharePlatform(String platform);
    }

    /**
     * Base business parameters copied into every report. setStatParams replaces the contents in
     * place, so the map object itself is never swapped.
     */
    private Map<String, String> statParams = new HashMap<String, String>();
    /**
     * A boxed Boolean that onClick unboxes. Passing null to setStatEnabled makes the next platform
     * tap throw NullPointerException. When true, every platform branch that reaches the end of the
     * switch sends both reports.
     */
    private Boolean statEnabled = false;
    private String referPage;
    /**
     * When null or empty, both reportCloseEvent and reportShareEvent send nothing.
     */
    private String statPageName;

    /**
     * construction method.
     */
    public ShareWindow(Activity context) {
        // This constructor requests nothing. The dialog appears only after startShare,
        // prepareShare or startOriginShare receives a non-null result.
        resetShareParams();
        this.activity = context;
        initDialog(context, false);
    }

    /**
     * construction method.
     *
     * @param shareType 分享type,为2时隐藏第二排分享按钮
     * @param isPlayer  是否使用播放器的分享布局
     */
    public ShareWindow(Activity context, int shareType, boolean isPlayer) {
        resetShareParams();
        this.activity = context;
        // Runs right after resetShareParams, so sourceType is still empty. fetchShareData
        // therefore only shows and then dismisses the loading indicator, without sending a
        // request.
        fetchShareData();
        initDialog(context, isPlayer);
        // The second row exists only in the view inflated above, so this lookup must come after
        // initDialog.
        if (shareType == SHARE_TYPE_2) {
            dialogView.findViewById(R.id.share_second_part).setVisibility(View.GONE);
        }
    }

    /**
     * constructor method.
     *
     * @param context
     * @param resultListener
     */
    public ShareWindow(Activity context, ShareResultListener resultListener) {
        // resultListener later receives codes from resultHandler, after a posted original share or
        // an original Moments share.
        resetShareParams();
        this.activity = context;
        this.resultListener = resultListener;
        initDialog(context, false);
    }

    /**
     * set share original data.
     */
    public void setUseOriginData() {
        // Must be set before the user taps a button. onClick then reads originData in every
        // platform branch.
        this.useOriginData = true;
    }

    // 基础数据统计
    public void setStatEnabled(Boolean enabled) {
        statEnabled = enabled;
    }

    public Dialog getDialog() {
        return dialog;
    }

    public void showDialog() {
        // Does nothing once the activity is finishing. It also does nothing after a failed or
        // empty fetch has set dialog to null.
        if (activity != null && !activity.isFinishing()) {
            if (dialog != null) {
                dialog.setContentView(dialogView, new ViewGroup.LayoutParams(
                        FrameConstant.SCREEN_WIDTH, ViewGroup.LayoutParams.WRAP_CONTENT));
                Window dialogWindow = dialog.getWindow();
                dialogWindow.setWindowAnimations(R.style.main_menu_animstyle);
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.x = 0;
                lp.y = FrameConstant.SCREEN_HEIGHT;
                dialog.onWindowAttributesChanged(lp);
                dialog.setCanceledOnTouchOutside(true);
                dialog.show();

                // The listener is attached after the first show. It reports closedByUser to the
                // owner each time the dialog is dismissed.
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        if (eventListener != null) {
                            eventListener.onDismissed(
                                    closedByUser);
                        }
                    }
                });

                dialog.show();
            }
        }
    }

    private void initDialog(Activity context, Boolean isPlayer) {
        // An anonymous subclass, so that every close path reports the close event and marks the
        // sheet as closed by the user. On Android, cancel() calls dismiss(), so outside taps and
        // back presses pass through here as well.
        dialog = new Dialog(context, R.style.transparentFrameWindowStyle) {
            @Override
            public void dismiss() {
                super.dismiss();
                // reportCloseEvent reads closeWay, which is why the key listener and the close
                // button set closeWay before dismiss runs.
                reportCloseEvent();
                closedByUser = true;
            }
        };
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode,
                                 KeyEvent event) {
                // Only records the back key as the close reason. Returning false leaves the key to
                // the dialog, which then cancels itself.
                if (event.getAction() == KeyEvent.ACTION_DOWN
                        && keyCode == KeyEvent.KEYCODE_BACK) {
                    closeWay = StatisticEnum.EnumCloseWay.KEYCODE_BACK
                            .getValue();
                }
                return false;
            }
        });

        // The player layout wires four buttons, for WeChat friends, Moments, Weibo and QQ. onClick
        // handles each of them in the same case as its default-layout counterpart.
        if (isPlayer) {
            dialogView = View.inflate(context, R.layout.player_share_layout,
                    null);
            LinearLayout weixinFriend = dialogView
                    .findViewById(R.id.player_sdk_share_weixin);
            weixinFriend.setOnClickListener(this);
            LinearLayout wxScopeLayout = dialogView
                    .findViewById(R.id.player_sdk_share_friend);
            wxScopeLayout.setOnClickListener(this);
            LinearLayout weiboLayout = dialogView
                    .findViewById(R.id.player_sdk_share_sina);
            weiboLayout.setOnClickListener(this);
            LinearLayout qqFriendLayout = dialogView
                    .findViewById(R.id.player_sdk_share_qq);
            qqFriendLayout.setOnClickListener(this);
            // 设置宽度和高度
            final DisplayMetrics metrics = new DisplayMetrics();
            context.getWindowManager().getDefaultDisplay()
                    .getMetrics(metrics);

            final RelativeLayout rootLayout = dialogView
                    .findViewById(R.id.rel_share_dialog_root_layout);
            // The root size is applied after the first layout pass, once the root has layout
            // params from its parent. The listener removes itself first, so the resize runs only
            // once.
            rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @SuppressWarnings("deprecation")
                        @Override
                        public void onGlobalLayout() {
                            rootLayout.getViewTreeObserver()
                                    .removeGlobalOnLayoutListener(this);
                            // Posting to the main looper moves the params change out of the
                            // global-layout callback into a later message.
                            Handler handler = new Handler(Looper.getMainLooper());
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    // The cast holds only while the root's parent is a
                                    // FrameLayout, since a view's layout params type comes from
                                    // its parent.
                                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) rootLayout
                                            .getLayoutParams();
                                    // The width comes from the display metrics captured when
                                    // initDialog ran, not from the current size.
                                    layoutParams.width = metrics.widthPixels;
                                    layoutParams.height = Utils.dip2px(activity,
                                            DIALOG_HEIGHT_DP);
                                    rootLayout.setLayoutParams(layoutParams);
                                }
                            });
                        }
                    });

        } else {
            // The default layout wires eight share buttons plus the close button, all dispatched
            // by onClick.
            dialogView = View.inflate(context, R.layout.act_share, null);
            TextView email = dialogView.findViewById(R.id.share_email);
            email.setOnClickListener(this);
            TextView phone = dialogView.findViewById(R.id.share_sms);
            phone.setOnClickListener(this);
            TextView weichat = dialogView
                    .findViewById(R.id.share_weichat_world);
            weichat.setOnClickListener(this);
            TextView weibo = dialogView.findViewById(R.id.share_weibo_sina);
            weibo.setOnClickListener(this);
            TextView qqFriend = dialogView.findViewById(R.id.share_qq_friend);
            qqFriend.setOnClickListener(this);
            TextView mali = dialogView.findViewById(R.id.share_mtime);
            mali.setOnClickListener(this);
            TextView weixinFriend = dialogView
                    .findViewById(R.id.share_weixin_friend);
            weixinFriend.setOnClickListener(this);
            TextView copy = dialogView.findViewById(R.id.share_copy);
            copy.setOnClickListener(this);
            ImageButton close = dialogView.findViewById(R.id.close);
            close.setOnClickListener(this);
        }

    }

    public void setEventListener(ShareEventListener listener) {
        this.eventListener = listener;
    }

    /**
     * 按内容id和类型请求分享数据.
     */

    public void startShare(String id, String type) {
        // Passes an empty source, which prepareShare turns into DEFAULT_SOURCE_ID, so the request
        // uses source 0.
        prepareShare(id, type, EMPTY_VALUE);
    }

    /**
     * 按内容id、类型和来源请求分享数据.
     */

    public void prepareShare(String contentId, String contentType,
                             String sourceType) {
        this.contentId = contentId;
        this.contentType = contentType;
        // Example: a null or empty sourceType becomes "0" and is sent as 0, while "116" stays as
        // it is and is sent as 116.
        this.sourceType = TextUtils.isEmpty(sourceType) ? DEFAULT_SOURCE_ID
                : sourceType;
        fetchShareData();
    }

    /**
     * 请求原始分享数据.
     */
    public void startOriginShare(String shareTitle, String weixinTitle,
                                 String weixinContent, String mailContent, String sinaWeiboContent) {
        // Unlike prepareShare, this does not switch to origin data itself. setUseOriginData is
        // what makes the taps read the fetched originData.
        fetchOriginShareData(shareTitle, weixinTitle, weixinContent, mailContent,
                sinaWeiboContent);
    }

    // 得到服务器返回的分享的的bean
    private void fetchShareData() {
        // The loading indicator is shown first and dismissed on every path, including the path
        // with no source where no request is made.
        LoadingUtils.showLoading(activity);
        ShareBusiness request = new ShareBusiness();
        // An empty sourceType, the state left by resetShareParams, means nothing is requested and
        // no dialog is shown.
        if (TextUtils.isEmpty(sourceType)) {
            LoadingUtils.dismissLoading();
        } else {
            // Integer.valueOf runs after the loading indicator is already showing, so a
            // non-numeric source throws with the indicator still visible.
            request.getShareData(contentType, contentId,
                    Integer.valueOf(sourceType),
                    new NetworkManager.NetworkListener<ShareDataBean>() {
                        @Override
                        public void onSuccess(ShareDataBean result,
                                              String netStatusMessage) {
                            handleShareData(result, netStatusMessage);
                        }

                        // On a null result, the dialog field is set to null. initDialog is called
                        // only from the constructors, so this instance can never show its sheet
                        // again and a new ShareWindow is needed.
                        public void handleShareData(ShareDataBean result, String msg) {
                            LoadingUtils.dismissLoading();
                            shareData = result;
                            if (shareData == null) {
                                MToastUtils.showShortToast("获取分享内容为空!");
                                if (dialog != null) {
                                    dialog = null;
                                }
                            } else {
                                // The dialog is shown only when data is present, which is what
                                // lets onClick read shareData without checking it.
                                showDialog();
                            }
                        }

                        @Override
                        public void onFailure(NetworkException e, String msg) {
                            LoadingUtils.dismissLoading();
                            if (dialog != null) {
                                dialog = null;
                            }
                            MToastUtils.showShortToast("获取分享内容为空!");
                        }
                    });
        }
    }

    // 获取分享的数据shareOriginData
    private void fetchOriginShareData(String shareTitle, String weixinTitle,
                                      String weixinContent, String mailContent, String sinaWeiboContent) {
        // There is no source check here; the request always goes out with the five text arguments.
        LoadingUtils.showLoading(activity);
        ShareBusiness request = new ShareBusiness();
        request.getOriginShareData(shareTitle, weixinTitle, weixinContent,
                mailContent, sinaWeiboContent,
                new NetworkManager.NetworkListener<ShareOriginDataBean>() {

                    @Override
                    public void onSuccess(ShareOriginDataBean result,
                                          String netStatusMessage) {
                        handleOriginData(result, netStatusMessage);
                    }

                    // Mirrors handleShareData for originData. A null result drops the dialog for
                    // good, and a non-null one shows it.
                    public void handleOriginData(ShareOriginDataBean result, String msg) {
                        LoadingUtils.dismissLoading();
                        originData = result;
                        if (originData == null) {
                            MToastUtils.showShortToast("获取分享内容为空!");
                            if (dialog != null) {
                                dialog = null;
                            }
                        } else {
                            showDialog();
                        }
                    }

                    @Override
                    public void onFailure(NetworkException e, String msg) {
                        LoadingUtils.dismissLoading();
                        if (dialog != null) {
                            dialog = null;
                        }
                        MToastUtils.showShortToast("获取分享内容为空!");
                    }
                });
    }

    // 重置分享内容属性
    private void resetShareParams() {// 默认数据
        // Every constructor calls this first. sourceType is left empty rather than null, so the
        // TextUtils.isEmpty check in fetchShareData blocks any request until prepareShare supplies
        // a source.
        contentId = null;
        contentType = null;
        sourceType = EMPTY_VALUE;
    }

    @Override
    public void onClick(View v) {
        // shareTo and name stay null for the close button and for any branch that returns early.
        // Only branches that reach a break go on to the statistics block after the switch.
        StatisticEnum.EnumShareTo shareTo = null;
        String name = null;
        // The close button sets the reason before calling dismiss(), because the overridden
        // dismiss() reports the reason it finds.
        if (R.id.close == v.getId()) {
            if (dialog != null) {
                closedByUser = true;
                closeWay = StatisticEnum.EnumCloseWay.CLOSE_BTN.getValue();
                dialog.dismiss();
            }
        } else {
            switch (v.getId()) {
                case R.id.share_copy:
                    shareTo = StatisticEnum.EnumShareTo.LINK;
                    name = "复制链接";
                    // Link copying is the only share call that receives resultHandler. With origin
                    // data, the copied link is the WeChat URL.
                    if (useOriginData) {
                        ShareHelper.copyLink(activity, originData.getWeixinUrl(), resultHandler);
                    } else {
                        ShareHelper.copyLink(activity, shareData.getUrl(), resultHandler);
                    }
                    break;
                case R.id.share_weixin_friend:
                case R.id.player_sdk_share_weixin:
                    shareTo = StatisticEnum.EnumShareTo.WE_CHAT;

                    if (useOriginData) {
                        ShareBeanNew bean;
                        if (originData.getWeixinFriendContent() == null) {
                            MToastUtils.showShortToast("没有微信好友分享内容");
                            return;
                        }
                        name = "微信好友";

                        bean = new ShareBeanNew();
                        bean.setImage(originData.getWeixinFriendImage());
                        bean.setUrl(originData.getWeixinUrl());
                        bean.setTitle(originData.getWeixinTitle());
                        bean.setText(originData.getWeixinContent());

                        // The callback forwards to ShareResultHelper only while shareListener is
                        // null. Nothing is sent to resultHandler for this share.
                        ShareHelper.shareToWechat(activity, SharePlatform.WECHAT, bean, (platform, model) -> {
                            if (shareListener == null) {
                                ShareResultHelper.handleResult(activity, platform, model);
                            }
                        });
                    } else {
                        if (shareData.getWeixin() == null) {
                            MToastUtils.showShortToast("没有微信好友分享内容");
                            return;
                        }
                        name = "微信好友";
                        // Content type "1009", compared ignoring case, shares only the WeChat
                        // image and its description instead of a link card built from title, URL
                        // and text.
                        if ("1009".equalsIgnoreCase(contentType)) {
                            ShareHelper.shareImage(activity, SharePlatform.WECHAT,
                                    shareData.getWeixin().getImg(),
                                    shareData.getWeixin().getDesc(),
                                    (platform, model) -> {
                                        if (shareListener == null) {
                                            ShareResultHelper.handleResult(activity, platform, model);
                                        }
                                    });
                        } else {
                            ShareBeanNew bean = new ShareBeanNew();
                            bean.setImage(shareData.getWeixin().getImg());
                            bean.setUrl(shareData.getWeixin().getUrl());
                            bean.setTitle(shareData.getWeixin().getTitle());
                            bean.setText(shareData.getWeixin().getDesc());

                            ShareHelper.shareToWechat(activity, SharePlatform.WECHAT, bean, (platform, model) -> {
                                if (shareListener == null) {
                                    ShareResultHelper.handleResult(activity, platform, model);
                                }
                            });
                        }
                    }
                    break;
                case R.id.share_weichat_world:
                case R.id.player_sdk_share_friend:
                    shareTo = StatisticEnum.EnumShareTo.MOMENTS;
                    if (useOriginData) {
                        if (originData.getWeixinContent() == null) {
                            MToastUtils.showShortToast("没有微信朋友圈分享内容");
                            return;
                        }
                        name = "微信朋友圈";
                        ShareBeanNew bean = new ShareBeanNew();
                        bean.setImage(originData.getWeixinFriendImage());
                        bean.setUrl(originData.getWeixinUrl());
                        bean.setTitle(originData.getWeixinTitle());
                        bean.setText(originData.getWeixinContent());

                        // On this origin Moments path, the callback also sends what=1 to
                        // resultHandler after handleResult, so resultListener receives 1 whatever
                        // the platform result was.
                        ShareHelper.shareToWechat(activity, SharePlatform.FRIEND_CIRCLE, bean, (platform, model) -> {
                            if (shareListener == null) {
                                ShareResultHelper.handleResult(activity, platform, model);
                                Message message = resultHandler.obtainMessage();
                                message.what = 1;
                                resultHandler.sendMessage(message);
                            }
                        });
                    } else {
                        if (shareData.getWeixin() == null) {
                            MToastUtils.showShortToast("没有微信朋友圈分享内容");
                            return;
                        }
                        name = "微信朋友圈";
                        if ("1009".equalsIgnoreCase(contentType)) {
                            ShareHelper.shareImage(activity, SharePlatform.FRIEND_CIRCLE,
                                    shareData.getWeixin().getImg(),
                                    shareData.getWeixin().getDesc(),
                                    (platform, model) -> {
                                        if (shareListener == null) {
                                            ShareResultHelper.handleResult(activity, platform, model);
                                        }
                                    });
                            return;
                        } else {
                            ShareBeanNew bean = new ShareBeanNew();
                            bean.setImage(shareData.getWeixin().getImg());
                            bean.setUrl(shareData.getWeixin().getUrl());
                            bean.setTitle(shareData.getWeixin().getTitle());
                            bean.setText(shareData.getWeixin().getDesc());

                            ShareHelper.shareToWechat(activity, SharePlatform.FRIEND_CIRCLE, bean, (platform, model) -> {
                                if (shareListener == null) {
                                    ShareResultHelper.handleResult(activity, platform, model);
                                }
                            });
                        }
                    }
                    break;
                case R.id.share_qq_friend:
                case R.id.player_sdk_share_qq:
                    shareTo = StatisticEnum.EnumShareTo.QQ;
                    if (useOriginData) {
                        if (originData.getWeiboContent() == null) {
                            MToastUtils.showShortToast("没有QQ分享内容！");
                            return;
                        }
                        name = "QQ";

                        ShareBeanNew bean = new ShareBeanNew();
                        bean.setImage(originData.getMtimeImageUrl());
                        bean.setUrl(originData.getWeixinUrl());
                        bean.setTitle(originData.getWeixinTitle());
                        bean.setText(originData.getWeixinContent());

                        ShareHelper.shareToPlatform(activity, SharePlatform.QQ, bean, (platform, model) -> {
                            if (shareListener == null) {
                                ShareResultHelper.handleResult(activity, platform, model);
                            }
                        });
                    } else {
                        if (shareData.getQq() == null) {
                            MToastUtils.showShortToast("没有QQ分享内容！");
                            return;
                        }
                        name = "QQ";

                        ShareBeanNew bean = new ShareBeanNew();
                        bean.setImage(shareData.getQq().getImg());
                        bean.setUrl(shareData.getQq().getUrl());
                        bean.setTitle(shareData.getQq().getTitle());
                        bean.setText(shareData.getQq().getDesc());

                        ShareHelper.shareToPlatform(activity, SharePlatform.QQ, bean, (platform, model) -> {
                            if (shareListener == null) {
                                ShareResultHelper.handleResult(activity, platform, model);
                            }
                        });
                        // onSharePlatform is fired only on this non-origin QQ path, right after
                        // the share call starts.
                        if (eventListener != null) {
                            eventListener.onSharePlatform("QQ");
                        }
                    }

                    break;
                case R.id.share_mtime:
                    name = "时光网";
                    shareTo = StatisticEnum.EnumShareTo.MTIME;
                    if (useOriginData) {
                        if (originData.getMtimeContent() == null) {
                            MToastUtils.showShortToast("没有时光网分享内容");
                            return;
                        } else {
                            // A logged-in user gets an input dialog capped at 210 characters. It
                            // is prefilled with the share text after show(), and confirming posts
                            // the text through shareOriginToMtime.
                            if (UserManager.isLogin()) {
                                // This local dialog shadows the dialog field, so dismiss() in its
                                // cancel listener closes only the input dialog and leaves the
                                // share sheet open.
                                final ShareInputDialog dialog = new ShareInputDialog(activity);
                                dialog.setMaxLength(210);
                                dialog.setCancelListener(view -> dialog.dismiss());
                                dialog.setConfirmListener(view -> shareOriginToMtime(dialog));
                                dialog.show();
                                dialog.setContent(originData.getMtimeContent());
                            } else {
                                LoadingUtils.dismissLoading();
                                // setClass retargets the activity's own Intent object, which then
                                // carries that activity's extras to LoginActivity. The share sheet
                                // is not dismissed.
                                Intent intent = activity.getIntent();
                                intent.setClass(activity, LoginActivity.class);
                                activity.startActivity(intent);
                            }
                        }
                    } else {
                        if (shareData.getMtime() == null) {
                            MToastUtils.showShortToast("没有时光网分享内容！");
                            return;
                        }
                        // Same flow as the origin path above, but the prefilled text is the desc
                        // of the shareData entry, and confirming calls shareToMtime.
                        if (UserManager.isLogin()) {
                            final ShareInputDialog dialog = new ShareInputDialog(activity);
                            dialog.setMaxLength(210);
                            dialog.setCancelListener(view -> dialog.dismiss());
                            dialog.setConfirmListener(view -> shareToMtime(dialog));
                            dialog.show();
                            dialog.setContent(shareData.getMtime().getDesc());
                        } else {
                            LoadingUtils.dismissLoading();
                            Intent intent = activity.getIntent();
                            intent.setClass(activity, LoginActivity.class);
                            activity.startActivity(intent);
                        }
                    }

                    break;
                case R.id.share_weibo_sina:
                case R.id.player_sdk_share_sina:
                    shareTo = StatisticEnum.EnumShareTo.WEIBO;
                    if (useOriginData) {
                        if (originData.getWeiboContent() == null) {
                            MToastUtils.showShortToast("没有微博分享内容");
                            return;
                        }
                        // The image prefers the video URL when it is non-empty and falls back to
                        // the image URL. The bean's link is always the video URL, so with no video
                        // the link is empty while the image is set.
                        String url = TextUtils.isEmpty(originData
                                .getAppWeiboVideoUrl()) ? originData
                                .getAppWeiboImageUrl() : originData
                                .getAppWeiboVideoUrl();
                        ShareBeanNew bean = new ShareBeanNew();
                        bean.setImage(url);
                        bean.setUrl(originData.getAppWeiboVideoUrl());
                        bean.setTitle(originData.getAppWeiboVideoTitle());
                        bean.setText(originData.getAppWeiboContent());

                        ShareHelper.shareToPlatform(activity, SharePlatform.WEIBO, bean, (platform, model) -> {
                            if (shareListener == null) {
                                ShareResultHelper.handleResult(activity, platform, model);
                            }
                        });

                        name = "微博";

                    } else {
                        if (shareData.getWeibo() == null) {
                            MToastUtils.showShortToast("没有微博分享内容");
                            return;
                        }

                        // An empty Weibo video URL selects the plain image. A non-empty one
                        // selects the video image instead.
                        String url = TextUtils.isEmpty(shareData.getWeibo()
                                .getVideoUrl()) ? shareData.getWeibo().getImg()
                                : shareData.getWeibo().getVideoImg();
                        ShareBeanNew bean = new ShareBeanNew();
                        bean.setImage(url);
                        bean.setTitle(shareData.getWeibo().getVideoTitle());
                        bean.setUrl(shareData.getWeibo().getVideoUrl());
                        bean.setTitle(shareData.getWeibo().getVideoTitle());
                        bean.setText(shareData.getWeibo().getDesc());

                        // This callback calls ShareResultHelper.handleResult unconditionally,
                        // without the shareListener check used by the other branches.
                        ShareHelper.shareToPlatform(activity, SharePlatform.WEIBO, bean,
                                (platform, model) -> ShareResultHelper.handleResult(activity, platform, model));
                        name = "微博";
                    }

                    break;
                case R.id.share_sms:
                    name = "短信";
                    shareTo = StatisticEnum.EnumShareTo.MESSAGE;
                    if (useOriginData) {
                        // The SMS text is passed on as it is, with no null check on the content.
                        ShareHelper.shareBySms(activity, originData.getSmsContent());
                    } else {
                        ShareHelper.shareBySms(activity, shareData.getSmsDesc());
                    }
                    break;
                case R.id.share_email:
                    shareTo = StatisticEnum.EnumShareTo.MAIL;
                    if (useOriginData) {
                        if (originData.getAndroidEmailContent() == null) {
                            MToastUtils.showShortToast("没有邮件分享内容");
                            return;
                        }
                        name = "邮件";
                        // The email image comes from shareData only when it has email info. Its
                        // img value is read as a local file path by BitmapFactory.decodeFile,
                        // which returns null when the file cannot be decoded.
                        ShareHelper.shareByEmail(activity, originData.getEmailTitle(),
                                originData.getAndroidEmailContent(),
                                shareData == null || shareData.getEmail() == null ? null
                                        : BitmapFactory.decodeFile(shareData.getEmail()
                                        .getImg()));
                    } else {
                        if (shareData.getEmail() == null) {
                            MToastUtils.showShortToast("没有邮件分享内容");
                            return;
                        }
                        name = "邮件";
                        ShareHelper.shareByEmail(activity, shareData.getEmail().getTitle(),
                                shareData.getEmail().getDesc(),
                                BitmapFactory.decodeFile(shareData.getEmail()
                                        .getImg()));
                    }

                    break;
            }
            // reportShareEvent then skips a null shareTo or an empty page name. StatService logs
            // event "10061" with the button's name as the label, and that label is null on paths
            // that never set name.
            if (statEnabled) {
                reportShareEvent(shareTo);
                StatService.onEvent(activity,"10061",name);
            }
        }
    }

    // 将原始分享内容连同输入的文字分享到时光网
    private void shareOriginToMtime(ShareInputDialog inputDialog) {
        // The input dialog is closed before the request is sent. The posted text is the prefilled
        // content, a space, then the user's input; for example, "abc" and "hi" give "abc hi". Type
        // "337" is sent with an empty id.
        inputDialog.dismiss();
        LoadingUtils.showLoading(activity);
        String image = TextUtils.isEmpty(originData.getMtimeImageUrl()) ? ""
                : originData.getMtimeImageUrl();
        String content = originData.getMtimeContent() + " " + inputDialog.getInputText();
        new ShareBusiness().sendMtimeShare("337", content, "", "", "", "", image,
                new NetworkManager.NetworkListener<ResultBean>() {
                    @Override
                    public void onSuccess(ResultBean result, String netStatusMessage) {
                        handleResult(result, netStatusMessage);
                    }

                    public void handleResult(ResultBean result, String msg) {
                        LoadingUtils.dismissLoading();
                        // Success sends what=1 and a failed result sends what=0 to resultHandler.
                        // A network failure only shows a toast, so resultListener hears nothing in
                        // that case.
                        if (result.isSuccess()) {
                            MToastUtils.showShortToast("分享成功！");
                            Message message = resultHandler.obtainMessage();
                            message.what = 1;
                            resultHandler.sendMessage(message);
                        } else {
                            Message message = resultHandler.obtainMessage();
                            message.what = 0;
                            resultHandler.sendMessage(message);
                            MToastUtils.showShortToast("分享失败！");
                        }
                    }

                    @Override
                    public void onFailure(NetworkException e, String msg) {
                        LoadingUtils.dismissLoading();
                        MToastUtils.showShortToast("分享失败,请稍候再试：" + msg);
                    }
                });
    }

    // 将分享内容连同输入的文字分享到时光网
    private void shareToMtime(ShareInputDialog inputDialog) {
        // Builds the same content-plus-input text, but sends contentType and contentId from
        // prepareShare. It never sends anything to resultHandler, so resultListener is not told
        // the outcome.
        inputDialog.dismiss();
        LoadingUtils.showLoading(activity);
        // A null or empty image becomes "" before the request is sent.
        String image = TextUtils.isEmpty(shareData.getMtime().getImg()) ? ""
                : shareData.getMtime().getImg();
        String content = shareData.getMtime().getDesc() + " " + inputDialog.getInputText();
        new ShareBusiness().sendMtimeShare(contentType, content, contentId, "", "", "", image,
                new NetworkManager.NetworkListener<ResultBean>() {
                    @Override
                    public void onSuccess(ResultBean result, String netStatusMessage) {
                        handleResult(result, netStatusMessage);
                    }

                    public void handleResult(ResultBean result, String msg) {
                        LoadingUtils.dismissLoading();
                        if (result.isSuccess()) {
                            MToastUtils.showShortToast("分享成功！");
                        } else {
                            MToastUtils.showShortToast("分享失败！");
                        }
                    }

                    @Override
                    public void onFailure(NetworkException e, String msg) {
                        LoadingUtils.dismissLoading();
                        MToastUtils.showShortToast("获取分享失败：" + msg);
                    }
                });
    }

    /**
     * Takes refer and page name from setStatParams and builds a path of three area/num pairs.
     * Callers here pass only area1 and area2, so the other four entries sit in the map as null
     * values, which HashMap allows.
     */
    private StatisticPageBean buildStatBean(String area1, String num1,
                                            String area2, String num2, String area3, String num3,
                                            Map<String, String> businessParam) {
        StatisticPageBean bean = new StatisticPageBean();
        bean.refer = referPage;
        bean.pageName = statPageName;
        bean.path = new HashMap<String, String>();
        bean.path.put("area1", area1);
        bean.path.put("num1", num1);
        bean.path.put("area2", area2);
        bean.path.put("num2", num2);
        bean.path.put("area3", area3);
        bean.path.put("num3", num3);
        bean.businessParam = businessParam;
        return bean;
    }

    /**
     * Copies statParams so that adding closeWay leaves the base map untouched. Example: a base of
     * {a=1} reports {a=1, closeWay=<current reason>} with area1 "shareDlg" and area2 "close".
     */
    private void reportCloseEvent() {
        if (!TextUtils.isEmpty(statPageName)) {
            Map<String, String> business = new HashMap<String, String>(
                    statParams);
            business.put("closeWay", closeWay);
            StatisticPageBean bean = buildStatBean("shareDlg",
                    null, "close", null, null, null,
                    business);
            StatisticManager.getInstance().report(bean);
        }
    }

    /**
     * Same copy pattern as the close report, but with a shareTo entry and area2 "shareTo". A null
     * shareTo, as on the close path, sends nothing.
     */
    private void reportShareEvent(StatisticEnum.EnumShareTo shareTo) {
        if (shareTo != null && !TextUtils.isEmpty(statPageName)) {
            Map<String, String> business = new HashMap<String, String>(
                    statParams);
            business.put("shareTo", shareTo.getValue());
            StatisticPageBean bean = buildStatBean("shareDlg",
                    null, "shareTo", null, null, null,
                    business);
            StatisticManager.getInstance().report(bean);
        }
    }

    /**
     * baseParams must not be null, because putAll throws NullPointerException on null. A null or
     * empty pageName turns off both reports without changing the other settings.
     */
    public void setStatParams(String referPage, String pageName,
                              Map<String, String> baseParams) {
        this.referPage = referPage;
        this.statPageName = pageName;
        statParams.clear();
        statParams.putAll(baseParams);
    }

    @SuppressLint("HandlerLeak")
    Handler resultHandler = new Handler() {
        @Override
        public void handleMessage(final Message msg) {
            if(resultListener != null){
                // Maps what 1 to result 1, and both 0 and 2 to result 0. Any other value, or a
                // null resultListener, is ignored.
                if (msg.what == 1) {
                    resultListener.onShareResult(1);
                } else if(msg.what == 0){
                    resultListener.onShareResult(0);
                }else if(msg.what == 2){
                    resultListener.onShareResult(0);
                }
            }
        }

    };

    /**
     * 分享结果
     */
    public interface ShareResultListener {
        /**
         * 分享结果回调,1成功,0失败
         */
        void onShareResult(int code);
    }
}
