/*
 * Lets the user rate and comment on a target described by intent extras, posts the result and
 * returns it to the caller. initVariables reads the target id, name, poster URL, prior rating and
 * a type code. initView binds the views, and refreshScoreViews lays out either two 5-star bars
 * with text labels (type 0) or one bar with a numeric score label (any other type). Listeners keep
 * those labels and the remaining-character counter in step with input. The OK button runs
 * submitComment, which validates the input and calls sendComment; on server success the activity
 * puts a comment bean in the result intent and finishes.
 */
package com.dravenix.mtmovie;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import androidx.collection.ArrayMap;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.frame.activity.BaseActivity;
import com.frame.activity.FrameApplication;
import com.dravenix.R;
import com.dravenix.bussiness.common.bean.CommResultBean;
import com.dravenix.beans.CommentBean;
import com.dravenix.beans.MovieCommentBean;
import com.dravenix.common.network.RequestCallback;
import com.dravenix.common.utils.TextUtil;
import com.dravenix.common.utils.Utils;
import com.dravenix.util.HttpRequestUtil;
import com.dravenix.util.Constant;
import com.dravenix.util.TipsDlg;
import com.dravenix.widgets.ScoreLabel;

import java.io.Serializable;
import java.util.Map;

public class ScoreActivity extends BaseActivity {
    /**
     * Labels indexed by the whole-star count, 0 to 5; index 0 is empty so an unrated bar shows no
     * text.
     */
    private static final String[] ratingLabels = {"", "很差", "差", "一般", "好 ", "非常好"};

    /**
     * Type code from the intent: 0 selects the two-bar layout and cinema endpoint, 1 the movie
     * endpoint, and any other value, including the -1 default, the person endpoint.
     */
    private int scoreType;
    private String targetId;
    private String targetName;
    private String targetPhotoUrl;
    private float targetRating;

    private ImageView posterView;
    private LinearLayout ratingLayout2;
    private TextView label1;
    private TextView label2;
    private RatingBar starBar1;
    private RatingBar starBar2;
    private ScoreLabel scoreLabel;
    private TextView comment1;
    private TextView comment2;
    private EditText contentInput;
    private Button cancelButton;
    private Button okButton;
    private TextView charLimitView;

    /**
     * Rating placed into the returned comment bean; sendComment sets it and the success callback
     * reads it.
     */
    private float currentRating = 0;

    /**
     * True while the counter is shown red, so the colour is reset only on the way back under the
     * limit.
     */
    private boolean overLimit = false;

    private final Handler handler = new Handler();

    // ------------------------------
    // 重载方法
    // ------------------------------
    @Override
    protected void initVariables() {
        targetId = getIntent().getStringExtra("score_target_id");
        targetName = getIntent().getStringExtra("score_target_name");
        targetPhotoUrl = getIntent().getStringExtra("score_target_photo_url");
        // -1 marks a missing prior rating; refreshScoreViews treats any value not above 0 as
        // unrated.
        targetRating = getIntent().getFloatExtra("score_target_rating", -1f);
        scoreType = getIntent().getIntExtra("score_target_type", -1);
        setPageStatisticName("commentStar");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.act_score_popup);
        posterView = (ImageView) findViewById(R.id.score_popup_iv_poster);
        ratingLayout2 = (LinearLayout) findViewById(R.id.score_popup_ll_ratingbar2);
        label1 = (TextView) findViewById(R.id.score_popup_tv_label1);
        label2 = (TextView) findViewById(R.id.score_popup_tv_label2);
        starBar1 = (RatingBar) findViewById(R.id.score_popup_rtbar_star1);
        starBar2 = (RatingBar) findViewById(R.id.score_popup_rtbar_star2);
        scoreLabel = (ScoreLabel) findViewById(R.id.score_popup_score_label1);
        comment1 = (TextView) findViewById(R.id.score_popup_tv_comment1);
        comment2 = (TextView) findViewById(R.id.score_popup_tv_comment2);
        contentInput = (EditText) findViewById(R.id.score_popup_edt_content);
        cancelButton = (Button) findViewById(R.id.score_popup_btn_cancel);
        okButton = (Button) findViewById(R.id.score_popup_btn_ok);
        charLimitView = (TextView) findViewById(R.id.score_popup_tv_char_limit);

        refreshScoreViews();
    }

    private void refreshScoreViews() {
        // The counter starts at the full 210 allowance because the input box starts empty.
        charLimitView.setText(String.valueOf(210));
        if (scoreType == 0) { // 影院
            ratingLayout2.setVisibility(View.VISIBLE);
            // Whole-star steps keep both ratings integral for type 0, so the label index in the
            // listeners stays within 0 to 5 and the int casts in sendComment drop nothing.
            starBar1.setNumStars(5);
            starBar1.setStepSize(1);
            starBar2.setNumStars(5);
            starBar2.setStepSize(1);
            starBar1.setRating(0);
            starBar2.setRating(0);
            comment1.setVisibility(View.VISIBLE);
            comment1.setText(ratingLabels[0]);
            comment2.setVisibility(View.VISIBLE);
            comment2.setText(ratingLabels[0]);
            scoreLabel.setVisibility(View.GONE);
        } else { // 电影|影人
            label1.setVisibility(View.GONE);
            label2.setVisibility(View.GONE);
            // A prior rating pre-fills the bar and the label; otherwise the label is hidden with
            // INVISIBLE, which keeps its layout space for when a star is chosen.
            if (targetRating > 0) {
                starBar1.setRating(targetRating);
                scoreLabel.setText(String.valueOf(targetRating));
            } else {
                starBar1.setRating(0);
                scoreLabel.setText(String.valueOf(0f));
                scoreLabel.setVisibility(View.INVISIBLE);
            }
            comment1.setVisibility(View.GONE);
            comment2.setVisibility(View.GONE);
            ratingLayout2.setVisibility(View.GONE);
        }
        if (targetName != null && !"".equals(targetName)) {
            // Type 1 wraps the name in book-title brackets, other types in quotation marks.
            if (scoreType == 1) {
                contentInput.setHint("请输入你对《" + targetName + "》的简短评论");
            } else {
                contentInput.setHint("请输入你对“" + targetName + "”的简短评论");
            }
        }
    }

    @Override
    protected void addListener() {
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes without calling setResult, so no result intent is set.
                ScoreActivity.this.finish();
            }
        });
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitComment();
            }
        });
        contentInput.addTextChangedListener(new CharLimitWatcher());
        starBar1.setOnRatingBarChangeListener(new Star1ChangeListener());
        starBar2.setOnRatingBarChangeListener(new Star2ChangeListener());
    }

    private void submitComment() {
        float rating1 = starBar1.getRating();
        float rating2 = starBar2.getRating();
        // The length rules below use the trimmed text, so whitespace-only input counts as empty.
        String content = contentInput.getText().toString().trim();
        int contentLen = content.length();
        // Example: three characters are refused, while empty text passes this rule and is left to
        // the type rules below.
        if (contentLen > 0 && contentLen < 5) {
            Toast.makeText(ScoreActivity.this, "评论内容不能少于5个字", Toast.LENGTH_SHORT).show();
            return;
        }
        // Type 0 requires text: stars without text still get the too-short message.
        if (scoreType == 0 && contentLen == 0) {
            Toast.makeText(ScoreActivity.this, "评论内容不能少于5个字", Toast.LENGTH_SHORT).show();
            return;
        }
        // Types 1 and 2 need at least a star or some text; other type codes skip this check.
        if ((scoreType == 1 || scoreType == 2) && rating1 <= 0 && contentLen == 0) {
            Toast.makeText(ScoreActivity.this, "请输入评分或评论内容", Toast.LENGTH_SHORT).show();
            return;
        }

        // This limit uses the untrimmed text's length(), not the TextUtil measure shown by the
        // counter.
        if (contentInput.getText().length() > 210) {
            Toast.makeText(ScoreActivity.this, "内容超出210字", Toast.LENGTH_SHORT).show();
        } else {
            sendComment(rating1, rating2, content);
        }
    }

    @Override
    protected void onUnloadedResume() {

    }

    @Override
    protected void onLoadedResume() {

    }

    @Override
    protected void requestData() {
        // Loading is deferred 1000 ms so the poster view has been laid out; before layout getWidth
        // and getHeight return 0, and the loader is sized from them.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                imageLoader.loadSizedImage(targetPhotoUrl, posterView, R.drawable.img_default, R.drawable.img_default, posterView.getWidth(), posterView.getHeight(), 1, null);
            }
        }, 1000);
    }

    private void sendComment(float rating1, float rating2, final String content) {
        // The sending dialog stays up until onSuccess or onFail dismisses it.
        final TipsDlg dialog = new TipsDlg(this);
        dialog.setText(getString(R.string.str_sending));
        dialog.show();
        RequestCallback callback = new RequestCallback() {
            @Override
            public void onSuccess(Object result) {
                dialog.dismiss();
                CommResultBean bean = (CommResultBean) result;
                if (bean.isSuccess()) {
                    Intent intent = new Intent();
                    Serializable data = null;
                    // This boolean extra picks which bean class goes back; both branches set the
                    // same two result keys.
                    if (getIntent().getExtras().getBoolean("key_score_target_is_moviecommentbean")) {
                        // With no user info or empty text the result extra is null while the
                        // success flag is still true, so a receiver must allow a null comment.
                        if (Constant.userInfo != null && !content.equals("")) {
                            MovieCommentBean comment = new MovieCommentBean();
                            comment.setCa(Constant.userInfo.getNickname());
                            comment.setCaimg(Constant.userInfo.getHeadPic());
                            comment.setCr(currentRating);
                            comment.setCe(content);
                            // Falls back to a fixed city name when no location has been set.
                            comment.setCal(Constant.locationCity == null ? "北京" : Constant.locationCity.getName());
                            data = comment;
                        }
                        intent.putExtra("score_activity_comment_success", true);
                        intent.putExtra("score_activity_result", data);
                    } else {
                        if (Constant.userInfo != null && !content.equals("")) {
                            CommentBean comment = new CommentBean();
                            comment.setNickname(Constant.userInfo.getNickname());
                            comment.setUserImage(Constant.userInfo.getHeadPic());
                            comment.setRating(String.valueOf(currentRating));
                            comment.setContent(content);
                            comment.setAddress(Constant.locationCity == null ? "北京" : Constant.locationCity.getName());
                            data = comment;
                        }
                        intent.putExtra("score_activity_comment_success", true);
                        intent.putExtra("score_activity_result", data);
                    }
                    // Result code 0 is returned together with the intent holding the flag and
                    // bean.
                    setResult(0, intent);
                    finish();
                } else {
                    // A failure reported by the server keeps the activity open so the user can
                    // send again.
                    TipsDlg.showTipsDlg(ScoreActivity.this, "抱歉，您的评论发表失败，请重试", false);
                }
            }

            @Override
            public void onFail(Exception ex) {
                dialog.dismiss();
                // A failed request shows a generic error dialog and leaves the typed text in
                // place.
                Utils.createDlg(ScoreActivity.this, getString(R.string.str_error), getString(R.string.str_load_error)).show();

            }
        };

        if (scoreType == 0) {
            if (rating1 > 0 && rating2 > 0) {
                // currentRating is the sum taken before doubling: 3 and 4 stars give currentRating
                // 7 and post qualityRating 6 and serviceRating 8. With only one bar set, say 4 and
                // 0, currentRating is 4 and the values go out unscaled as 4 and 0.
                currentRating = rating1 + rating2;
                // both ratings given: each is sent on a doubled scale
                rating1 *= 2;
                rating2 *= 2;
            } else if (rating1 > 0) {
                currentRating = rating1;
            } else if (rating2 > 0) {
                currentRating = rating2;
            } else {
                currentRating = 0;
            }

            Map<String, String> postParams = new ArrayMap<>(4);
            postParams.put("cinemaId", targetId);
            postParams.put("content", content);
            postParams.put("qualityRating", String.valueOf((int) rating1));
            postParams.put("serviceRating", String.valueOf((int) rating2));
            HttpRequestUtil.post("/Cinema/CommentPost.api", postParams, CommResultBean.class, callback);
        } else if (scoreType == 1) {
            Map<String, String> postParams = new ArrayMap<>(6);
            postParams.put("movieId", targetId);
            postParams.put("content", content);
            postParams.put("rating", String.valueOf((int) (rating1)));
            // Location fields are always sent as zero coordinates and an empty name.
            postParams.put("longitude", String.valueOf(0));
            postParams.put("latitude", String.valueOf(0));
            postParams.put("locationName", "");
            HttpRequestUtil.post("/Movie/CommentPost.api", postParams, CommResultBean.class, callback);
            // Assigned after the post call is made; onSuccess reads it when the response arrives.
            currentRating = rating1;
        } else {
            Map<String, String> postParams = new ArrayMap<>(6);
            postParams.put("personId", targetId);
            postParams.put("content", content);
            postParams.put("rating", String.valueOf((int) (rating1)));
            postParams.put("longitude", String.valueOf(0));
            postParams.put("latitude", String.valueOf(0));
            postParams.put("locationName", "");
            HttpRequestUtil.post("/Person/CommentPost.api", postParams, CommResultBean.class, callback);
            currentRating = rating1;
        }
    }

    /**
     * Updates the remaining-character counter on every edit and switches its colour at the 210
     * limit.
     */
    private class CharLimitWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Example: a text measuring 215 gives -5 and turns the counter red; deleting back to
            // 210 gives 0 and restores grey.
            int remaining = 210 - TextUtil.getTextLength(contentInput.getText().toString());
            if (remaining < 0) {
                charLimitView.setTextColor(Color.RED);
                overLimit = true;
            }
            // Placed after the first check, so a count that is still negative never clears the
            // flag.
            if (overLimit && remaining >= 0) {
                charLimitView.setTextColor(Color.GRAY);
                overLimit = false;
            }
            charLimitView.setText(String.valueOf(remaining));
        }
    }

    private class Star1ChangeListener implements RatingBar.OnRatingBarChangeListener {
        @Override
        public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
            if (scoreType == 0) {
                // Whole-star ratings index the label array directly, so 0 to 5 stars pick entries
                // 0 to 5.
                comment1.setText(ratingLabels[(int) rating]);
            } else {
                if (rating > 0) {
                    scoreLabel.setVisibility(View.VISIBLE);
                    scoreLabel.setText(String.valueOf(rating));
                } else {
                    // A rating of 0 (a cleared bar) hides the score label but keeps its space.
                    scoreLabel.setVisibility(View.INVISIBLE);
                }
            }

        }
    }

    /**
     * The second bar is visible only for type 0, and its changes are ignored for other types.
     */
    private class Star2ChangeListener implements RatingBar.OnRatingBarChangeListener {
        @Override
        public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
            if (scoreType == 0) {
                comment2.setText(ratingLabels[(int) rating]);
            }
        }
    }
}
