/*
 * Builds a shareable image of a finished match and sends it to a chosen social platform. On start
 * it fetches the match summary for the room id given to launch. It then fills the avatar,
 * nickname, result and correct-answer views, and draws a QR code with a centred logo into
 * qrImageView. Tapping a platform button renders shareLayout into a bitmap, writes it to
 * shareImagePath in the external cache, and passes that path to ShareManager. A reported success
 * then asks the server for the share reward and toasts its message; back finishes the activity.
 */
package com.dravenix.rankgame.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import androidx.core.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.dravenix.base.imageload.ImageHelper;
import com.dravenix.base.imageload.ImageProxyUrl;
import com.dravenix.base.network.NetworkException;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.base.share.MErrorModel;
import com.dravenix.base.share.ShareListener;
import com.dravenix.base.share.ShareManager;
import com.dravenix.base.share.ShareMessage;
import com.dravenix.base.share.SharePlatform;
import com.dravenix.base.share.ShareUtil;
import com.dravenix.base.utils.MLogWriter;
import com.dravenix.base.utils.MScreenUtils;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.base.utils.StatusBarHelper;
import com.dravenix.rankgame.AppConfig;
import com.dravenix.rankgame.R;
import com.dravenix.rankgame.net.GGameNetApi;
import com.dravenix.rankgame.base.GBaseActivity;
import com.dravenix.rankgame.bean.GShareGetGoldBean;
import com.dravenix.rankgame.bean.GShowOffBean;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Hashtable;

//创建二维码分享预览图
public class GShareActivity extends GBaseActivity implements View.OnClickListener {
    /**
     * Intent extra key written by launch and read in initDatas.
     */
    private static final String EXTRA_ROOM_ID = "roomId";

    ImageView headImageView;//头像
    TextView nicknameView;//昵称
    TextView winLoseView;//对战成绩
    TextView answerCountView;//答对题数
    LinearLayout wechatButton;
    LinearLayout circleButton;
    LinearLayout qqButton;
    LinearLayout weiboButton;
    FrameLayout shareLayout;
    ImageView qrImageView;
    ImageView backButton;//返回按钮
    FrameLayout qrLayout;//二维码

    private String roomId;
    private Bitmap shareBitmap = null;
    private GGameNetApi showOffApi;
    private GGameNetApi shareGoldApi;
    /**
     * Static, so it is shared by every instance. initDatas recomputes it from the external cache
     * directory each time the activity starts, and both saveBitmap and the share message read it.
     */
    private static String shareImagePath;

    /**
     * Maps the server's result code: 1 is a win, 2 a loss and 3 a draw. Any other code gives an
     * empty string, which leaves the result view blank.
     */
    private String battleResultText(int battleResults) {
        String result = "";
        switch (battleResults) {
            case 1:
                result = getResources().getString(R.string.game_share_battle_results_won);
                break;
            case 2:
                result = getResources().getString(R.string.game_share_battle_results_faild);
                break;
            case 3:
                result = getResources().getString(R.string.game_share_battle_results_draw);
                break;
        }
        return result;
    }

    private SpannableStringBuilder answerCountText(int correctValue) {
        SpannableStringBuilder answerCount = new SpannableStringBuilder();
        answerCount.append("答对");
        answerCount.append(" ");
        answerCount.append(String.valueOf(correctValue));
        answerCount.append(" ");
        answerCount.append("道题");
        int color = Color.parseColor("#FFA716");
        int length = answerCount.toString().length();
        // The colour span runs from index 2 to length minus 2, covering the number and the spaces
        // around it. Example: 12 gives "答对 12 道题", 8 characters, so indices 2 to 6 (" 12 ") take
        // #FFA716. The inclusive end also colours text later inserted right at the span's end.
        answerCount.setSpan(new ForegroundColorSpan(color), 2, length - 2, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        return answerCount;
    }

    //获取对战结果分享数据
    private void loadShowOff() {
        // The loading state shows before the request. Success switches to content even for a null
        // result, and bindShowOff then hides the QR area. Failure shows the error state, from
        // which onNetReload retries through this same method.
        showLoading();
        if (null == showOffApi) {
            showOffApi = new GGameNetApi();
        }
        showOffApi.getShowOff(roomId, new NetworkManager.NetworkListener<GShowOffBean>() {
            @Override
            public void onSuccess(GShowOffBean result, String showMsg) {
                showSuccess();
                bindShowOff(result);
            }

            @Override
            public void onFailure(NetworkException<GShowOffBean> e, String showMsg) {
                showError();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.g_layout_new_share;
    }

    @Override
    protected void initDatas() {
        // The room id must be read before loadShowOff sends it. shareImagePath is only read once a
        // share button is tapped.
        roomId = getIntent().getStringExtra(EXTRA_ROOM_ID);
        loadShowOff();
        shareImagePath = getExternalCacheDir() + "/game_share_img.jpg";
    }

    @Override
    protected void initViews() {
        setTitleShow(false);
        //设置沉浸式状态栏
        StatusBarHelper.translucent(this, ContextCompat.getColor(this, R.color.translate));
        headImageView = (ImageView) findViewById(R.id.layout_letter_of_challenge_share_head_iv);
        nicknameView = (TextView) findViewById(R.id.layout_letter_of_challenge_share_nickname_tv);
        winLoseView = (TextView) findViewById(R.id.layout_letter_of_challenge_share_win_lose_tv);
        answerCountView = (TextView) findViewById(R.id.layout_letter_of_challenge_share_answer_count_tv);
        shareLayout = (FrameLayout) findViewById(R.id.g_layout_letter_of_challenge_layout_fl);
        qrImageView = (ImageView) findViewById(R.id.layout_letter_of_challenge_share_qr_img);
        backButton = (ImageView) findViewById(R.id.layout_letter_of_challenge_layou_back_iv);
        qrLayout = (FrameLayout) findViewById(R.id.layout_letter_of_challenge_share_qr_layout_fl);

        wechatButton = (LinearLayout) findViewById(R.id.layout_share_wechat_ll);
        circleButton = (LinearLayout) findViewById(R.id.layout_share_circle_ll);
        qqButton = (LinearLayout) findViewById(R.id.layout_share_qq_ll);
        weiboButton = (LinearLayout) findViewById(R.id.layout_share_webo_ll);
        backButton.setOnClickListener(this);
        wechatButton.setOnClickListener(this);
        circleButton.setOnClickListener(this);
        qqButton.setOnClickListener(this);
        weiboButton.setOnClickListener(this);
    }

    //创建二维码
    public Bitmap createQrCode(String str) {
        try {
            // A null or empty string produces no QR code and leaves qrImageView as it was.
            if (TextUtils.isEmpty(str) || str.length() < 1) {
                return null;
            }
            // The code is encoded 104dp square in pixels, with UTF-8, error correction level H and
            // no quiet-zone margin. Level H tolerates the most damaged modules, which matters
            // because overlayLogo covers the centre.
            int dimen = MScreenUtils.dp2px(this, 104);
            Hashtable<EncodeHintType, Object> hst = new Hashtable<EncodeHintType, Object>();
            hst.put(EncodeHintType.CHARACTER_SET, "utf-8");
            hst.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            hst.put(EncodeHintType.MARGIN, 0);
            QRCodeWriter writer = new QRCodeWriter();
            BitMatrix bitMatrix = writer.encode(str, BarcodeFormat.QR_CODE, dimen, dimen, hst);
            // One int per pixel, filled row by row at index y*dimen+x to match setPixels with
            // stride dimen. Set modules become opaque black and the rest opaque white.
            int[] pixels = new int[dimen * dimen];
            // 下面这里按照二维码的算法，逐个生成二维码的图片，
            // 两个for循环是图片横列扫描的结果
            for (int y = 0; y < dimen; y++) {
                for (int x = 0; x < dimen; x++) {
                    if (bitMatrix.get(x, y)) {
                        pixels[y * dimen + x] = 0xff000000;
                    } else {
                        pixels[y * dimen + x] = 0xffffffff;
                    }
                }
            }
            // 生成二维码图片的格式，使用ARGB_8888
            Bitmap bitmap = Bitmap.createBitmap(dimen, dimen, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, dimen, 0, 0, dimen, dimen);
            // The finished code is shown by setting qrImageView here; if overlayLogo gives null,
            // the view keeps its previous image.
            Bitmap bitmap1 = overlayLogo(bitmap, R.drawable.g_icon_round_default_avatar);
            if (null != bitmap1) {
                qrImageView.setImageBitmap(bitmap1);
            }
        } catch (WriterException e) {
            // An encoding failure is only printed, and no image is set.
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onClick(final View view) {
        // Back finishes at once; every other registered button goes on to share.
        if (view.getId() == R.id.layout_letter_of_challenge_layou_back_iv) {
            finish();
            return;
        }
        // Posting defers the capture and share to the view's message queue, after this click
        // handler returns.
        shareLayout.post(new Runnable() {
            @Override
            public void run() {
                // The cached image is cleared first, so captureView renders the current layout on
                // every share. saveBitmap rewrites the file on every share.
                shareBitmap = null;
                saveBitmap(captureView(shareLayout));
                // The platform follows the identity of the tapped view, with WECHAT as the
                // starting value.
                SharePlatform sharePlatform = SharePlatform.WECHAT;
                if (view == wechatButton) {
                    sharePlatform = SharePlatform.WECHAT;
                } else if (view == circleButton) {
                    sharePlatform = SharePlatform.FRIEND_CIRCLE;
                } else if (view == qqButton) {
                    sharePlatform = SharePlatform.QQ;
                } else if (view == weiboButton) {
                    sharePlatform = SharePlatform.WEIBO;
                }
                if (sharePlatform == null) {
                    return;
                }
                final ShareMessage message = new ShareMessage();
                message.imagePath = shareImagePath;
                final SharePlatform finalSharePlatform = sharePlatform;
                ShareManager.getInstance(getApplicationContext()).share(sharePlatform, message, new ShareListener() {
                    @Override
                    public void onShareResult(SharePlatform platform, MErrorModel model) {
                        // The result toast is shown for every outcome. Only a code of 0 triggers
                        // the reward request, and the reward API is created on first use and
                        // reused for later shares.
                        ShareUtil.showResult(GShareActivity.this, finalSharePlatform, model);
                        //分享成功,并且当前请求分享赠送金币接口
                        if (model.code == 0) {
                            //请求分享领取金币接口
                            if (shareGoldApi == null) {
                                shareGoldApi = new GGameNetApi();
                            }
                            // Both reward outcomes only show the server's message; nothing on
                            // screen changes.
                            shareGoldApi.getShareGold(new NetworkManager.NetworkListener<GShareGetGoldBean>() {
                                @Override
                                public void onSuccess(GShareGetGoldBean result, String showMsg) {
                                    MToastUtils.showShortToast(showMsg);
                                }

                                @Override
                                public void onFailure(NetworkException<GShareGetGoldBean> e, String showMsg) {
                                    MToastUtils.showShortToast(showMsg);
                                }
                            });
                        }
                    }
                });
            }
        });
    }

    @Override
    protected void onDestroy() {
        if (showOffApi != null) {
            showOffApi.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected void onNetReload(View v) {
        loadShowOff();
    }

    public static void launch(Context context, String roomId) {
        Intent intent = new Intent(context, GShareActivity.class);
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK; an
        // Activity context starts it in the caller's task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra(EXTRA_ROOM_ID, roomId);
        context.startActivity(intent);
    }

    public Bitmap captureView(View view) {
        if (null == shareBitmap) {
            // The view must have a non-zero width and height, or createBitmap throws
            // IllegalArgumentException. RGB_565 has no alpha, and the new bitmap starts as zeros,
            // so areas the layout leaves transparent come out black.
            shareBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
                    Bitmap.Config.RGB_565);
            MLogWriter.e(GShareActivity.class.getSimpleName(), String.valueOf(view.getWidth()) + ",----" + view.getHeight());
            Canvas canvas = new Canvas(shareBitmap);
            view.layout(view.getLeft(), view.getTop(), view.getRight(),
                    view.getBottom());
            view.draw(canvas);
        }
        return shareBitmap;
    }

    /**
     * 在主图片上覆盖小图片
     */
    public Bitmap overlayLogo(Bitmap bitmap, int overlaceResId) {
        Bitmap mBitmap = null;
        if (bitmap == null)
            return null;
        Bitmap bmOverlay;
        // The channel value in AppConfig picks which of two logo drawables is drawn; any value
        // other than "5" uses the second.
        if (TextUtils.equals(AppConfig.appChannel, "5")) {
            bmOverlay = BitmapFactory.decodeResource(getResources(), R.drawable.g_icon_mtime_logo);
        } else {
            bmOverlay = BitmapFactory.decodeResource(getResources(), R.drawable.g_icon_kankanxing);
        }
        // A missing or zero-size logo returns the QR bitmap unchanged, while a zero-size QR bitmap
        // gives null.
        if (bmOverlay == null)
            return bitmap;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int overWidth = bmOverlay.getWidth();
        int overHeight = bmOverlay.getHeight();
        if (width == 0 || height == 0)
            return null;
        if (overWidth == 0 || overHeight == 0)
            return bitmap;
        // Scale that makes the logo one fifth of the QR width. Example: a 312px code and a 120px
        // logo give reg = 62.4 / 120 = 0.52, so the logo is drawn 62.4px wide. Scaling about the
        // centre, with the logo placed centrally in unscaled coordinates, keeps it centred after
        // scaling.
        float reg = (1.0f * width / 5) / (float) (overWidth);
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        try {
            Canvas canvas = new Canvas(result);
            canvas.drawBitmap(bitmap, 0, 0, null);
            canvas.scale(reg, reg, width / 2, height / 2);
            canvas.drawBitmap(bmOverlay, (width - overWidth) / 2, (height - overHeight) / 2, null);
            canvas.save();
            canvas.restore();
            mBitmap = result;
        } catch (Exception e) {
            // On an exception mBitmap stays null, so the caller receives null.
            e.getStackTrace();
        }
        return mBitmap;
    }

    private void bindShowOff(GShowOffBean result) {
        // A null result skips every view update and only hides the QR area. INVISIBLE keeps that
        // area's space in the layout.
        if (null != result) {
            nicknameView.setText(result.getNickName());
            answerCountView.setText(answerCountText(result.getCorrectValue()));
            int dim = MScreenUtils.dp2px(this, 124);
            //设置头像
            if (!TextUtils.isEmpty(result.getHeadImg())) {
                ImageHelper.with(this, ImageProxyUrl.SizeType.RATIO_1_1, ImageProxyUrl.ClipType.FIX_WIDTH_AND_HEIGHT)
                        .override(dim, dim)
                        .cropCircle()
                        .placeholder(R.drawable.common_icon_round_default_avatar)
                        .view(headImageView)
                        .load(result.getHeadImg())
                        .showload();
            } else {
                // Without a head image URL, the local default avatar is set directly and no
                // request is made.
                headImageView.setImageResource(R.drawable.g_icon_round_default_avatar);
            }
            winLoseView.setText(battleResultText(result.getBattleResults()));
            //创建二维码图片
            String qrCodeUrl = "http://share.example/download";
            // A fixed default address is encoded whenever the server sends no QR code URL.
            if (!TextUtils.isEmpty(result.getQrCodeUrl())) {
                qrCodeUrl = result.getQrCodeUrl();
            }
            createQrCode(qrCodeUrl);
        }
        qrLayout.setVisibility(null == result ? View.INVISIBLE : View.VISIBLE);
    }

    private void saveBitmap(Bitmap bitmap) {
        File file = new File(shareImagePath);
        // An existing file is deleted and a missing one is created. Either way, the
        // FileOutputStream below creates or truncates the file, and try-with-resources closes it
        // when the block ends, including on IOException.
        if (file.exists()) {
            file.delete();
        } else {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The image is written as PNG to shareImagePath. Write errors are only printed, so the
            // share goes on with whatever file is there.
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, out);
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
