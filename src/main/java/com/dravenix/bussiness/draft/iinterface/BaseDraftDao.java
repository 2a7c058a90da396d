/*
 * Draft record stored through LitePal. Its pieces live in memory in mContents and in the database
 * as a single JSON column, and each row is tied to the logged-in user's id. saveDraft and
 * deleteDraft update state on the calling thread, then run the subclass hooks on an io thread, so
 * a read right after them may not see the change yet. Reads filter by the current user, put the
 * newest first, and pass results through a static handleDrafts method that each subclass must
 * declare; handleContent rebuilds mContents from the JSON column.
 */
package com.dravenix.bussiness.draft.iinterface;

import androidx.annotation.Keep;
import androidx.annotation.WorkerThread;
import android.text.TextUtils;

import com.helen.obfuscator.Keepable;
import com.dravenix.account.LoginManager;
import com.dravenix.base.utils.MJsonUtils;
import com.dravenix.bussiness.draft.bean.BaseDraftBean;
import com.dravenix.bussiness.draft.bean.ImgDraftBean;
import com.dravenix.bussiness.draft.bean.MovieDraftBean;
import com.dravenix.bussiness.draft.bean.TxtDraftBean;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.litepal.LitePal;
import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public abstract class BaseDraftDao extends LitePalSupport implements DraftItem, Keepable {

  protected static final String COLUMN_ID = "id";
  protected static final String COLUMN_USER_ID = "userid";
  protected static final String COLUMN_UPDATE_TIME = "updatetime";
  protected static final String COLUMN_COMMENT_CONTENT_JSON = "commentcontentjson";

  // primary key
  public Long id;

  /**
   * Overwritten on each save with the current login, and every query matches rows against it.
   */
  public long userId;

  public long updateTime;

  /**
   * JSON array of pieces, each carrying a "type" that handleContent uses to choose the class.
   */
  public String commentContentJson;

  /**
   * Ignored columns exist only in memory; mDeleted is set by deleteDraft and makes later saveDraft
   * calls do nothing.
   */
  @Column(ignore = true)
  public boolean mDeleted = false;

  /**
   * Filled by the add methods or by handleContent; it reaches the database only when saveDraft
   * serializes it.
   */
  @Column(ignore = true)
  public List<BaseDraftBean> mContents = new ArrayList<>();

  /**
   * Both hooks run on an io thread from deleteDraft and saveDraft, after the fields they need are
   * set.
   */
  @WorkerThread
  protected abstract void onDeleteDraft();

  @WorkerThread
  protected abstract void onSaveDraft();

  public BaseDraftDao() {

  }

  /**
   * addImage
   * 传入文件路径或者http链接
   *
   * @param pathOrUrl 文件路径或网络链接
   */
  public void addImage(String pathOrUrl) {
    mContents.add(ImgDraftBean.image(pathOrUrl));
  }

  public void addImage(String pathOrUrl, String desc) {
    mContents.add(ImgDraftBean.image(pathOrUrl, desc));
  }

  public void addText(String txt) {
    // Null or empty text adds no piece; the image and movie adders take any value.
    if (TextUtils.isEmpty(txt))
      return;
    mContents.add(TxtDraftBean.text(txt));
  }

  public void addMovie(long movieId, String movieName) {
    mContents.add(MovieDraftBean.movie(movieId, movieName));
  }

  /**
   * Copies the given pieces, so later changes to the caller's list do not touch this draft.
   */
  public void setContents(List<BaseDraftBean> mContents) {
    this.mContents.clear();
    this.mContents.addAll(mContents);
  }

  public void clearContent() {
    mContents.clear();
  }

  /**
   * saveDraft
   * 保存操作在子线程中执行，返回时无法保证写操作已完成，
   * 可能导致主线程后续getAllDrafts()取不到该条草稿
   */
  public final void saveDraft() {
    // Stops a save from writing the record back after deleteDraft has marked it.
    if(mDeleted)
      return;
    // The time is set on the calling thread, so getLastUpdateTime shows it at once. The contents
    // are copied here; the user id and JSON are taken later on the io thread from that copy.
    // Errors are only printed.
    updateTime = System.currentTimeMillis();
    final List<BaseDraftBean> contentsSnapshot = new ArrayList<>(mContents);
    Observable
        .fromCallable(() -> {
          // These fields on the shared object are written from the io thread.
          userId = LoginManager.getUserId();
          commentContentJson = MJsonUtils.toString(contentsSnapshot);
          onSaveDraft();
          return "";
        })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(s -> {
        }, Throwable::printStackTrace);
  }

  /**
   * deleteDraft
   * 此方法会在子线程中执行，无法保证执行完成，可能导致主线程后续getAllDrafts()仍能取到该条草稿
   */
  @Override
  public final void deleteDraft() {
    // Set before the hook runs, so a saveDraft issued at once afterwards is already skipped.
    this.mDeleted = true;
    Observable
        .fromCallable(() -> {
          onDeleteDraft();
          return "";
        })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(s -> {
        }, Throwable::printStackTrace);
  }

  /**
   * Appends to mContents without clearing it. A missing type falls back to text and unknown types
   * are skipped. A bad entry ends the loop but keeps the pieces already added; for example
   * [{"type":1},{"type":7}] adds one image piece.
   */
  protected static void handleContent(BaseDraftDao baseDraftDao) {
    if (TextUtils.isEmpty(baseDraftDao.commentContentJson)) return;
    String commentContentJson = baseDraftDao.commentContentJson;
    try {
      JSONArray draftArray = new JSONArray(commentContentJson);
      int length = draftArray.length();
      for (int i = 0; i < length; i++) {
        JSONObject draftJson = draftArray.getJSONObject(i);
        int type = draftJson.optInt("type", BaseDraftBean.TYPE_TEXT);
        BaseDraftBean baseDraftBean = BaseDraftBean.create(type, draftJson.toString());
        if (baseDraftBean != null) {
          baseDraftDao.mContents.add(baseDraftBean);
        }
      }
    } catch (Throwable e) {
      e.printStackTrace();
    }
  }

  /**
   * Only the current user's rows, newest updatetime first; handleDrafts is not applied here.
   */
  protected static <T extends BaseDraftDao> List<T> getAllDrafts(Class<T> clazz) {
    long accountId = LoginManager.getUserId();
    return LitePal
        .select()
        .where("userid = ? ", String.valueOf(accountId))
        .order(COLUMN_UPDATE_TIME + " desc")
        .find(clazz);
  }

  /**
   * getDeclaredMethod finds only a handleDrafts(List) declared on clazz itself, and a null
   * receiver means it must be static. Any failure, including one thrown inside it, becomes
   * UnsupportedOperationException.
   */
  private static <T extends BaseDraftDao> void handleDraft(List<T> result, Class<T> clazz) {
    try {
      Method method = clazz.getDeclaredMethod("handleDrafts", List.class);
      method.setAccessible(true);
      method.invoke(null, result);
    } catch (Throwable r) {
      throw new UnsupportedOperationException(
          clazz.getName() + '.' + "handleDrafts" + '(' + List.class.getName() + ')');
    }
  }

  /**
   * Runs the same query as getAllDrafts, then hands the list to the subclass's handleDrafts before
   * returning it.
   */
  @Keep
  private static <T extends BaseDraftDao> List<T> getAllMyDrafts(Class<T> clazz) {
    List<T> result = getAllDrafts(clazz);
    handleDraft(result, clazz);
    return result;
  }

  /**
   * Counts rows without running handleDrafts; a null list counts as 0.
   */
  @Keep
  private static <T extends BaseDraftDao> int getDraftCount(Class<T> clazz) {
    List<T> allMyDrafts = getAllDrafts(clazz);
    return allMyDrafts == null ? 0 : allMyDrafts.size();
  }

  /**
   * Queries on io and answers on the main thread. Both user id and draft id must match, so another
   * account's draft gives null, as do no match and any error; a null callback is skipped.
   */
  public static <T extends BaseDraftDao> void getByDraftId(long draftId, Class<T> clazz,
                                                           DraftCallback callback) {
    Observable
        .fromCallable(() -> {
          List<T> result = LitePal
              .where("userid = ? and id = ? "
                  , String.valueOf(LoginManager.getUserId())
                  , String.valueOf(draftId))
              .find(clazz);
          handleDraft(result, clazz);
          return result;
        })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(result -> {
          if (callback == null)
            return;
          if (result.isEmpty()) {
            callback.onResult(null);
          } else {
            callback.onResult(result.get(0));
          }
        }, e -> {
          e.printStackTrace();
          if (callback != null)
            callback.onResult(null);
        });
  }

  @Override
  public long getLastUpdateTime() {
    return updateTime;
  }

  /**
   * Declared abstract so every subclass defines identity, which DraftItemBean relies on.
   */
  @Override
  public abstract boolean equals(Object obj);

  @Override
  public abstract int hashCode();

  /**
   * The first movie or image piece in list order decides the result. Otherwise the first piece's
   * text is used if it is text. Examples: [text "hi", image] gives "[图片]"; [text "hi", text "yo"]
   * gives "hi".
   */
  @Override
  public String getSubtitle() {
    if (mContents.isEmpty())
      return "";
    for (BaseDraftBean content : mContents) {
      if (content.type == BaseDraftBean.TYPE_MOVIE) {
        MovieDraftBean movie = (MovieDraftBean) content;
        return "[电影]" + movie.movieName;
      } else if (content.type == BaseDraftBean.TYPE_IMAGE) {
        return "[图片]";
      }
    }
    BaseDraftBean content = mContents.get(0);
    if (content.type == BaseDraftBean.TYPE_TEXT) {
      TxtDraftBean text = (TxtDraftBean) content;
      return text.txt;
    }
    return "";
  }

  /**
   * Gets null when no draft matched or the lookup failed.
   */
  public interface DraftCallback {
    void onResult(BaseDraftDao baseDraftDao);
  }
}
