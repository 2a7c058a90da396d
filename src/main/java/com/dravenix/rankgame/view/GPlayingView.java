/*
 * Drives the visible stages of a quiz round inside one layout. showQNumber shows the
 * question-number prompt, showQuestion swaps it for a text, video or image question, and gameOver
 * hides the question area and shows both players' scores. Child views are looked up in
 * onFinishInflate, so the view must be inflated from XML before any of these calls. onPause and
 * onResume record whether the host is in the background, and showQuestion uses that flag to decide
 * whether a newly loaded video starts or stays paused.
 */
package com.dravenix.rankgame.view;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.kk.taurus.playerbase.entity.DataSource;
import com.dravenix.base.imageload.ImageHelper;
import com.dravenix.base.imageload.ImageProxyUrl;
import com.dravenix.base.utils.MScreenUtils;
import com.dravenix.rankgame.R;
import com.dravenix.rankgame.UserManager;
import com.dravenix.rankgame.bean.GPlayerBean;
import com.dravenix.rankgame.bean.GQuestionBean;
import com.dravenix.rankgame.net.GGameNetApi;
import com.dravenix.rankgame.player.GamePlayer;
import com.dravenix.rankgame.utils.CommonUtils;
import com.dravenix.rankgame.utils.MediaUrlUtils;

import java.io.File;
import java.util.List;

public class GPlayingView extends RelativeLayout {

    private TextView mQuestionOptionTv;
    private TextView mDoubleScoreTv;
    private TextView mTextQuestionTv;
    private RelativeLayout mAnswerEndRl;
    private TextView mSelfScoreTv;
    private TextView mSelfContinuationTv;
    private TextView mOpponentScoreTv;
    private TextView mOpponentContinuationTv;
    private GamePlayer mPlayer;
    private ImageView mPhotoIv;
    private TextView mMediaQuestionTv;
    /**
     * True between onPause and onResume; showQuestion reads it so that a video set while in the
     * background does not start playing.
     */
    private boolean mIsBackground;
    private RelativeLayout mMediaQRl;

    public GPlayingView(Context context) {
        super(context);
    }

    public GPlayingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GPlayingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Builds the score followed by the unit and applies bold and a pixel size to every character
     * but the last. For score 120 the text has length 5, so the spans run from 0 to 4, covering
     * 120 and the space and leaving the unit at normal size. A result of 1 gets 72 px, and a
     * result of 0 or 2 gets 48 px.
     */
    private CharSequence scoreSpan(GPlayerBean playerBean) {
        SpannableStringBuilder ss = new SpannableStringBuilder();
        ss.append(playerBean.gameTotalScore).append(" 分");
        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
        AbsoluteSizeSpan sizeSpan = null;
        switch (playerBean.gameResult) {
            case 1:
                //胜利
                sizeSpan = new AbsoluteSizeSpan(72);
                break;
            case 0:
            case 2:
                sizeSpan = new AbsoluteSizeSpan(48);
                break;
        }
        int len = ss.toString().length() - 1;
        ss.setSpan(sizeSpan, 0, len, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        ss.setSpan(styleSpan, 0, len, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return ss;
    }

    /**
     * Each player is matched against the current user's id: the match fills the self score views
     * and any other player fills the opponent views. continuityRight must parse as an integer. A
     * value of 2 or more shows the streak label with that count, for example 3; below 2 the label
     * keeps whatever visibility it already had.
     */
    public void gameOver(List<GPlayerBean> players){
        if(mPlayer != null){
            // Stops the current question's video before its view is hidden.
            mPlayer.stop();
        }
        mDoubleScoreTv.setVisibility(View.GONE);
        mMediaQRl.setVisibility(View.GONE);
        mTextQuestionTv.setVisibility(View.GONE);
        mPlayer.setVisibility(View.GONE);
        mPhotoIv.setVisibility(View.GONE);
        mMediaQuestionTv.setVisibility(View.GONE);

        mAnswerEndRl.setVisibility(VISIBLE);
        //答题结束
        for (GPlayerBean playerBean : players) {
            if (playerBean.userId == UserManager.getInstance().getUserId()) {
                //自己的分数
                mSelfScoreTv.setText(scoreSpan(playerBean));
                if(Integer.valueOf(playerBean.continuityRight) >= 2){
                    mSelfContinuationTv.setVisibility(View.VISIBLE);
                mSelfContinuationTv.setText(getResources().
                        getString(R.string.g_player_continuous_right, playerBean.continuityRight));
                }
            } else {
                //对手的分数
                mOpponentScoreTv.setText(scoreSpan(playerBean));
                if(Integer.valueOf(playerBean.continuityRight) >= 2){
                    mOpponentContinuationTv.setVisibility(VISIBLE);
                    mOpponentContinuationTv.setText(getResources().getString(R.string.g_player_continuous_right, playerBean.continuityRight));
                }
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops playback when the view leaves the window, beyond the pause that onPause applies.
        if (mPlayer != null) {
            mPlayer.stopPlayback();
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        //段位赛的题型提示
        mQuestionOptionTv = (TextView) findViewById(R.id.playing_question_option_tv);
        mDoubleScoreTv = (TextView) findViewById(R.id.playing_question_double_score_tv);
        //字幕题
        mTextQuestionTv = (TextView) findViewById(R.id.playing_text_question_tv);
        //答题结束
        mSelfScoreTv = (TextView) findViewById(R.id.playing_self_score_tv);
        mSelfContinuationTv = (TextView) findViewById(R.id.playing_question_self_continuation_tv);
        mOpponentScoreTv = (TextView) findViewById(R.id.playing_opponent_score_tv);
        mAnswerEndRl = (RelativeLayout) findViewById(R.id.playing_answer_end_rl);
        mOpponentContinuationTv = (TextView) findViewById(R.id.playing_question_opponent_continuation_tv);
        //视频 与图片
        mPlayer = (GamePlayer) findViewById(R.id.layout_game_playing_video_player);
        mPhotoIv = (ImageView) findViewById(R.id.layout_game_playing_photo_iv);
        mMediaQuestionTv = (TextView) findViewById(R.id.layout_game_playing_media_question_tv);

        mMediaQRl = (RelativeLayout) findViewById(R.id.layout_game_media_q_rl);
    }

    public void onPause(){
        mIsBackground = true;
       if(mPlayer != null){
           mPlayer.pause();
       }
    }

    public void onResume(){
        mIsBackground = false;
        if(mPlayer != null){
            mPlayer.resume();
        }
    }

    /**
     * Hides both question areas and fades the prompt in over 1000 ms. This method only shows the
     * double-score label, for non-empty text, and never hides it; showQuestion does that.
     */
    public void showQNumber(String content, String doubleScore) {
        CommonUtils.startFadeIn(mQuestionOptionTv, 1000L);
        mMediaQRl.setVisibility(View.GONE);
        mTextQuestionTv.setVisibility(View.GONE);
        mQuestionOptionTv.setVisibility(View.VISIBLE);
        mQuestionOptionTv.setText(content);
        if (!TextUtils.isEmpty(doubleScore)) {
            CommonUtils.startFadeIn(mDoubleScoreTv, 1000L);
            mDoubleScoreTv.setVisibility(View.VISIBLE);
            mDoubleScoreTv.setText(doubleScore);
        }
    }

    public void showQuestion(Context context, GQuestionBean question) {
        String content = question.title;
        String sourceUrl = question.sourceUrl;
        int type = question.type;
        long qId = question.questionId;

        // Hides the prompt and double-score label left by showQNumber and stops the previous
        // question's video before the new content loads.
        mQuestionOptionTv.setVisibility(View.GONE);
        mDoubleScoreTv.setVisibility(View.GONE);

        mPlayer.stop();
        // Type 2 is a text question. Any other type uses the media area with the title as its
        // caption, where 0 plays a video and 1 shows an image.
        if (type == 2) {
            CommonUtils.startFadeIn(mTextQuestionTv, 1000L);
            mMediaQRl.setVisibility(View.GONE);
            mTextQuestionTv.setVisibility(View.VISIBLE);
            mTextQuestionTv.setText(content);
        } else {
            mTextQuestionTv.setVisibility(View.GONE);
            //视频或图片
            mMediaQRl.setVisibility(View.VISIBLE);
            mMediaQuestionTv.setVisibility(View.VISIBLE);
            mMediaQuestionTv.setText(content);
            // Without a source URL only the caption is shown.
            if(TextUtils.isEmpty(sourceUrl)){
                return;
            }
            GGameNetApi gameNetApi = new GGameNetApi();
            // A cached copy is looked up as the video directory, then the question id, then a
            // suffix: the URL's own suffix for images and .mp4 otherwise. For example, question 42
            // of type 0 maps to the directory followed by 42.mp4.
            String sourcePath = gameNetApi.getVideoDirectory(context) + String.valueOf(qId) +
                    (type == 1 ? MediaUrlUtils.getFileSuffix(sourceUrl) : ".mp4");
            File sourceFile = new File(sourcePath);
            if (type == 0) {
                mPlayer.setVisibility(View.VISIBLE);
                mPhotoIv.setVisibility(View.GONE);
                String path = sourceUrl;
                // The local file is used when it exists; otherwise the remote URL is played.
                if(sourceFile.exists()){
                    path = sourcePath;
                }
                DataSource dataSource = new DataSource(path);
                mPlayer.setDataSource(dataSource);
                // The data source is set even in the background so that onResume can resume it; in
                // that case it is paused instead of started.
                if(mIsBackground){
                    mPlayer.pause();
                }else{
                    mPlayer.start();
                }
            } else if (type == 1) {

                mPlayer.setVisibility(View.GONE);
                mPhotoIv.setVisibility(View.VISIBLE);
                if(sourceFile.exists()){
                    Glide.with(getContext()).load(sourceFile).into(mPhotoIv);
                }else {
                    // The remote image is requested at a fixed 336 by 186 dp, converted to pixels
                    // for the image helper.
                    int reqWidth = MScreenUtils.dp2px(getContext(), 336);
                    int reqHeight = MScreenUtils.dp2px(getContext(), 186);
                    ImageHelper.with(getContext(), ImageProxyUrl.SizeType.CUSTOM_SIZE,
                            ImageProxyUrl.ClipType.FIX_WIDTH_AND_HEIGHT)
                            .override(reqWidth, reqHeight)
                            .view(mPhotoIv)
                            .load(sourceUrl)
                            .showload();
                }
            }
        }
    }
}
