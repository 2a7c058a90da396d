/*
 * Lets a user rate a movie and write, edit, delete, publish or save as a draft a short or long
 * comment about it. Startup reads the mode from the intent, fetches the user's latest review, adds
 * a score item to the holder, then loads a stored draft; onResult merges draft and server data
 * before the holder shows them. Submitting runs a callback chain: optional image download, image
 * upload, an optional rating request, then the comment post. After that the draft is cleared, an
 * EventBus event is posted and the result screen opens. The shared fields carry state between
 * these asynchronous steps.
 */
package com.dravenix.bussiness.ticket.movie.comment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import android.text.TextUtils;

import com.kk.taurus.uiframe.d.a_2;
import com.kk.taurus.uiframe.v.d;
import com.kk.taurus.uiframe.v.g;
import com.kk.taurus.uiframe.v.j;
import com.dravenix.R;
import com.dravenix.base.imageload.ImageDownloadCallback;
import com.dravenix.base.imageload.ImageHelper;
import com.dravenix.base.imageload.ImageProxyUrl;
import com.dravenix.base.network.NetworkException;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.base.utils.CollectionUtils;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.bussiness.common.api.MovieCommonApi;
import com.dravenix.bussiness.common.bean.MovieLatestReviewBean;
import com.dravenix.bussiness.common.widget.TwoButtonAlert;
import com.dravenix.bussiness.community.topic.widget.BottomSnackbar;
import com.dravenix.bussiness.draft.helper.DraftTracker;
import com.dravenix.bussiness.draft.iinterface.BaseDraftDao;
import com.dravenix.bussiness.ticket.movie.comment.api.MovieCommentApi;
import com.dravenix.bussiness.ticket.movie.comment.bean.BaseCommentBean;
import com.dravenix.bussiness.ticket.movie.comment.bean.CommentImageBean;
import com.dravenix.bussiness.ticket.movie.comment.bean.CommentScoreBean;
import com.dravenix.bussiness.ticket.movie.comment.bean.CommentTextBean;
import com.dravenix.bussiness.ticket.movie.comment.bean.CommentTitleBean;
import com.dravenix.bussiness.ticket.movie.comment.bean.EmptyResultBean;
import com.dravenix.bussiness.ticket.movie.comment.bean.MovieCommentDeleteEvent;
import com.dravenix.bussiness.ticket.movie.comment.bean.PostCommentResultBean;
import com.dravenix.bussiness.ticket.movie.comment.bean.PublishMovieCommentEvent;
import com.dravenix.bussiness.ticket.movie.comment.bean.RatingMovieResultBean;
import com.dravenix.bussiness.ticket.movie.comment.draft.MovieCommentDraftDao;
import com.dravenix.frame.BaseFrameUIActivity;
import com.dravenix.util.BitmapLoader;
import com.dravenix.util.ImageUploadHelper;
import com.dravenix.util.Navigator;
import com.mylhyl.acp.b_2;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *发表/编辑影评的界面
 */
public class PublishMovieCommentActivity extends BaseFrameUIActivity<Void,PublishMoiveCommentHolder> implements PublishMoiveCommentHolder.PublishView, BaseDraftDao.DraftCallback,ImageUploadHelper.UploadListener{
    /**
     * Set in createHolder; every view operation in this class goes through it, so it must exist
     * before any data arrives.
     */
    private PublishMoiveCommentHolder holder;

    /**
     * Set from the "longComment" extra and switched to true by onLongCommentReady; it picks the
     * submit, delete and draft path.
     */
    private boolean isLongComment; //是否长评

    /**
     * Read from the "movieId" extra, defaulting to 0 when absent; sent with every request and as
     * the movieID statistic value.
     */
    private long movieId; //影片id
    private String movieName; //影片名字


    /**
     * Stays null until loadLatestReview succeeds; deleteLongComment and fillDraftFromLatestReview
     * read it directly, so they must only run after that load.
     */
    private MovieLatestReviewBean latestReview;

    /**
     * Ids of the user's existing server comments, where 0 means none; deleteShortThenFinish
     * removes the old short comment only when shortCommentId is above 0, and successful deletes
     * reset these to 0.
     */
    private long shortCommentId = 0;
    private long longCommentId = 0;
    /**
     * Set when the server reports a long comment, cleared after deleting it, and copied into saved
     * drafts.
     */
    private boolean hasLongComment;

    /**
     * When true, onResult shows the stored draft as it is instead of merging server data into it.
     */
    private boolean fromDraft = false;

    /**
     * Null until a stored draft is found or ensureDraft creates one; all draft reads and writes go
     * through this one object.
     */
    private MovieCommentDraftDao draftDao; //草稿

    /**
     * Holds movieID and is attached to each statistic event built in this class.
     */
    private Map<String,String> statParams = new HashMap<>();

    /**
     * The list given to onSubmit, kept for the later asynchronous steps; index 0 is always read as
     * the score item, and index 1 as the title (long mode) or the text (short mode).
     */
    private List<BaseCommentBean> comments;

    /**
     * Overall score taken in submitRatingThenComment and passed on to the result screen.
     */
    private float score;

    /**
     * True from onSubmit until a failure path resets it; while it is true, back presses do
     * nothing. Success never resets it because the screen finishes.
     */
    private boolean isSubmitting = false;

    /**
     * Upload results come back through this activity's onImagesUploaded.
     */
    private ImageUploadHelper imageUploader = new ImageUploadHelper(this);
    private MovieCommentApi commentApi = new MovieCommentApi();
    private MovieCommonApi reviewService = new MovieCommonApi();
    @Override
    protected d createFrameView() {
        return new j(this,this,this);
    }

    @Override
    public g createHolder() {
        holder = new PublishMoiveCommentHolder(this, this);
        return holder;
    }

    @Override
    protected void initData() {
        loadReviewData(); //加载评论数据
    }

    /**
     * Also serves as the reload entry point: it starts the latest-review fetch, which in turn
     * triggers the draft lookup.
     */
    @Override
    protected void loadReviewData() {
        setPageState(a_2.i);
        loadLatestReview();
    }

    /**
     * While a submit is running the press is ignored. An empty list, or a list with no changes,
     * closes normally. Otherwise the user is asked about saving: cancel finishes without saving,
     * and confirm saves the draft and then exits.
     */
    @Override
    public void onBackPressed() {
        if (isSubmitting) {
            return;
        }
        if (holder.isAdapterEmpty()) {
            //空布局
            super.onBackPressed();
        } else {
            //数据改变了，提示保存草稿
            if (holder.hasChanges()) {
                holder.showAlert("保存草稿?", "取消", "确定", new TwoButtonAlert.AlertDismissListener() {
                    @Override
                    public void onCancel() {
                        finish();
                    }

                    @Override
                    public void onConfirm() {
                        saveDraftAndExit();
                    }
                });
            } else {
                super.onBackPressed();
            }
        }
    }

    @Override
    public void onCloseRequested() {
        // Sends the close button through the same draft prompt as the back key.
        onBackPressed();
    }

    @Override
    protected void readArguments(Bundle bundle) {
        super.readArguments(bundle);
        // Extra keys match those written by start(); missing extras give 0, false, false and null.
        movieId = getIntent().getLongExtra("movieId",0);
        isLongComment = getIntent().getBooleanExtra("longComment", false);
        fromDraft = getIntent().getBooleanExtra("fromDraft",false);
        movieName = getIntent().getStringExtra("movieName");
        statParams.put("movieID", String.valueOf(movieId));
        setPageLabel("movieComment");
        putBaseStatParam("movieID", String.valueOf(movieId));
    }

    @Override
    public void onHolderEvent(int eventId, Bundle args) {
        super.onHolderEvent(eventId, args);
        switch (eventId) {
            case 1:
                //发送（提交）评论
                buildStatistic(statParams, new String[]{"sendBtn"}).submit();
                break;
            case 2:
                buildStatistic(statParams, new String[]{"moviesubScore", "open"}).submit();
                break;
            case 3:
                buildStatistic(statParams, new String[]{"moviesubScore", "close"}).submit();
                break;
            case 4:
                buildStatistic(statParams, "editComment", "content").submit();
                break;
            case 5:
                buildStatistic(statParams,"delete","click","clean").submit();
                break;
            case 6:
                buildStatistic(statParams, "delete", "click", "deleteflag").submit();
                break;
            case 7:
                buildStatistic(statParams, "delete", "click", "close").submit();
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestImages(int maxCount) {
        // Asks for both storage permissions first. Only on grant does it open the image selector,
        // with request code 1001 and the caller's maxCount; a denial just shows a toast.
        com.mylhyl.acp.a_2.a(this).a(new com.mylhyl.acp.d.b_2().a(Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE).a(),new b_2(){

            @Override
            public void onGranted() {
                Navigator.openImageSelector(PublishMovieCommentActivity.this,getPageSource().toString(),null,1001,maxCount);
            }

            @Override
            public void onDenied(List<String> list) {
                MToastUtils.showShortToast("权限拒绝");
            }
        });
    }

    @Override
    public void onContentChanged() {
        Navigator.openWebView(this,"https://topic.example/original", "h5",null, true, true, false, false,getPageSource().toString());
    }

    @Override
    public void onContentReset() {
        if (isLongComment) {
            deleteLongComment(); //删除长评
        } else {
            deleteShortComment();
        }
    }

    private void deleteShortComment() {
        // Sends the delete with the current shortCommentId even when it is 0. Only a result with
        // shortDeleted set posts the delete event and clears the id; any other outcome just
        // restores the page state.
        setPageState(a_2.j);
        commentApi.deleteShortComment(movieId,shortCommentId,result -> {
            setPageState(a_2.h);
            if (result != null && result.shortDeleted) {
                postDeleteEvent(false,shortCommentId);
                shortCommentId = 0;
            }
        });
    }

    private void deleteLongComment() {
        // Requires latestReview to be loaded, and returns when the server reported no long
        // comment.
        if (!latestReview.hasLongComment()) {
            //没有长评
            return;
        }
        setPageState(a_2.j);
        commentApi.deleteLongComment(longCommentId,result -> {
            setPageState(a_2.h);
            if (result != null && result.longDeleted) {
                postDeleteEvent(true,longCommentId);
                // After a confirmed delete, editing is switched off and hasLongComment is cleared,
                // so a later draft save records no long comment.
                longCommentId = 0;
                //注意此时关闭编辑状态
                holder.setEditable(false);
                hasLongComment = false;
            }
        });
    }

    private void postDeleteEvent(boolean isLongComment,long commentId) {
        // Posted on the default EventBus with the mode and the deleted id, for any subscribers.
        MovieCommentDeleteEvent event = new MovieCommentDeleteEvent(isLongComment,commentId);
        EventBus.getDefault().post(event);
    }
    @Override
    public void onSubmit(List<BaseCommentBean> comments) {
        setPageState(a_2.j);
        isSubmitting = true;
        this.comments = comments;
        if (isLongComment) {
            List<File> files = new ArrayList<>();
            for (BaseCommentBean comment : comments) {
                // 3: 图片
                if (comment.getType() == 3) {
                    // Long-mode images are expected to carry a local file; its absolute path is
                    // later the key for looking up the uploaded URL.
                    files.add(((CommentImageBean) comment).localFile);
                }
            }
            if (files.size() > 0) {
                imageUploader.uploadImages(files);
            } else {
                submitRatingThenComment(null);
            }
        } else {
            BaseCommentBean lastComment = comments.get(comments.size() - 1);
            if (lastComment.getType() == 3) {
                CommentImageBean imageComment = (CommentImageBean) lastComment;
                // An image with no local file, such as one restored from the server, is downloaded
                // first and then uploaded.
                if (imageComment.localFile == null) {
                    downloadImageThenUpload(imageComment);
                } else {
                    imageUploader.uploadImage(imageComment.localFile);
                }
            } else {
                //直接提交评分，评论
                submitRatingThenComment(null);
            }
        }
    }

    @Override
    public void onImagesUploaded(Map<String, String> urls) {
        submitRatingThenComment(urls);
    }

    @Override
    public void onSubmitFailed(String errorMsg) {
        isSubmitting = false;
        setPageState(a_2.h);
        showErrorSnackbar(errorMsg);
    }

    @Override
    public void onPublishStateChanged(boolean published) {
        if (draftDao != null) {
            if (published) {
                draftDao.deleteDraft();
            } else {
                draftDao.deleteDraftTemp();
            }
        }
        beginDraftEdit();
    }

    @Override
    public void onLongCommentReady() {
        isLongComment = true;
        MovieCommentDraftDao.getByMovieId(movieId, true , new BaseDraftDao.DraftCallback() {
            @Override
            public void onResult(BaseDraftDao result) {
                if (result == null) {
                    ensureDraft();
                    draftDao.longComment = true;
                } else {
                    draftDao = (MovieCommentDraftDao) result;
                }
            }
        });
    }

    private void onPostSucceeded(PostCommentResultBean result) {
        // Draft cleanup happens before the screen closes.
        onPublishStateChanged(true);
        onLongCommentFinished(result); //长评完成
    }

    private void onLongCommentFinished(PostCommentResultBean result) {
        // The result id falls back to 0 when result is null, which is the case for the empty-title
        // path in submitLongComment.
        postCommentEvent(true);
        Navigator.openPublishResult(this,movieId,result == null ? 0 : result.commentId,true,score,getPageSource().toString());
        finish();
    }

    private void deleteShortThenFinish(final PostCommentResultBean result) {
        // Runs after a new short comment is posted and removes the previous one if it existed.
        // Both success and failure of that delete lead to finishing, so a failed cleanup does not
        // keep the user on this screen.
        onPublishStateChanged(true);
        //如果本来存在短评就删除
        if (shortCommentId > 0) {
            commentApi.deleteComment(shortCommentId, new NetworkManager.NetworkListener<EmptyResultBean>() {
                @Override
                public void onSuccess(EmptyResultBean result1, String error) {
                    onShortCommentFinished(result);
                }

                @Override
                public void onFailure(NetworkException<EmptyResultBean> error, String msg) {
                   onShortCommentFinished(result);
                }
            });
        } else {
            onShortCommentFinished(result);
        }
    }

    private void onShortCommentFinished(PostCommentResultBean result) {
        // Same ending as the long path, but flagged as a short comment.
        postCommentEvent(false);
        Navigator.openPublishResult(this, movieId, result == null ? 0 : result.commentId, false, score, getPageSource().toString());
        finish(); // 短评完成
    }

    private void postCommentEvent(boolean isLongComment) {
        PublishMovieCommentEvent event = new PublishMovieCommentEvent(isLongComment);
        EventBus.getDefault().post(event);
    }

    /**
     * 下载评论图片，然后上传
     *
     * @param imageComment
     */
    private void downloadImageThenUpload(final CommentImageBean imageComment) {
        // Downloads pathOrUrl at original size. The file is stored back on the bean, because
        // submitShortComment looks up the uploaded URL by that file's path. A failed download goes
        // to onSubmitFailed.
        ImageHelper.with(this, ImageProxyUrl.SizeType.ORIGINAL_SIZE , ImageProxyUrl.ClipType.FIX_WIDTH_AND_HEIGHT)
                .load(imageComment.pathOrUrl).callback(new ImageDownloadCallback() {
            @Override
            public void onDownLoadFailed(String url) {
                onSubmitFailed("获取图片失败");
            }

            @Override
            public void onDownloadCompleted(String url, File file) {
                imageComment.localFile = file;
                imageUploader.uploadImage(file);
            }
        }).download();

    }

    /**
     * 提交评分，评论
     *
     * @param uploadedUrls
     */
    private void submitRatingThenComment(final Map<String,String> uploadedUrls) {
        // Index 0 must be a CommentScoreBean. uploadedUrls is null when nothing was uploaded.
        CommentScoreBean ratingBean = (CommentScoreBean) comments.get(0);
        score = ratingBean.wholeScore;
        // When the holder reports an unchanged score, the rating request is skipped. Otherwise the
        // whole or sub-score statistic is logged, and the comment is posted only after the rating
        // succeeds.
        if (holder.isScoreUnchanged()) {
            //评分未改变，直接评论
            if (isLongComment) {
                submitLongComment(uploadedUrls);
            } else {
                submitShortComment(uploadedUrls);
            }
        } else {
            if (ratingBean.useWholeScore) {
                buildStatistic(statParams,"movieScore","optionSubmit").submit();
            } else {
                buildStatistic(statParams,"moviesubScore","optionSubmit").submit();
            }
            commentApi.rateMovie(movieId, ratingBean, new NetworkManager.NetworkListener<RatingMovieResultBean>() {
                @Override
                public void onSuccess(RatingMovieResultBean result, String error) {
                    if (isLongComment) {
                        submitLongComment(uploadedUrls);
                    } else {
                        submitShortComment(uploadedUrls);
                    }
                }

                @Override
                public void onFailure(NetworkException<RatingMovieResultBean> error, String msg) {
                    // A failed rating stops the chain before any comment is sent.
                    showErrorSnackbar(msg);
                    isSubmitting = false;
                    setPageState(a_2.h);
                }
            });
        }
    }

    private void submitLongComment(Map<String, String> uploadedUrls) {
        // An empty title counts as nothing to post and goes straight to the success path with a
        // null result.
        CommentTitleBean titleBean = (CommentTitleBean) comments.get(1);
        if (titleBean.isEmpty()) {
            onPostSucceeded(null);
            return;
        }
        StringBuilder contentBuilder = new StringBuilder();
        // Builds the HTML body from index 2 on, with each item wrapped in <p>...</p> and a
        // newline. Images become img tags with their uploaded URL, and items of any other type
        // leave an empty paragraph.
        for (int i = 2; i < comments.size(); i++) {
            BaseCommentBean comment = comments.get(i);
            contentBuilder.append("<p>");
            if (comment.getType() == 3) {
                // Needs uploadedUrls to be non-null whenever image items exist.
                String url = uploadedUrls.get(((CommentImageBean) comment).localFile.getAbsolutePath());
                contentBuilder.append("<img src=\"").append(url).append("\"/>");
            } else if (comment.getType() == 2) {
                String str = ((CommentTextBean) comment).text;
                // Multi-line text becomes one paragraph per line, so "a\nb" gives
                // "<p>a</p>\n<p>b</p>\n". Text whose only newline is at the end splits to one
                // element, because split drops trailing empty strings, and is then appended
                // unchanged.
                String[] strings = str.split("\n");
                if (strings.length > 1) {
                    for (int j = 0; j < strings.length; j++) {
                        String text = strings[j];
                        if (j > 0) {
                            contentBuilder.append("<p>");
                        }
                        contentBuilder.append(text);
                        if (j < strings.length - 1) {
                            contentBuilder.append("</p>\n");
                        }
                    }
                } else {
                    contentBuilder.append(str);
                }
            }
            contentBuilder.append("</p>\n");
        }

        if (contentBuilder.length() > 0) {
            // Removes the final newline left by the last paragraph.
            int lastNBin = contentBuilder.length() -1;
            contentBuilder.deleteCharAt(lastNBin);
        }
        commentApi.postLongComment(movieId,titleBean.title,contentBuilder.toString(),titleBean.original,titleBean.containMovieContent,longCommentListener);
    }

    /**
     * A successful call with a null result is handled as a failure using the error text; otherwise
     * the chain moves on to onPostSucceeded.
     */
    private NetworkManager.NetworkListener<PostCommentResultBean> longCommentListener = new NetworkManager.NetworkListener<PostCommentResultBean>() {
        @Override
        public void onSuccess(PostCommentResultBean result, String error) {
            if (result == null) {
                isSubmitting = false;
                showErrorSnackbar(error);
                setPageState(a_2.h);
            } else {
                onPostSucceeded(result);
            }
        }

        @Override
        public void onFailure(NetworkException<PostCommentResultBean> error, String msg) {
            isSubmitting = false;
            showErrorSnackbar(msg);
            setPageState(a_2.h);
        }
    };

    /**
     * Same handling as the long listener, except that success goes on to delete the user's
     * previous short comment before finishing.
     */
    private NetworkManager.NetworkListener<PostCommentResultBean> shortCommentListener = new NetworkManager.NetworkListener<PostCommentResultBean>() {
        @Override
        public void onSuccess(PostCommentResultBean result, String error) {
            if (result == null) {
                isSubmitting = false;
                showErrorSnackbar(error);
                setPageState(a_2.h);
            } else {
                deleteShortThenFinish(result);
            }

        }

        @Override
        public void onFailure(NetworkException<PostCommentResultBean> error, String msg) {
            isSubmitting = false;
            showErrorSnackbar(msg);
            setPageState(a_2.h);
        }
    };

    /**
     * 提交影片短评
     * @param uploadedUrls
     */
    private void submitShortComment(Map<String, String> uploadedUrls) {
        // Index 1 must be a CommentTextBean. When the last item is an image, its uploaded URL is
        // sent. Otherwise empty text means nothing to post, so the method only removes the old
        // comment and finishes. imageUrl stays "" when there is no image.
        CommentTextBean textBean = (CommentTextBean) comments.get(1);
        String imageUrl = "";
        BaseCommentBean lastComment = comments.get(comments.size() - 1);
        if (lastComment.getType() == 3) {
            imageUrl = uploadedUrls.get(((CommentImageBean) lastComment).localFile.getAbsolutePath());
        } else {
            if (textBean.isEmpty()) {
                deleteShortThenFinish(null);
                return;
            }
        }
        commentApi.postShortComment(movieId, textBean.text, imageUrl, shortCommentListener);
    }


    @Override
    public void onResult(BaseDraftDao result) {
        MovieCommentDraftDao draft = (MovieCommentDraftDao) result;
        if (fromDraft) {
            draftDao = draft;
            holder.restoreDraft(draft);
        } else {
            draftDao = draft;
            ensureDraft();
            if (isLongComment) {
                if (draft == null) {
                    fillDraftScores();
                    draftDao.addText("");
                }
            } else {
                fillDraftFromLatestReview();
            }
            holder.restoreDraft(draftDao);
        }
        setPageState(a_2.h);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //返回选取的图片列表
        if (resultCode  == 6236) {
            // The shared BitmapLoader cache is cleared before the selected images are added.
            BitmapLoader.getInstance().clear();
            ArrayList images = data.getParcelableArrayListExtra("images_parcelExtra");
            if (!CollectionUtils.isEmpty(images)) {
                holder.addImages(images);
            }
        }
    }

    /**
     * 加载最新评论
     */
    private void loadLatestReview() {
        // A null result and a failure end in the same page state, and neither one loads a draft.
        reviewService.getLatestReview(String.valueOf(movieId),new NetworkManager.NetworkListener<MovieLatestReviewBean>(){

            @Override
            public void onSuccess(MovieLatestReviewBean result, String error) {
                if (result == null) {
                    setPageState(a_2.k);
                } else {
                    latestReview = result;
                    if (result.hasShortComment()) {
                        shortCommentId = result.shortComment.commentId;
                    }
                    if (result.hasLongComment()) {
                        hasLongComment = true;
                        longCommentId = result.longComment.commentId;
                        holder.setEditable(true);
                    }
                    MovieLatestReviewBean.UserInfo userInfo = result.userInfo;
                    // Without user info a default score bean is used; otherwise every sub-score
                    // comes from the server, with showRating feeding the acting score.
                    CommentScoreBean scoreBean = userInfo == null ? new CommentScoreBean() :
                            new CommentScoreBean.Builder(userInfo.rating)
                                    .actingScore(userInfo.showRating)
                                    .storyScore(userInfo.storyRating)
                                    .directorScore(userInfo.directorRating)
                                    .pictureScore(userInfo.pictureRating)
                                    .musicScore(userInfo.musicRating)
                                    .impressionsScore(userInfo.impressionRating).build();
                    holder.addScore(scoreBean); //影片评分
                    // The draft is loaded only after latestReview is set, because onResult depends
                    // on it.
                    loadDraftByMovieId();
                }
            }

            @Override
            public void onFailure(NetworkException<MovieLatestReviewBean> error, String msg) {
                setPageState(a_2.k);
            }
        });
    }


    /**
     * 将获取服务端接口的数据填充到草稿
     */
    private void fillDraftFromLatestReview() {
        // A server short comment replaces the draft content with its text and optional image;
        // otherwise one empty text item is appended to whatever content is there. Scores are
        // copied afterwards.
        MovieLatestReviewBean data = latestReview;
        if (data.hasShortComment()) {
            draftDao.clearContent();
            draftDao.addText(data.shortComment.content);
            if (!TextUtils.isEmpty(data.shortComment.commentImg)) {
                draftDao.addImage(data.shortComment.commentImg);
            }
        } else {
            draftDao.addText("");
        }
        fillDraftScores();
    }

    /**
     * 将服务端返回的影片各项数据填充到草稿中
     */
    private void fillDraftScores() {
        // Does nothing without a draft or without user info. latestReview must already be loaded.
        MovieLatestReviewBean data = latestReview;
        if (draftDao == null || data.userInfo == null) {
            return;
        }
        MovieLatestReviewBean.UserInfo userInfo = data.userInfo;
        draftDao.wholeScore = userInfo.rating;
        draftDao.actingScore = userInfo.showRating;
        draftDao.storyScore = userInfo.storyRating;
        draftDao.musicScore = userInfo.musicRating;
        draftDao.impressionsScore = userInfo.impressionRating;
        draftDao.directorScore = userInfo.directorRating;
        draftDao.pictureScore = userInfo.pictureRating;
        // useWholeScore comes from the server's user info.
        draftDao.useWholeScore = userInfo.useWholdScore();
    }

    /**
     * 从草稿箱获取草稿
     */
    private void loadDraftByMovieId() {
        // This activity is the callback, so the result arrives in onResult.
        MovieCommentDraftDao.getByMovieId(movieId, isLongComment, this);
    }

    private void ensureDraft() {
        // Creates a draft only when none exists, stamping it with the current mode, movie id and
        // name.
        if (draftDao == null) {
            draftDao = new MovieCommentDraftDao();
            draftDao.longComment = isLongComment;
            draftDao.movieId = movieId;
            draftDao.movieName = movieName;
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels both APIs and releases the uploader when the screen is destroyed.
        super.onDestroy();
        commentApi.cancel();
        reviewService.cancel();
        imageUploader.release();
    }

    private void beginDraftEdit() {
        // Tells DraftTracker that draftDao was deleted.
        DraftTracker.notifyDeleted(draftDao);
    }

    private void endDraftEdit() {
        // Tells DraftTracker that draftDao was saved.
        DraftTracker.notifySaved(draftDao);
    }

    private void saveDraftAndExit() {
        // Copies every score from item 0 and, in long mode, the title fields from item 1. The
        // draft content is then replaced with the items from index 1 (short) or index 2 (long):
        // images are kept by pathOrUrl, text by its text, and other types are skipped.
        ensureDraft();
        MovieCommentDraftDao draft = draftDao;
        List<BaseCommentBean> contents = holder.getCommentList();
        CommentScoreBean scoreBean =(CommentScoreBean) contents.get(0);
        draft.wholeScore = scoreBean.wholeScore;
        draft.actingScore = scoreBean.actingScore;
        draft.pictureScore = scoreBean.pictureScore;
        draft.storyScore = scoreBean.storyScore;
        draft.musicScore = scoreBean.musicScore;
        draft.directorScore = scoreBean.directorScore;
        draft.impressionsScore = scoreBean.impressionsScore;
        draft.useWholeScore = scoreBean.useWholeScore;

        int i = 1;
        if (isLongComment) {
            CommentTitleBean titleBean = (CommentTitleBean) contents.get(1);
            draft.longCommentTitle = titleBean.title;
            draft.isOriginal = titleBean.original;
            draft.containsMovieContent = titleBean.containMovieContent;
            i = 2;
        }
        draft.clearContent();

        for (; i < contents.size(); i++) {
            BaseCommentBean item = contents.get(i);
            if (item.getType() == 3) {
                draft.addImage(((CommentImageBean) item).pathOrUrl);
            } else if (item.getType() == 2) {
                draft.addText(((CommentTextBean) item).text);
            }
        }
        // The existing-comment markers travel with the draft, so a later restore knows about the
        // server comments.
        draft.hasLongComment = hasLongComment;
        draft.shortCommentId = shortCommentId;
        draft.saveDraft();

        // The screen finishes first, and DraftTracker is notified of the save afterwards.
        finish();
        endDraftEdit();
    }

    private void showErrorSnackbar(String msg) {
        // A null or empty message shows nothing.
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        BottomSnackbar snackbar = BottomSnackbar.make(rootView,msg,-1);
        snackbar.getView().setBackgroundColor(ContextCompat.getColor(this,R.color.color_FF5A36));
        snackbar.show();
    }

    public static void start(Context context, long movieId, String movieName, boolean isLongComment, boolean fromDraft, String from) {
        // Writes exactly the extras that readArguments reads, plus the page source through
        // putSource.
        Intent i = new Intent(context, PublishMovieCommentActivity.class);
        i.putExtra("movieId", movieId);
        i.putExtra("longComment", isLongComment);
        i.putExtra("fromDraft", fromDraft);
        i.putExtra("movieName",movieName);
        BaseFrameUIActivity.putSource(context, from, i);
        context.startActivity(i);
    }
}
