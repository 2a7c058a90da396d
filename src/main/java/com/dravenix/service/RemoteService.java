/*
 * Turns each data need of the app's screens into one network request. A method packs its arguments
 * either into an ordered list of unnamed URL values or into named RequestParameter form fields. It
 * then gets a BaseRequest keyed by a fixed code string and submits it to the shared
 * DefaultThreadPool, with the caller's RequestCallback handed to the factory. Requests come either
 * from the calling BaseActivity's own request manager or from the ConnectionManager singleton,
 * which takes the activity as an argument and is the only choice for methods typed with a plain
 * Activity. Some methods attach a handler before submission, most often a ParseListHandler built
 * from a Gson TypeToken list type. RemoteService holds no state beyond its single lazily created
 * instance, so the order of dependent calls, such as creating an order before paying for it, is
 * left to the callers.
 */
package com.dravenix.service;

import android.app.Activity;
import android.os.Looper;
import android.text.TextUtils;

import com.frame.activity.BaseActivity;
import com.frame.net.BaseRequest;
import com.frame.net.ConnectionManager;
import com.frame.net.DefaultThreadPool;
import com.frame.net.RequestCallback;
import com.frame.net.RequestParameter;
import com.google.gson.reflect.TypeToken;
import com.dravenix.beans.AdvRecommendBean;
import com.dravenix.beans.AppRecommendBean;
import com.dravenix.beans.AuthorizePageBean;
import com.dravenix.beans.CinemaBaseInfo;
import com.dravenix.beans.CommendNewsListBean;
import com.dravenix.beans.CouponMainBean;
import com.dravenix.bussiness.ticket.cinema.bean.ETicketJsonBean;
import com.dravenix.beans.EticketMainBean;
import com.dravenix.beans.FavoriteCinemaListByCityIDBean;
import com.dravenix.beans.FavouriteCinemaBean;
import com.dravenix.beans.FavouriteMovieBean;
import com.dravenix.beans.FavouriteMoviePersonBean;
import com.dravenix.beans.FavouriteNewsBean;
import com.dravenix.beans.FavouriteReviewBean;
import com.dravenix.bussiness.ticket.movie.bean.FilmographyBean;
import com.dravenix.beans.IncomingBean;
import com.dravenix.beans.MovieShowCinemaBean;
import com.dravenix.beans.Photo;
import com.dravenix.beans.ReviewBean;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class RemoteService {
    /**
     * Sole instance, created on the first getInstance call; nothing in the class resets it, and
     * every method is otherwise stateless, so this is the only shared field.
     */
    private static RemoteService service = null;

    /**
     * Private so that getInstance is the only way to obtain an instance.
     */
    private RemoteService() {
    }

    /**
     * Synchronized on the class, so two threads calling at once cannot both see null and build two
     * instances.
     */
    public synchronized static RemoteService getInstance() {
        if (service == null) {
            service = new RemoteService();
        }
        return service;
    }

    /**
     * Submits the request with the caller-built parameter list and returns the same BaseRequest
     * object the pool runs, so the caller keeps a handle on it.
     */
    public BaseRequest serviceLogin(BaseActivity activity,
                                    RequestCallback callBack, List<RequestParameter> list) {

        // Built by the activity's own request manager rather than through ConnectionManager, so
        // the request is tied to that BaseActivity.
        BaseRequest request = activity.getRequestManager().createRequest(
                callBack, "4001", list);
        // Queued on the shared DefaultThreadPool instead of run on the calling thread, the pattern
        // every method except searchCinemaNearby follows.
        DefaultThreadPool.getInstance().execute(request);
        return request;

    }

    /**
     * Parameterless request through the two-argument createRequest overload; it is returned like
     * serviceLogin's.
     */
    public BaseRequest getLoginCapcha(BaseActivity activity,
                                      RequestCallback callBack) {

        BaseRequest request = activity.getRequestManager().createRequest(
                callBack, "4013");
        DefaultThreadPool.getInstance().execute(request);
        return request;

    }

    public BaseRequest getfindpassword(BaseActivity activity, RequestCallback callBack) {

        BaseRequest request = activity.getRequestManager().createRequest(callBack, "4014");
        DefaultThreadPool.getInstance().execute(request);
        return request;

    }

    /**
     * Also returns its request; apart from bindMTimeAccount, only these four methods at the top
     * return the BaseRequest, and the rest return nothing.
     */
    public BaseRequest serviceLoginOut(BaseActivity activity,
                                       RequestCallback callBack) {

        BaseRequest request = activity.getRequestManager().createRequest(
                callBack, "4000");
        DefaultThreadPool.getInstance().execute(request);
        return request;

    }

    /**
     * 根据城市ID 获取所有电影信息
     *
     * @param activity
     * @param cityId
     * @param callback
     */
    public void getMoviesByCityId(BaseActivity activity,
                                  RequestCallback callback, String cityId) {
        // Values in urlParam carry no names, so their order is the only thing that tells them
        // apart; here the city id is the single value.
        List<String> urlParam = new ArrayList<String>();
        urlParam.add(cityId);
        // Casting null to List<RequestParameter> gives it a type, so the compiler picks the
        // createRequest overload that also takes the URL value list.
        BaseRequest request = activity.getRequestManager().createRequest(
                callback, "1002", (List<RequestParameter>) null, urlParam);
        DefaultThreadPool.getInstance().execute(request);
    }

    /*
     * 获取账户信息
     */
    public void getAccountDetail(BaseActivity activity, RequestCallback callback) {
        // Built with neither form fields nor URL values, so the request is defined only by its
        // code and what the request manager adds itself.
        BaseRequest request = activity.getRequestManager().createRequest(
                callback, "4002");
        DefaultThreadPool.getInstance().execute(request);
    }

    /*
     * 获取邮件后缀
     */
    public void getEmailSuffixList(BaseActivity activity,
                                   RequestCallback callback) {
        BaseRequest request = activity.getRequestManager().createRequest(
                callback, "4012");
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 获取影院列表
     *
     * @param activity
     * @param callback
     * @param locationid
     */
    public void getCinemaAll(Activity activity, RequestCallback callback,
                             String locationid) {
        // Uses ConnectionManager because only a plain Activity is available; its createRequest
        // takes the activity first and a null form list before the URL values.
        List<String> urlParam = new ArrayList<String>();
        urlParam.add(locationid);
        BaseRequest request = ConnectionManager.getInstance()
                .createRequest(activity, callback, "1207", null, urlParam);
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 获取影院列表
     *
     * @param activity
     * @param callback
     * @param locationid
     */
    public void getCinemaNewAll(Activity activity, RequestCallback callback,
                                String locationid, String date) {
        // Same as getCinemaAll but with a second URL value, the date, after the location id;
        // swapping them would put the date in the location slot.
        List<String> urlParam = new ArrayList<String>();
        urlParam.add(locationid);
        urlParam.add(date);
        BaseRequest request = ConnectionManager.getInstance()
                .createRequest(activity, callback, "1208", null, urlParam);
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 获取影院列表
     */
    public void getCinemaNewAllNormal(Activity activity, RequestCallback callback, String locationid) {
        List<String> urlParam = new ArrayList<String>();
        urlParam.add(locationid);
        BaseRequest request = ConnectionManager.getInstance().createRequest(activity, callback, "1209", null, urlParam);
        // The empty anonymous subclass lets Gson's TypeToken capture the full generic type
        // List<CinemaBaseInfo>, which erasure would otherwise lose.
        Type parseType = new TypeToken<List<CinemaBaseInfo>>() {
        }.getType();
        // The handler is set before execute because the pool may start the request as soon as it
        // is submitted; setting it afterwards would race with the request.
        request.setHandler(new ParseListHandler(parseType));
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 1、通过影院id获取该影院影片的上映时间 2、通过影片id获取上映该影片的影院的上映时间
     *
     * @param activity
     * @param callback
     * @param movieId
     */
    public void getMovieShowTimeDateInfo(Activity activity,
                                         RequestCallback callback, String locationid, String movieId) {
        // Location id first, then movie id; getCinemaShowTimeDateInfo below has the same two-value
        // shape but with a cinema id first and a different code.
        List<String> urlParam = new ArrayList<String>();
        urlParam.add(locationid);
        urlParam.add(movieId);
        BaseRequest request = ConnectionManager.getInstance()
                .createRequest(activity, callback, "1733", null, urlParam);
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 1、通过影院id获取该影院影片的上映时间 2、通过影片id获取上映该影片的影院的上映时间
     *
     * @param activity
     * @param callback
     * @param movieId
     */
    public void getCinemaShowTimeDateInfo(Activity activity,
                                          RequestCallback callback, String cinemaId, String movieId) {
        // Cinema id first, movie id second; this differs from getMovieShowTimeDateInfo only in
        // what the first value means and in the code.
        List<String> urlParam = new ArrayList<String>();
        urlParam.add(cinemaId);
        urlParam.add(movieId);
        BaseRequest request = ConnectionManager.getInstance()
                .createRequest(activity, callback, "1732", null, urlParam);
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 获取某城市当前影片的上映时间
     *
     * @param activity
     * @param callback
     * @param locationid
     * @param date
     */
    public void getLocMovieShowTime(Activity activity,
                                    RequestCallback callback, String locationid, String movieId,
                                    String date) {
        // Three URL values in the fixed order location, movie, date. getMovieShowCinemaInfo and
        // getMovieShowTimeCinema use the same three-slot shape with other ids or codes.
        List<String> urlParam = new ArrayList<String>();
        urlParam.add(locationid);
        urlParam.add(movieId);
        urlParam.add(date);
        BaseRequest request = ConnectionManager.getInstance()
                .createRequest(activity, callback, "1725", null, urlParam);
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * get the shows of movie by cinemaId.
     *
     * @param activity
     * @param callback
     * @param cinemaId
     * @param movieId
     * @param date
     */
    public void getMovieShowCinemaInfo(Activity activity,
                                       RequestCallback callback, String cinemaId, String movieId,
                                       String date) {
        // Same cinema, movie, date order. Unlike getMovieShowTimeCinema, this method sets no
        // handler of its own before submission.
        List<String> urlParam = new ArrayList<String>();
        urlParam.add(cinemaId);
        urlParam.add(movieId);
        urlParam.add(date);
        BaseRequest request = ConnectionManager.getInstance()
                .createRequest(activity, callback, "1726", null, urlParam);
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * get movie of cinema by locationId.
     *
     * @param activity
     * @param callback
     * @param locationid
     * @param movieId
     * @param date
     */
    public void getMovieShowTimeCinema(Activity activity,
                                       RequestCallback callback, String locationid, String movieId,
                                       String date) {
        List<String> urlParam = new ArrayList<String>();
        urlParam.add(locationid);
        urlParam.add(movieId);
        urlParam.add(date);
        BaseRequest request = ConnectionManager.getInstance()
                .createRequest(activity, callback, "1724", null, urlParam);

        // Of the three location/movie/date methods, only this one installs a ParseListHandler,
        // typed to lists of MovieShowCinemaBean.
        Type parseType = new TypeToken<List<MovieShowCinemaBean>>() {
        }.getType();
        request.setHandler(new ParseListHandler(parseType));
        DefaultThreadPool.getInstance().execute(request);
    }

    /*
     * 获取电影基本信息
     */

    public void getMovieDetail(BaseActivity activity, RequestCallback callback, String movieId) {
        // This RequestManager overload takes the URL values before the code, the reverse of the
        // form-parameter calls such as serviceLogin.
        List<String> urlParam = new ArrayList<String>();
        urlParam.add(movieId);
        BaseRequest request = activity.getRequestManager().createRequest(callback, urlParam, "2003");
        DefaultThreadPool.getInstance().execute(request);
    }

    /*
     * 获取电影简版详细信息（无财务信息）
     */
    public void getMovieDetailNormal(BaseActivity activity, RequestCallback callback, String movieId) {
        // Same movieId-only request as getMovieDetail; the two differ only in the code they send.
        List<String> urlParam = new ArrayList<String>();
        urlParam.add(movieId);
        BaseRequest request = activity.getRequestManager().createRequest(callback, urlParam, "2004");
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 获取影院详细信息
     *
     * @param callback
     * @param cinemaId
     */
    public void getCinemaDetail(Activity activity, RequestCallback callback,
                                String cinemaId) {
        // A single cinema id as the URL value, with no handler set here.
        List<String> urlParam = new ArrayList<String>();
        urlParam.add(cinemaId);
        BaseRequest request = ConnectionManager.getInstance()
                .createRequest(activity, callback, "2007", null, urlParam);
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 根据经度 纬度 用用于获取当前城市ID
     *
     * @param activity
     * @param callback
     * @param Longitude 经度
     * @param Latitude  纬度
     */
    public void getCellChinaLocations(Activity activity,
                                      RequestCallback callback, double Longitude, double Latitude) {
        // Longitude goes first and latitude second; getNearByTickets uses the reverse order.
        // String.valueOf renders a double such as 116.4 as "116.4" and a whole value such as 40 as
        // "40.0".
        List<String> urlParam = new ArrayList<String>();
        urlParam.add(String.valueOf(Longitude));
        urlParam.add(String.valueOf(Latitude));

        BaseRequest request = ConnectionManager.getInstance()
                .createRequest(activity, callback, "1011", null, urlParam);
        // Clears the request's post-UI flag before submission; apart from this method, only
        // searchCinemaNearby does so.
        request.setPostUI(false);
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 获取影院某一天电影的场次
     *
     * @param activity
     * @param callback
     * @param cinemaId
     * @param date
     */
    public void getMovieTimesByCinema(Activity activity,
                                      RequestCallback callback, String cinemaId, String date) {
        // Cinema id then date as URL values; the date is sent in whatever text form the caller
        // supplies, and no formatting happens here.
        List<String> urlParam = new ArrayList<String>();
        urlParam.add(cinemaId);
        urlParam.add(date);

        BaseRequest request = ConnectionManager.getInstance()
                .createRequest(activity, callback, "2008", null, urlParam);
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 获取电影明星的详细信息
     *
     * @param activity
     * @param callback
     * @param personId
     */
    public void getActorDetailInfo(Activity activity,
                                   RequestCallback callback, String personId, String locationId) {
        // personId before locationId; both are Strings added as given, null included.
        List<String> urlParam = new ArrayList<String>();
        urlParam.add(personId);
        urlParam.add(locationId);

        BaseRequest request = ConnectionManager.getInstance()
                .createRequest(activity, callback, "2101", null, urlParam);
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 获取明星的所有作品信息
     *
     * @param activity
     * @param callback
     * @param personId
     * @param pageIndex
     * @param sort      sort type
     */
    public void getFilmographies(Activity activity,
                                 RequestCallback callback, String personId, int pageIndex, int sort) {
        // Page index and sort type are ints converted with String.valueOf. For example, page 2
        // with sort 1 gives the values personId, "2", "1".
        List<String> urlParam = new ArrayList<String>();
        urlParam.add(personId);
        urlParam.add(String.valueOf(pageIndex));
        urlParam.add(String.valueOf(sort));

        BaseRequest request = ConnectionManager.getInstance()
                .createRequest(activity, callback, "2103", null, urlParam);

        // The anonymous TypeToken subclass keeps FilmographyBean as the element type of the list
        // handler.
        Type parseType = new TypeToken<List<FilmographyBean>>() {
        }.getType();
        request.setHandler(new ParseListHandler(parseType));
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 获取对明星的评论
     *
     * @param activity
     * @param callback
     * @param personId
     * @param pageIndex
     */
    public void getPersonComments(Activity activity,
                                  RequestCallback callback, String personId, int pageIndex) {
        // Same id-plus-page shape as getMovieComments, but for a person id; pageIndex is converted
        // from int here.
        List<String> urlParam = new ArrayList<String>();
        urlParam.add(personId);
        urlParam.add(String.valueOf(pageIndex));

        BaseRequest request = ConnectionManager.getInstance()
                .createRequest(activity, callback, "2133", null, urlParam);
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 获取电影完整的演员和职员列表
     *
     * @param activity
     * @param callback
     * @param movieId
     */
    public void getFullCredits(Activity activity, RequestCallback callback,
                               String movieId) {
        List<String> urlParam = new ArrayList<String>();
        urlParam.add(movieId);
        BaseRequest request = ConnectionManager.getInstance()
                .createRequest(activity, callback, "2102", null, urlParam);
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 获取明星的图片
     *
     * @param activity
     * @param callback
     * @param personId
     */
    public void getPersonImages(Activity activity,
                                RequestCallback callback, String personId) {
        List<String> urlParam = new ArrayList<String>();
        urlParam.add(personId);

        BaseRequest request = ConnectionManager.getInstance()
                .createRequest(activity, callback, "9803", null, urlParam);
        // Person images and movie images (getMovieImages) both use Photo as the list element type.
        Type parseType = new TypeToken<List<Photo>>() {
        }.getType();
        request.setHandler(new ParseListHandler(parseType));
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 获取电影图片
     *
     * @param activity
     * @param callback
     * @param movieId
     */
    public void getMovieImages(Activity activity, RequestCallback callback,
                               String movieId) {
        List<String> urlParam = new ArrayList<String>();
        urlParam.add(movieId);
        BaseRequest request = ConnectionManager.getInstance()
                .createRequest(activity, callback, "9804", null, urlParam);
        Type parseType = new TypeToken<List<Photo>>() {
        }.getType();
        request.setHandler(new ParseListHandler(parseType));
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 获取影院图片
     *
     * @param activity
     * @param callback
     * @param cinemaId
     */
    public void getCinemaImages(Activity activity, RequestCallback callback,
                                String cinemaId) {
        // Shares the single-id shape of the two image methods above but sets no list handler, so
        // its reply is not typed as a Photo list here.
        List<String> urlParam = new ArrayList<String>();
        urlParam.add(cinemaId);
        BaseRequest request = ConnectionManager.getInstance()
                .createRequest(activity, callback, "9805", null, urlParam);
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 获取附近影院
     *
     * @param activity
     * @param callback
     * @param locationid
     */
    public void searchCinemaNearby(Activity activity, RequestCallback callback,
                                   String locationid) {
        List<String> urlParam = new ArrayList<String>();
        urlParam.add(locationid);
        // Looper.prepare gives the current thread a message queue, and Android throws if the
        // thread already has a Looper. This method therefore cannot be called from a thread that
        // already loops, such as the UI thread.
        Looper.prepare();
        // Sends the same code and single location URL value as getBaseCityData; the two differ in
        // who builds the request and how it is run.
        BaseRequest request = ConnectionManager.getInstance()
                .createRequest(activity, callback, "9999", null, urlParam);
        request.setPostUI(false);
        // run executes the request synchronously on this thread, with the post-UI flag cleared
        // just above, instead of queueing it on the pool.
        request.run();
        // Looper.loop processes this thread's messages and blocks until the Looper is quit, so the
        // method does not return when the request ends unless something quits the loop.
        Looper.loop();
    }

    /**
     * 获取某一城市的基本数据
     *
     * @param activity
     * @param callback
     * @param locationid
     */
    public void getBaseCityData(BaseActivity activity, RequestCallback callback,
                                String locationid) {
        List<String> urlParam = new ArrayList<String>();
        urlParam.add(locationid);
        // Same code and URL value as searchCinemaNearby, but built by the activity's request
        // manager and run on the pool.
        BaseRequest request = activity.getRequestManager().createRequest(
                callback, "9999", (List<RequestParameter>) null, urlParam);
        // 1000 * 60 * 5 = 300000 ms, five minutes, for both connect and read. That is far above
        // the 5000 ms connect timeout set in payReturn.
        request.setConnectTimeout(1000 * 60 * 5);
        request.setReadTimeout(1000 * 60 * 5);
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 对电影进行打分
     *
     * @param activity
     * @param callback
     * @param movieId
     * @param score
     * @param ir
     * @param str
     * @param shr
     * @param dr
     * @param pr
     * @param mr
     * @param comment
     */
    public void ratingMovie(BaseActivity activity, RequestCallback callback,
                            String movieId, String score, String ir, String str, String shr,
                            String dr, String pr, String mr, String comment) {
        // Form fields use short keys: r carries the score and c the comment, while ir, str, shr,
        // dr, pr and mr are each sent under their own name, unchanged.
        List<RequestParameter> list = new ArrayList<RequestParameter>();
        list.add(new RequestParameter("movieid", movieId));
        list.add(new RequestParameter("r", score));
        list.add(new RequestParameter("ir", ir));
        list.add(new RequestParameter("str", str));
        list.add(new RequestParameter("shr", shr));
        list.add(new RequestParameter("dr", dr));
        list.add(new RequestParameter("pr", pr));
        list.add(new RequestParameter("mr", mr));
        list.add(new RequestParameter("c", comment));
        // Shares its code with the three-field overload below, which leaves out the six extra
        // fields.
        BaseRequest request = activity.getRequestManager().createRequest(callback, "9997", list);
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 对电影进行打分
     *
     * @param activity
     * @param callback
     * @param movieId
     * @param score
     * @param comment
     */
    public void ratingMovie(BaseActivity activity, RequestCallback callback,
                            String movieId, String score, String comment) {
        List<RequestParameter> list = new ArrayList<RequestParameter>();
        list.add(new RequestParameter("movieid", movieId));
        list.add(new RequestParameter("r", score));
        list.add(new RequestParameter("c", comment));

        BaseRequest request = activity.getRequestManager().createRequest(callback, "9997", list);
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 获取是否收藏、建议、评论某一目标
     *
     * @param activity
     * @param callback
     * @param targetType 1、收藏 2、评论有/无 3、评分
     * @param targetId
     */
    public void getTargetObjStatus(BaseActivity activity,
                                   RequestCallback callback, int targetType, String targetId) {
        // targetType is converted with String.valueOf and sent before targetId. Although a
        // BaseActivity is passed, the request comes from ConnectionManager, not from the
        // activity's request manager.
        List<String> urlParam = new ArrayList<String>();
        urlParam.add(String.valueOf(targetType));
        urlParam.add(targetId);
        BaseRequest request = ConnectionManager.getInstance()
                .createRequest(activity, callback, "9990", null, urlParam);
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 评论电影
     *
     * @param activity
     * @param callback
     * @param movieId
     * @param content
     * @param rating
     * @param longitude
     * @param latitude
     */
    public void commentMovie(BaseActivity activity, RequestCallback callback,
                             String movieId, String content, double rating, double longitude,
                             double latitude, String locationName) {
        // rating is a double, so String.valueOf gives text such as "4.5" or "4.0"; commentActor
        // sends an int rating, giving "4".
        List<RequestParameter> list = new ArrayList<RequestParameter>();
        list.add(new RequestParameter("movieId", movieId));
        list.add(new RequestParameter("content", content));
        list.add(new RequestParameter("rating", String.valueOf(rating)));
        list.add(new RequestParameter("longitude", String.valueOf(longitude)));
        list.add(new RequestParameter("latitude", String.valueOf(latitude)));
        list.add(new RequestParameter("locationName", locationName));
        BaseRequest request = activity.getRequestManager().createRequest(
                callback, "9991", list);
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 评论明星
     *
     * @param activity
     * @param callback
     * @param personId
     * @param content
     * @param rating
     * @param longitude
     * @param latitude
     */
    public void commentActor(BaseActivity activity, RequestCallback callback,
                             String personId, String content, int rating, double longitude,
                             double latitude, String locationName) {
        List<RequestParameter> list = new ArrayList<RequestParameter>();
        list.add(new RequestParameter("personId", personId));
        list.add(new RequestParameter("content", content));
        list.add(new RequestParameter("rating", String.valueOf(rating)));
        list.add(new RequestParameter("longitude", String.valueOf(longitude)));
        list.add(new RequestParameter("latitude", String.valueOf(latitude)));
        list.add(new RequestParameter("locationName", locationName));
        BaseRequest request = activity.getRequestManager().createRequest(
                callback, "9992", list);
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 评论影院
     *
     * @param activity
     * @param callback
     * @param cinemaId
     * @param content
     * @param qualityRating
     * @param serviceRating
     */
    public void commentCinema(BaseActivity activity, RequestCallback callback,
                              String cinemaId, String content, int qualityRating, int serviceRating) {
        // Cinema comments carry two int ratings, quality and service, and no location fields,
        // unlike the movie and actor comments.
        List<RequestParameter> list = new ArrayList<RequestParameter>();
        list.add(new RequestParameter("cinemaId", cinemaId));
        list.add(new RequestParameter("content", content));
        list.add(new RequestParameter("qualityRating", String
                .valueOf(qualityRating)));
        list.add(new RequestParameter("serviceRating", String
                .valueOf(serviceRating)));
        BaseRequest request = activity.getRequestManager().createRequest(
                callback, "9993", list);
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 添加收藏
     *
     * @param activity
     * @param callback
     * @param id
     * @param type
     */
    public void addFavorite(BaseActivity activity, RequestCallback callback,
                            String id, String type) {
        // The target id goes under the key id here, while cancelFavorite sends it as relateId; the
        // type string passes through unchanged.
        List<RequestParameter> list = new ArrayList<RequestParameter>();
        list.add(new RequestParameter("id", id));

        list.add(new RequestParameter("type", type));
        BaseRequest request = activity.getRequestManager().createRequest(
                callback, "9995", list);
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 取消收藏
     *
     * @param activity
     * @param callback
     * @param targetId
     * @param targetType
     */
    public void cancelFavorite(BaseActivity activity,
                               RequestCallback callback, String targetId, String targetType) {
        List<RequestParameter> list = new ArrayList<RequestParameter>();
        list.add(new RequestParameter("relateId", targetId));
        list.add(new RequestParameter("type", targetType));
        BaseRequest request = activity.getRequestManager().createRequest(
                callback, "9994", list);
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 获取电影所有评论
     *
     * @param activity
     * @param callback
     * @param movieId
     * @param pageIndex
     */
    public void getMovieComments(Activity activity,
                                 RequestCallback callback, String movieId, int pageIndex) {
        // Movie id then page index; pageIndex is an int converted to text, so a zero or negative
        // page is sent as is.
        List<String> urlParam = new ArrayList<String>();
        urlParam.add(movieId);
        urlParam.add(String.valueOf(pageIndex));

        BaseRequest request = ConnectionManager.getInstance().createRequest(activity, callback, "1612", null, urlParam);
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 获取影院评论
     *
     * @param activity
     * @param callback
     * @param cinemaId
     * @param pageIndex
     */
    public void getCinemaComments(Activity activity, RequestCallback callback, String cinemaId, int pageIndex) {
        List<String> urlParam = new ArrayList<String>();
        urlParam.add(cinemaId);
        urlParam.add(String.valueOf(pageIndex));

        BaseRequest request = ConnectionManager.getInstance().createRequest(activity, callback, "2009", null, urlParam);
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 获取优惠券信息
     *
     * @param activity
     * @param callback
     * @param cinemaId
     */
    public void getCouponFavourableInfo(Activity activity,
                                        RequestCallback callback, String cinemaId) {
        List<String> urlParam = new ArrayList<String>();
        urlParam.add(cinemaId);

        BaseRequest request = ConnectionManager.getInstance().createRequest(activity, callback, "2010", null, urlParam);
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 获取推荐首页
     *
     * @param activity
     * @param callback
     */
    public void getRecommendHome(Activity activity, RequestCallback callback) {
        // The four-argument ConnectionManager overload with only null after the code: no URL
        // values are sent.
        BaseRequest request = ConnectionManager.getInstance().createRequest(activity, callback, "1801", null);
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 获取推荐影评列表
     *
     * @param activity
     * @param callback
     */
    public void getRecommendReview(Activity activity, RequestCallback callback) {
        // Parameterless like getRecommendHome, but the reply gets a handler typed to ReviewBean
        // lists.
        BaseRequest request = ConnectionManager.getInstance().createRequest(activity, callback, "1802", null);
        Type parseType = new TypeToken<List<ReviewBean>>() {
        }.getType();
        request.setHandler(new ParseListHandler(parseType));
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 获取推荐电影列表
     *
     * @param activity
     * @param callback
     * @param pageIndex
     */
    public void getRecommendMovieNew(Activity activity,
                                     RequestCallback callback, String pageIndex) {
        // pageIndex is already a String here, so it is sent exactly as the caller formats it.
        List<String> urlParam = new ArrayList<String>();
        urlParam.add(pageIndex);
        BaseRequest request = ConnectionManager.getInstance().createRequest(activity, callback, "1803", null, urlParam);
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 获取推荐导读内容列表
     *
     * @param activity
     * @param callback
     * @param featureId
     */
    public void getRecommendGuide(Activity activity, RequestCallback callback,
                                  String featureId) {
        // featureId is the only URL value; getRecommendGuideDetail sends the same single value
        // under another code.
        List<String> urlParam = new ArrayList<String>();
        urlParam.add(featureId);
        BaseRequest request = ConnectionManager.getInstance().createRequest(activity, callback, "1805", null, urlParam);
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 获取推荐热门榜单电影列表
     *
     * @param activity
     * @param callback
     * @param pageIndex
     */
    public void getRecommendTopMovie(Activity activity,
                                     RequestCallback callback, String pageIndex) {
        List<String> urlParam = new ArrayList<String>();
        urlParam.add(pageIndex);

        BaseRequest request = ConnectionManager.getInstance().createRequest(activity, callback, "1806", null, urlParam);
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 获取排行榜列表
     *
     * @param activity
     * @param callback
     */
    public void getRecommendTopListFixed(
            Activity activity, RequestCallback callback) {

        // Passes null for both the form list and the URL values, using the five-argument form of
        // the calls above.
        BaseRequest request = ConnectionManager.getInstance()
                .createRequest(activity, callback, "9031", null, null);
        DefaultThreadPool.getInstance().execute(request);

    }

    /**
     * 获取我的提醒
     *
     * @param activity
     * @param callback
     */
    public void getGET_MINE_REMIND(
            Activity activity, RequestCallback callback) {

        BaseRequest request = ConnectionManager.getInstance()
                .createRequest(activity, callback, "9032", null, null);
        DefaultThreadPool.getInstance().execute(request);

    }

    /**
     * 获取猜你喜欢
     *
     * @param activity
     * @param callback
     */
    public void getRecommendTrailer(Activity activity,
                                    RequestCallback callback) {
        BaseRequest request = ConnectionManager.getInstance().createRequest(activity, callback, "1807", null);
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 获取推荐新闻列表
     *
     * @param activity
     * @param callback
     * @param pageIndex
     */
    public void getRecommendMovieNewsId(Activity activity,
                                        RequestCallback callback, String pageIndex) {
        List<String> urlParam = new ArrayList<String>();
        urlParam.add(pageIndex);
        BaseRequest request = ConnectionManager.getInstance().createRequest(activity, callback, "1804", null, urlParam);
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 获取推荐影评详情
     *
     * @param activity
     * @param callback
     * @param reviewId
     */
    public void getRecommendReviewDetail(Activity activity,
                                         RequestCallback callback, String reviewId) {
        List<String> urlParam = new ArrayList<String>();
        urlParam.add(reviewId);
        BaseRequest request = ConnectionManager.getInstance().createRequest(activity, callback, "1808", null, urlParam);
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 获取推荐热门榜单列表
     *
     * @param activity
     * @param callback
     * @param pageIndex
     * @param topListId
     */
    public void getRecommendTopMOvieDetail(Activity activity,
                                           RequestCallback callback, String pageIndex, String topListId) {
        // Page index first, then topListId; getRecommendTopMOvieDetailFixed sends the same pair in
        // the same order under another code.
        List<String> urlParam = new ArrayList<String>();
        urlParam.add(pageIndex);
        urlParam.add(topListId);
        BaseRequest request = ConnectionManager.getInstance().createRequest(activity, callback, "1809", null, urlParam);
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 获取排行榜详细
     *
     * @param activity
     * @param callback
     * @param pageIndex
     * @param topListId
     */
    public void getRecommendTopMOvieDetailFixed(Activity activity, RequestCallback callback, String pageIndex,
                                                String topListId) {
        List<String> urlParam = new ArrayList<String>();
        urlParam.add(pageIndex);
        urlParam.add(topListId);
        BaseRequest request = ConnectionManager.getInstance().createRequest(activity, callback, "1817", null, urlParam);
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 获取推荐最热榜单Id
     *
     * @param activity
     * @param callback
     */

    public void getRecommendTopMOvieIdlist(Activity activity,
                                           RequestCallback callback) {
        BaseRequest request = ConnectionManager.getInstance().createRequest(activity, callback, "1810", null);
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 获取推荐新闻详情
     *
     * @param activity
     * @param callback
     * @param newsId
     */
    public void getRecommendMovieNewsDetail(Activity activity,
                                            RequestCallback callback, String newsId) {
        List<String> urlParam = new ArrayList<String>();
        urlParam.add(newsId);
        BaseRequest request = ConnectionManager.getInstance().createRequest(activity, callback, "1811", null, urlParam);
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 获取推荐导读内容列表
     *
     * @param activity
     * @param callback
     * @param featureId
     */
    public void getRecommendGuideDetail(Activity activity,
                                        RequestCallback callback, String featureId) {
        List<String> urlParam = new ArrayList<String>();
        urlParam.add(featureId);
        BaseRequest request = ConnectionManager.getInstance().createRequest(activity, callback, "1812", null, urlParam);
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 获取推荐新闻评论列表
     *
     * @param activity
     * @param callback
     * @param newsId
     * @param pageIndex
     */
    public void getRecommendCommendNews(Activity activity,
                                        RequestCallback callback, String newsId, String pageIndex) {
        List<String> urlParam = new ArrayList<String>();
        urlParam.add(newsId);
        urlParam.add(pageIndex);
        BaseRequest request = ConnectionManager.getInstance().createRequest(activity, callback, "1813", null, urlParam);

        // Comments on news and comments on reviews (getRecommendCommendReview) are both given
        // handlers typed to CommendNewsListBean lists.
        Type parseType = new TypeToken<List<CommendNewsListBean>>() {
        }.getType();
        request.setHandler(new ParseListHandler(parseType));
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 获取推荐影评评论列表
     *
     * @param activity
     * @param callback
     * @param reviewId
     * @param pageIndex
     */
    public void getRecommendCommendReview(Activity activity,
                                          RequestCallback callback, String reviewId, String pageIndex) {
        List<String> urlParam = new ArrayList<String>();
        urlParam.add(reviewId);
        urlParam.add(pageIndex);

        BaseRequest request = ConnectionManager.getInstance().createRequest(activity, callback, "1814", null, urlParam);
        Type parseType = new TypeToken<List<CommendNewsListBean>>() {
        }.getType();
        request.setHandler(new ParseListHandler(parseType));
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 对新闻评论评论
     *
     * @param activity
     * @param callback
     * @param newsId
     * @param commentId
     * @param content
     */
    public void getRecommendCommendDoNews(Activity activity,
                                          RequestCallback callback, String newsId, String commentId,
                                          String content) {
        // A reply is posted as form fields with a null URL list, the mirror image of the read
        // calls, which pass null form fields plus URL values.
        List<RequestParameter> list = new ArrayList<RequestParameter>();
        list.add(new RequestParameter("newsId", newsId));
        list.add(new RequestParameter("commentId", commentId));
        list.add(new RequestParameter("content", content));
        BaseRequest request = ConnectionManager.getInstance().createRequest(activity, callback, "1815", list, null);
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 对影评评论评论
     *
     * @param activity
     * @param callback
     * @param reviewId
     * @param commentId
     * @param content
     */
    public void getRecommendCommendDoReview(Activity activity,
                                            RequestCallback callback, String reviewId, String commentId,
                                            String content) {
        List<RequestParameter> list = new ArrayList<RequestParameter>();
        list.add(new RequestParameter("reviewId", reviewId));
        list.add(new RequestParameter("commentId", commentId));
        list.add(new RequestParameter("content", content));

        BaseRequest request = ConnectionManager.getInstance().createRequest(activity, callback, "1816", list, null);
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 根据城市ID 获取所有电子券兑换电影信息
     *
     * @param activity
     * @param callback
     * @param locationId
     */
    public void getEticketCity(Activity activity, RequestCallback callback,
                               String locationId) {
        List<String> urlParam = new ArrayList<String>();
        urlParam.add(locationId);
        BaseRequest request = ConnectionManager.getInstance().createRequest(
                activity, callback, "1798", null, urlParam);

        // The Eticket and coupon lists for a city each get their own bean list type;
        // getEticketWithCouponAllByCity sends the same kind of location id but sets no handler.
        Type parseType = new TypeToken<List<EticketMainBean>>() {
        }.getType();
        request.setHandler(new ParseListHandler(parseType));
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 根据城市ID 获取所有优惠券兑换信息
     *
     * @param activity
     * @param callback
     * @param cityID
     */

    public void getCouponCity(Activity activity, RequestCallback callback,
                              String cityID) {
        List<String> urlParam = new ArrayList<String>();
        urlParam.add(cityID);
        BaseRequest request = ConnectionManager.getInstance().createRequest(
                activity, callback, "1799", null, urlParam);
        Type parseType = new TypeToken<List<CouponMainBean>>() {
        }.getType();
        request.setHandler(new ParseListHandler(parseType));
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 根据城市ID 获取所有电子券兑换和现金券兑换电影
     *
     * @param activity
     * @param callback
     * @param locationId
     */
    public void getEticketWithCouponAllByCity(Activity activity,
                                              RequestCallback callback, String locationId) {
        List<String> urlParam = new ArrayList<String>();
        urlParam.add(locationId);
        BaseRequest request = ConnectionManager.getInstance().createRequest(
                activity, callback, "1797", null, urlParam);
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 获取所有城市信息
     *
     * @param activity
     * @param callback
     */
    public void getAllcity(Activity activity, RequestCallback callback) {
        BaseRequest request = ConnectionManager.getInstance().createRequest(activity, callback, "1607", null);
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 获取影院当前影片的上映时间
     *
     * @param activity
     * @param handler
     * @param cinemaId
     * @param movieId
     * @param date
     */
    public void getShowTimesByCinemaMovieDate(BaseActivity activity,
                                              RequestCallback handler, String cinemaId, String movieId,
                                              String date) {
        // An empty, non-null form list goes with the URL values here, where most other URL-only
        // calls pass null.
        List<RequestParameter> list = new ArrayList<RequestParameter>();
        List<String> urlParam = new ArrayList<String>();
        urlParam.add(cinemaId);
        urlParam.add(movieId);
        urlParam.add(date);
        BaseRequest request = activity.getRequestManager().createRequest(
                handler, "7001", list, urlParam);
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 获取电影场次详情
     *
     * @param activity
     * @param handler
     * @param showtimeId
     */
    public void getShowtimeDetail(BaseActivity activity,
                                  RequestCallback handler, String showtimeId) {
        // Another URL-only request paired with an empty form list; the showtime id is its single
        // value.
        List<RequestParameter> list = new ArrayList<RequestParameter>();
        List<String> urlParam = new ArrayList<String>();
        urlParam.add(showtimeId);
        BaseRequest request = activity.getRequestManager().createRequest(
                handler, "7002", list, urlParam);
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 在线选座信息
     *
     * @param activity
     * @param handler
     * @param dId
     */
    public void getSeatInfo(BaseActivity activity, RequestCallback handler,
                            String dId) {
        List<RequestParameter> list = new ArrayList<RequestParameter>();
        List<String> urlParam = new ArrayList<String>();
        urlParam.add(dId);
        BaseRequest request = activity.getRequestManager().createRequest(
                handler, "7003", list, urlParam);
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 卖品套餐列表
     *
     * @param activity
     * @param handler
     */
    public void getSmallPayList(BaseActivity activity,
                                RequestCallback handler, String showtimeId) {
        List<RequestParameter> list = new ArrayList<RequestParameter>();
        List<String> urlParam = new ArrayList<String>();
        urlParam.add(showtimeId);
        BaseRequest request = activity.getRequestManager().createRequest(
                handler, "7026", list, urlParam);
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 获取可用优惠券列表
     *
     * @param activity
     * @param handler
     */
    public void getAvaliableVoucherList(BaseActivity activity,
                                        RequestCallback handler, String orderId) {
        List<RequestParameter> list = new ArrayList<RequestParameter>();
        List<String> urlParam = new ArrayList<String>();
        urlParam.add(orderId);
        BaseRequest request = activity.getRequestManager().createRequest(
                handler, "7014", list, urlParam);
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 优惠券使用
     *
     * @param activity
     * @param handler
     */
    public void useVoucher(BaseActivity activity, RequestCallback handler,
                           String orderId, String voucherIdList, String anonymousMobile) {
        List<RequestParameter> list = new ArrayList<RequestParameter>();
        List<String> urlParam = new ArrayList<String>();
        // Order id, voucher id list and anonymous mobile go as three URL values in that order; a
        // null mobile is added to the list as null.
        urlParam.add(orderId);
        urlParam.add(voucherIdList);
        urlParam.add(anonymousMobile);
        BaseRequest request = activity.getRequestManager().createRequest(
                handler, "7015", list, urlParam);
        DefaultThreadPool.getInstance().execute(request);

    }

    /**
     * 重新选座
     *
     * @param activity
     * @param handler
     */
    public void reselectSeat(BaseActivity activity, RequestCallback handler,
                             String newOrderId, String lastOrderId) {
        List<RequestParameter> list = new ArrayList<RequestParameter>();
        List<String> urlParam = new ArrayList<String>();
        // New order id first, then the previous one; since the values are positional, swapping
        // them would point each slot at the other order.
        urlParam.add(newOrderId);
        urlParam.add(lastOrderId);
        BaseRequest request = activity.getRequestManager().createRequest(
                handler, "7016", list, urlParam);
        DefaultThreadPool.getInstance().execute(request);

    }

    /**
     * 获取支付二维码
     *
     * @param activity
     * @param handler
     */
    public void getTicketOrEticketImage(BaseActivity activity,
                                        RequestCallback handler, String OrderId) {
        List<RequestParameter> list = new ArrayList<RequestParameter>();
        List<String> urlParam = new ArrayList<String>();
        urlParam.add(OrderId);
        BaseRequest request = activity.getRequestManager().createRequest(
                handler, "7017", list, urlParam);
        // Replaces any handler the factory set with null, as getImage also does; the list-parsing
        // methods do the opposite and install a handler.
        request.setHandler(null);
        DefaultThreadPool.getInstance().execute(request);

    }

    /**
     * 获取上次选座信息
     *
     * @param activity
     * @param handler
     */
    public void getWithoutPaymentOnlineSeat(BaseActivity activity,
                                            RequestCallback handler) {

        BaseRequest request = activity.getRequestManager().createRequest(
                handler, "7018");
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 获取上次选座信息
     *
     * @param activity
     * @param handler
     * @param mobile
     */
    public void getWithoutPaymentOnlineSeatByMobile(BaseActivity activity,
                                                    RequestCallback handler, String mobile) {

        List<String> urlParam = new ArrayList<String>();
        urlParam.add(mobile);

        // The mobile number is the only URL value; the cast on null again selects the overload
        // that takes URL values.
        BaseRequest request = activity.getRequestManager().createRequest(
                handler, "7019", (List<RequestParameter>) null, urlParam);

        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 创建在线选座订单
     *
     * @param activity
     * @param callback
     * @param dId            场次id
     * @param seatId         所选座位序列号
     * @param phone          手机号
     * @param vcodeId        验证码ID(未登录用户)
     * @param vcode          验证码(未登录用户)
     * @param buffetCommoditys
     */
    public void createOrder(BaseActivity activity,
                            RequestCallback callback, String dId, String seatId,
                            String phone, String vcodeId, String vcode, String buffetCommoditys, String orderPayModel) {
        // No field is skipped when empty: a caller's null vcodeId and vcode are still added,
        // unlike in sendMobileValidCode, which drops blank codes.
        List<RequestParameter> list = new ArrayList<RequestParameter>();
        list.add(new RequestParameter("dId", dId));
        list.add(new RequestParameter("seatId", seatId));
        list.add(new RequestParameter("mobile", phone));
        list.add(new RequestParameter("vcodeId", vcodeId));
        list.add(new RequestParameter("vcode", vcode));
        list.add(new RequestParameter("buffetCommoditys", buffetCommoditys));
        list.add(new RequestParameter("orderPayModel", orderPayModel));
        // Shares its code with the one-argument createOrder overload further down, which sends
        // only orderId.
        BaseRequest request = activity.getRequestManager().createRequest(callback, "7004", list);
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 未登录时创建在线选座订单
     *
     * @param activity
     * @param callback
     * @param dId            场次id
     * @param seatId         所选座位序列号
     * @param phone          手机号
     * @param vcodeId        验证码ID(未登录用户)
     * @param vcode          验证码(未登录用户)
     * @param buffetCommoditys
     */
    public void notVipCreateOrder(BaseActivity activity,
                                  RequestCallback callback, String dId, String seatId, String phone,
                                  String vcodeId, String vcode, String buffetCommoditys) {
        // Same fields as the long createOrder except orderPayModel, and a different code.
        List<RequestParameter> list = new ArrayList<RequestParameter>();
        list.add(new RequestParameter("dId", dId));
        list.add(new RequestParameter("seatId", seatId));
        list.add(new RequestParameter("mobile", phone));
        list.add(new RequestParameter("vcodeId", vcodeId));
        list.add(new RequestParameter("vcode", vcode));
        list.add(new RequestParameter("buffetCommoditys", buffetCommoditys));
        BaseRequest request = activity.getRequestManager().createRequest(
                callback, "7020", list);
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 创建非会员订单
     *
     * @param activity
     * @param callback
     * @param orderId  订单ID
     */
    public void createOrder(BaseActivity activity,
                            RequestCallback callback, String orderId) {
        List<RequestParameter> list = new ArrayList<RequestParameter>();
        list.add(new RequestParameter("orderId", orderId));
        BaseRequest request = activity.getRequestManager().createRequest(
                callback, "7004", list);
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 自动出票
     *
     * @param activity
     * @param callback
     * @param orderId   订单ID
     */
    public void autoCreateOrder(BaseActivity activity,
                                RequestCallback callback, String orderId) {
        List<RequestParameter> list = new ArrayList<RequestParameter>();
        list.add(new RequestParameter("orderId", orderId));
        BaseRequest request = activity.getRequestManager().createRequest(
                callback, "7021", list);
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 取消创建如果创建卖品小订单则一同取消
     *
     * @param activity
     * @param callback
     * @param orderId   订单ID
     */
    public void cancelOrder(BaseActivity activity,
                            RequestCallback callback, String orderId) {
        // cancelOrder has a long-id overload further down that sends the same key and code,
        // turning the long into text with String.valueOf.
        List<RequestParameter> list = new ArrayList<RequestParameter>();
        list.add(new RequestParameter("orderId", orderId));
        BaseRequest request = activity.getRequestManager().createRequest(
                callback, "7005", list);
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 创建订单完成
     *
     * @param activity
     * @param callback
     * @param orderId   订单ID
     */
    public void setOrderCreateFinshed(BaseActivity activity,
                                      RequestCallback callback, String orderId) {
        List<RequestParameter> list = new ArrayList<RequestParameter>();
        // Only the order id, under orderId, through the form-list overload.
        list.add(new RequestParameter("orderId", orderId));
        BaseRequest request = activity.getRequestManager().createRequest(
                callback, "6002", list);
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 卖品创建成功查询状态
     *
     * @param activity
     * @param callback
     * @param subOrderId 小订单ID
     */
    public void getSubOrderStatus(BaseActivity activity,
                                  RequestCallback callback, String subOrderId) {
        List<RequestParameter> list = new ArrayList<RequestParameter>();
        // The sub-order id goes under subOrderId; sendExchangeCode uses the same key, though its
        // argument is called orderId.
        list.add(new RequestParameter("subOrderId", subOrderId));
        BaseRequest request = activity.getRequestManager().createRequest(
                callback, "7006", list);
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 余额支付
     *
     * @param activity
     * @param callback
     * @param orderId  订单号
     * @param pwd      余额密码
     * @param vcodeId  验证码id
     * @param vcode    验证码
     */
    public void balancePay(BaseActivity activity, RequestCallback callback,
                           String orderId, String pwd, String vcodeId, String vcode) {
        // Four fields in a fixed set; vcodeId and vcode are always added, even when empty or null.
        List<RequestParameter> list = new ArrayList<RequestParameter>();
        list.add(new RequestParameter("orderId", orderId));
        list.add(new RequestParameter("pwd", pwd));
        list.add(new RequestParameter("vcodeId", vcodeId));
        list.add(new RequestParameter("vcode", vcode));
        BaseRequest request = activity.getRequestManager().createRequest(
                callback, "7009", list);
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 获取混合支付方式
     *
     * @param activity
     * @param callback
     * @param balancePayamount      余额付款金额
     * @param rechargePayAmount     充值付款金额
     *
     */
    public void getBlendPay(BaseActivity activity, RequestCallback callback, String orderId, String vcode, String voucherIdList,
                            String balancePayamount, String rechargePayAmount, String payType, String returnURL, String cardId, String useNum,
                            String token, String bankId, String mobile) {
        // Twelve form fields, all Strings passed through unchanged, so amounts arrive already
        // formatted as text. The key balancePayAmount is capitalised differently from the
        // balancePayamount argument.
        List<RequestParameter> list = new ArrayList<RequestParameter>();
        list.add(new RequestParameter("orderId", orderId));
        list.add(new RequestParameter("vcode", vcode));
        list.add(new RequestParameter("voucherIdList", voucherIdList));
        list.add(new RequestParameter("balancePayAmount", balancePayamount));
        list.add(new RequestParameter("rechargePayAmount", rechargePayAmount));
        list.add(new RequestParameter("returnURL", returnURL));
        list.add(new RequestParameter("payType", payType));
        list.add(new RequestParameter("cardId", cardId));
        list.add(new RequestParameter("useNum", useNum));
        list.add(new RequestParameter("token", token));
        list.add(new RequestParameter("bankId", bankId));
        list.add(new RequestParameter("mobile", mobile));
        BaseRequest request = activity.getRequestManager().createRequest(callback, "8819", list);
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 使用卡支付
     *
     * @param activity
     * @param callback
     * @param useNum 使用点数
     * @param token  系统生成的token
     */
    public void getUseMtimeCard(BaseActivity activity, RequestCallback callback, String orderId, String cardId, String useNum, String token,
                                String mTimeCardLog) {
        // mTimeCardLog is sent under the key mtimeCardLog with a lower-case t; getCardChangePrice
        // sends the other four of these fields without it.
        List<RequestParameter> list = new ArrayList<RequestParameter>();
        list.add(new RequestParameter("orderId", orderId));
        list.add(new RequestParameter("cardId", cardId));
        list.add(new RequestParameter("useNum", useNum));
        list.add(new RequestParameter("token", token));
        list.add(new RequestParameter("mtimeCardLog", mTimeCardLog));
        BaseRequest request = activity.getRequestManager().createRequest(callback, "8824", list);
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 第三方支付
     *
     * @param activity
     * @param callback
     * @param orderId 订单ID
     * @param amount  支付金额
     * @param payType 支付类型
     * @param bankId  银行id
     */
    public void getNotVipThirdPay(BaseActivity activity, RequestCallback callback, String orderId, String amount, String payType, String bankId,
                                  String returnURL) {
        List<RequestParameter> list = new ArrayList<RequestParameter>();
        list.add(new RequestParameter("orderId", orderId));
        list.add(new RequestParameter("amount", amount));
        // amount, payType and bankId are Strings here, unlike thirdPartyPay and recharge, which
        // take numbers and convert them.
        list.add(new RequestParameter("payType", payType));
        list.add(new RequestParameter("bankId", bankId));
        list.add(new RequestParameter("returnURL", returnURL));
        BaseRequest request = activity.getRequestManager().createRequest(callback, "8825", list);
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 重新获取验证码
     *
     * @param activity
     * @param callback
     * @param orderId
     * @param mobile
     */

    public void getSendCode(BaseActivity activity, RequestCallback callback, String orderId, String mobile) {
        // Requests a new code for an existing order with only orderId and mobile, and no
        // image-code fields.
        List<RequestParameter> list = new ArrayList<RequestParameter>();
        list.add(new RequestParameter("orderId", orderId));
        list.add(new RequestParameter("mobile", mobile));
        BaseRequest request = activity.getRequestManager().createRequest(callback, "8820", list);
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 获取支付银行列表
     *
     * @param activity
     * @param callback
     */

    public void getBankList(BaseActivity activity, RequestCallback callback) {
        BaseRequest request = activity.getRequestManager().createRequest(callback, "7023");
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 根据卡号密码支付
     *
     * @param activity
     * @param callback
     * @param isBind 是否记住绑定
     */

    public void getMtimeCard(BaseActivity activity, RequestCallback callback, String cardNum, String password, String vcode, String vcodeId, String orderId,
                             String isBind) {
        // Six fields; isBind is a String, so the caller chooses its textual form.
        List<RequestParameter> list = new ArrayList<RequestParameter>();
        list.add(new RequestParameter("cardNum", cardNum));
        list.add(new RequestParameter("password", password));
        list.add(new RequestParameter("vcode", vcode));
        list.add(new RequestParameter("vcodeId", vcodeId));
        list.add(new RequestParameter("orderId", orderId));
        list.add(new RequestParameter("isBind", isBind));
        BaseRequest request = activity.getRequestManager().createRequest(callback, "7024", list);
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 支付集合列表
     *
     * @param activity
     * @param callback
     * @param orderId  订单号
     */
    public void getPayList(BaseActivity activity, RequestCallback callback, String orderId) {
        List<RequestParameter> list = new ArrayList<RequestParameter>();
        list.add(new RequestParameter("orderId", orderId));
        BaseRequest request = activity.getRequestManager().createRequest(callback, "7025", list);
        DefaultThreadPool.getInstance().execute(request);

    }

    /**
     * 使用已绑定的卡获取手续费差价
     *
     * @param activity
     * @param callback
     * @param orderId  订单号
     * @param cardId
     * @param useNum
     * @param token
     */
    public void getCardChangePrice(BaseActivity activity, RequestCallback callback, String orderId, String cardId, String useNum, String token) {
        List<RequestParameter> list = new ArrayList<RequestParameter>();
        list.add(new RequestParameter("orderId", orderId));
        list.add(new RequestParameter("cardId", cardId));
        list.add(new RequestParameter("useNum", useNum));
        list.add(new RequestParameter("token", token));
        BaseRequest request = activity.getRequestManager().createRequest(callback, "7022", list);
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 获取图片验证码
     *
     * @param activity
     * @param callback
     */
    public void getImageVerifyCode(BaseActivity activity, RequestCallback callback) {
        BaseRequest request = activity.getRequestManager().createRequest(callback, "8821");
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 第一次获取验证码
     *
     * @param activity
     * @param callback
     */
    public void getFirstSendCode(BaseActivity activity, RequestCallback callback, String mobileNum, String vcode, String vcodeId) {
        // The mobile number goes under mobileNum here but under mobile in getNewSendCode; both add
        // vcode and vcodeId unconditionally.
        List<RequestParameter> list = new ArrayList<RequestParameter>();
        list.add(new RequestParameter("mobileNum", mobileNum));
        list.add(new RequestParameter("vcode", vcode));
        list.add(new RequestParameter("vcodeId", vcodeId));
        BaseRequest request = activity.getRequestManager().createRequest(callback, "8823", list);
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 选座结束重新获取验证码
     *
     * @param activity
     * @param callback
     */
    public void getOldSendCode(BaseActivity activity, RequestCallback callback, String vcode, String vcodeId) {
        // Only the image-code pair, with no mobile number.
        List<RequestParameter> list = new ArrayList<RequestParameter>();
        list.add(new RequestParameter("vcode", vcode));
        list.add(new RequestParameter("vcodeId", vcodeId));
        BaseRequest request = activity.getRequestManager().createRequest(callback, "8826", list);
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 手机检查页面重新获取验证码
     *
     * @param activity
     * @param callback
     */
    public void getNewSendCode(BaseActivity activity, RequestCallback callback, String mobileNum, String vcode, String vcodeId) {
        List<RequestParameter> list = new ArrayList<RequestParameter>();
        list.add(new RequestParameter("mobile", mobileNum));
        list.add(new RequestParameter("vcode", vcode));
        list.add(new RequestParameter("vcodeId", vcodeId));
        BaseRequest request = activity.getRequestManager().createRequest(callback, "8828", list);
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 第一次获取绑定验证码
     *
     * @param activity
     * @param callback
     */
    public void getFirstBindCode(BaseActivity activity, RequestCallback callback, String vcode) {
        // Sends the code as vcode, whereas getOldBindCode and getNewBindCode send the same kind of
        // argument under the key code.
        List<RequestParameter> list = new ArrayList<RequestParameter>();
        list.add(new RequestParameter("vcode", vcode));
        BaseRequest request = activity.getRequestManager().createRequest(callback, "8822", list);
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 选座结束重新获取绑定验证码
     *
     * @param activity
     * @param callback
     */
    public void getOldBindCode(BaseActivity activity, RequestCallback callback, String vcode) {
        List<RequestParameter> list = new ArrayList<RequestParameter>();
        // The code travels under the key code; getNewBindCode is identical apart from its code.
        list.add(new RequestParameter("code", vcode));
        BaseRequest request = activity.getRequestManager().createRequest(callback, "8827", list);
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 手机页面重新获取绑定验证码
     *
     * @param activity
     * @param callback
     */
    public void getNewBindCode(BaseActivity activity, RequestCallback callback, String vcode) {
        List<RequestParameter> list = new ArrayList<RequestParameter>();
        list.add(new RequestParameter("code", vcode));
        BaseRequest request = activity.getRequestManager().createRequest(callback, "8829", list);
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 获取主订单状态
     */
    public void getMainOrderStatus(BaseActivity activity, RequestCallback callback, String orderId) {
        List<RequestParameter> list = new ArrayList<RequestParameter>();
        list.add(new RequestParameter("orderId", orderId));
        BaseRequest request = activity.getRequestManager().createRequest(callback, "6005", list);
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 取用电子券信息
     *
     * @param activity
     * @param handler
     * @param cinemaId
     */
    public void getEticketsByCinema(BaseActivity activity,
                                    RequestCallback handler, String cinemaId) {
        List<RequestParameter> list = new ArrayList<RequestParameter>();
        List<String> urlParam = new ArrayList<String>();
        urlParam.add(cinemaId);
        BaseRequest request = activity.getRequestManager().createRequest(
                handler, "6003", list, urlParam);

        // ETicketJsonBean is the list element type; an empty form list travels with the cinema id.
        Type parseType = new TypeToken<List<ETicketJsonBean>>() {
        }.getType();
        request.setHandler(new ParseListHandler(parseType));
        DefaultThreadPool.getInstance().execute(request);

    }

    /**
     * 电子券购买
     *
     * @param activity
     * @param callback
     * @param commodityId
     * @param quantity 数目
     * @param mobile   手机号
     * @param cinemaId
     */
    public void createETicketOrder(BaseActivity activity,
                                   RequestCallback callback, String commodityId, int quantity,
                                   String mobile, String cinemaId) {
        List<RequestParameter> list = new ArrayList<RequestParameter>();
        list.add(new RequestParameter("commodityId", commodityId));
        // quantity is an int sent as its decimal text, for example 2 becomes "2".
        list.add(new RequestParameter("quantity", String.valueOf(quantity)));
        list.add(new RequestParameter("mobile", mobile));
        list.add(new RequestParameter("cinemaId", cinemaId));
        BaseRequest request = activity.getRequestManager().createRequest(
                callback, "6004", list);
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 优惠券子订单详细信息
     */
    public void getEticketdetail(BaseActivity activity,
                                 RequestCallback callback, String orderId) {
        List<String> urlParam = new ArrayList<String>();
        urlParam.add(orderId);
        // URL-first overload again: the list holding the order id comes before the code.
        BaseRequest request = activity.getRequestManager().createRequest(
                callback, urlParam, "7013");
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 分享反馈信息，type 4表示影片，3表示明星，2表示影评
     */
    public void commitShareInfo(BaseActivity activity, String id,
                                RequestCallback callback, String type, String content, String locationName, double longitude, double latitude, String url) {
        // In this signature id comes before callback, while in the other methods the callback
        // follows the activity, so positional callers must keep this order.
        List<RequestParameter> list = new ArrayList<RequestParameter>();
        list.add(new RequestParameter("type", type));
        list.add(new RequestParameter("content", content));
        list.add(new RequestParameter("id", id));
        String lon = "";
        String lat = "";
        // An exact 0.0 coordinate is sent as an empty string, and since -0.0 == 0.0, negative zero
        // is blank too. For example, longitude 116.4 with latitude 0.0 gives "116.4" and "".
        if (longitude != 0.000000)
            lon = String.valueOf(longitude);
        if (latitude != 0.000000)
            lat = String.valueOf(latitude);
        // Both coordinate keys are always added, blank or not, so the set of fields does not
        // change.
        list.add(new RequestParameter("longitude", lon));
        list.add(new RequestParameter("latitude", lat));
        list.add(new RequestParameter("locationName", locationName));
        list.add(new RequestParameter("imageUrl", url));
        BaseRequest request = activity.getRequestManager().createRequest(
                callback, "8801", list);
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 获取订单详情
     */

    public void getUserOrderDetail(BaseActivity activity,
                                   RequestCallback callback) {

        // Parameterless, so the request depends only on the activity's request manager and the
        // code.
        BaseRequest request = activity.getRequestManager().createRequest(
                callback, "8802");
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 较早订单查询
     */

    public void getEarlerOrderDetail(BaseActivity activity,
                                     RequestCallback callback, String pageIndex, String orderType) {
        // Page index then order type, both Strings, in the URL-first overload.
        List<String> urlParam = new ArrayList<String>();
        urlParam.add(pageIndex);
        urlParam.add(orderType);
        BaseRequest request = activity.getRequestManager().createRequest(
                callback, urlParam, "8803");
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 余额充值（第三方支付）
     *
     * @param activity
     * @param callback
     * @param amount   充值金额
     * @param payType  支付类型
     * @param bankId   银行id
     */
    public void recharge(BaseActivity activity, RequestCallback callback,
                         long amount, int payType, String bankId) {
        // amount is a long and payType an int, both turned into decimal text. String.valueOf on
        // the String bankId only changes null into the text "null".
        List<RequestParameter> list = new ArrayList<RequestParameter>();
        list.add(new RequestParameter("amount", String.valueOf(amount)));
        list.add(new RequestParameter("payType", String.valueOf(payType)));
        list.add(new RequestParameter("bankId", String.valueOf(bankId)));
        BaseRequest request = activity.getRequestManager().createRequest(
                callback, "4008", list);
        // Installs a RechargeHandler rather than a list parser; no other method here uses it.
        request.setHandler(new RechargeHandler());
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 使用第三方支付进行支付（在线选座）
     *
     * @param activity
     * @param callback
     * @param orderId  订单id
     * @param amount   支付金额
     * @param payType  支付类型
     */
    public void thirdPartyPay(BaseActivity activity, RequestCallback callback,
                              String orderId, long amount, int payType) {
        List<RequestParameter> list = new ArrayList<RequestParameter>();
        list.add(new RequestParameter("orderId", orderId));
        // amount is a long and payType an int, so a value such as 3500L goes out as "3500"; no
        // scaling to another unit happens here.
        list.add(new RequestParameter("amount", String.valueOf(amount)));
        list.add(new RequestParameter("payType", String.valueOf(payType)));
        BaseRequest request = activity.getRequestManager().createRequest(
                callback, "7010", list);
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 第三方支付成功（在线选座）
     *
     * @param activity
     * @param callback
     * @param formXML  提交sdk的表单
     * @param payType  支付类型
     */
    public void payReturn(BaseActivity activity, RequestCallback callback,
                          String formXML, int payType) {
        List<RequestParameter> list = new ArrayList<RequestParameter>();
        list.add(new RequestParameter("formXML", formXML));
        list.add(new RequestParameter("payType", String.valueOf(payType)));
        BaseRequest request = activity.getRequestManager().createRequest(
                callback, "7011", list);
        // A 5000 ms (5 second) connect timeout is set only here; the read timeout is not touched.
        request.setConnectTimeout(5000);
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 查询第三方支付完成后的小票信息
     *
     * @param activity
     * @param callback
     * @param rechargeNumber 充值单号
     */
    public void queryRechange(BaseActivity activity, RequestCallback callback,
                              String rechargeNumber) {
        List<String> urlParam = new ArrayList<String>();
        // rechargeNumber is already a String, so String.valueOf only changes a null into "null".
        urlParam.add(String.valueOf(rechargeNumber));
        BaseRequest request = activity.getRequestManager().createRequest(
                callback, urlParam, "7012");
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 获取订单详情（选座）
     *
     * @param activity
     * @param callback
     * @param orderID  订单id
     */
    public void getOnlineOrderInfo(BaseActivity activity,
                                   RequestCallback callback, String orderID) {
        List<String> urlParam = new ArrayList<String>();
        urlParam.add(orderID);
        // The order id is the only URL value in the URL-first overload; getEticketOrderInfo,
        // getOnlineTicketDetail and getETicketDetail share this shape with other codes.
        BaseRequest request = activity.getRequestManager().createRequest(
                callback, urlParam, "7007");
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 获取订单详情(电子券)
     *
     * @param activity
     * @param callback
     * @param orderID  订单id
     */
    public void getEticketOrderInfo(BaseActivity activity,
                                    RequestCallback callback, String orderID) {
        List<String> urlParam = new ArrayList<String>();
        urlParam.add(orderID);
        BaseRequest request = activity.getRequestManager().createRequest(
                callback, urlParam, "6000");
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 获取订单电影票详情(选座)
     *
     * @param activity
     * @param callback
     * @param orderID  订单id
     */
    public void getOnlineTicketDetail(BaseActivity activity,
                                      RequestCallback callback, String orderID) {
        List<String> urlParam = new ArrayList<String>();
        urlParam.add(orderID);
        BaseRequest request = activity.getRequestManager().createRequest(
                callback, urlParam, "7008");
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 获取订单电影票详情(电子券)
     *
     * @param activity
     * @param callback
     * @param orderID  订单id
     */
    public void getETicketDetail(BaseActivity activity, RequestCallback callback, String orderID) {
        List<String> urlParam = new ArrayList<String>();
        urlParam.add(orderID);
        BaseRequest request = activity.getRequestManager().createRequest(
                callback, urlParam, "8805");
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 取消订单(电子券)
     *
     * @param orderId 订单号
     */
    public void cancelOrder(BaseActivity activity, RequestCallback callback,
                            long orderId) {
        List<RequestParameter> list = new ArrayList<RequestParameter>();
        // Long overload of cancelOrder: for example, 1024L becomes "1024" under orderId with the
        // same code as the String version, so callers holding either type reach the same request.
        list.add(new RequestParameter("orderId", String.valueOf(orderId)));
        BaseRequest request = activity.getRequestManager().createRequest(
                callback, "7005", list);
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 发送兑换码
     *
     * @param orderId 子订单
     */
    public void sendExchangeCode(BaseActivity activity,
                                 RequestCallback callback, String orderId) {
        List<RequestParameter> list = new ArrayList<RequestParameter>();
        // The argument named orderId is sent under the key subOrderId.
        list.add(new RequestParameter("subOrderId", orderId));
        BaseRequest request = activity.getRequestManager().createRequest(
                callback, "8806", list);
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 获取语音搜索结果
     *
     * @param activity
     * @param callback
     * @param keyword
     * @param pageIndex
     */
    public void getVoiceResult(Activity activity, RequestCallback callback,
                               String keyword, int pageIndex, int type) {
        // The keyword goes under the capitalised key Keyword; pageIndex and searchType are sent as
        // decimal text. No location is added, unlike in the six-argument overload.
        List<RequestParameter> parameterList = new ArrayList<RequestParameter>();
        parameterList.add(new RequestParameter("Keyword", keyword));
        parameterList.add(new RequestParameter("pageIndex", String
                .valueOf(pageIndex)));
        parameterList.add(new RequestParameter("searchType", String
                .valueOf(type)));
        BaseRequest request = ConnectionManager.getInstance().createRequest(activity, callback, "8807", parameterList,
                null);
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 获取语音搜索结果
     *
     * @param activity
     * @param callback
     * @param keyword
     * @param pageIndex
     */
    public void getVoiceResult(Activity activity, RequestCallback callback,
                               String keyword, int pageIndex, int type, String locationId) {
        List<RequestParameter> parameterList = new ArrayList<RequestParameter>();
        parameterList.add(new RequestParameter("Keyword", keyword));
        parameterList.add(new RequestParameter("pageIndex", String
                .valueOf(pageIndex)));
        parameterList.add(new RequestParameter("searchType", String
                .valueOf(type)));
        // locationId is added only when it is non-null and not "0": "0" or null leaves the field
        // out, while "10" sends it. An empty string passes this check and is sent.
        if (locationId != null && !"0".equals(locationId)) {
            parameterList.add(new RequestParameter("locationId", locationId));
        }
        BaseRequest request = ConnectionManager.getInstance().createRequest(activity, callback, "8807", parameterList,
                null);
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 提交反馈信息
     */
    public void feedBack(BaseActivity activity, RequestCallback callback,
                         String type, String email, String mobile, String content,
                         String version, String osversion) {
        // All six fields are added as given, including a null email or mobile.
        List<RequestParameter> parma = new ArrayList<RequestParameter>();
        parma.add(new RequestParameter("type", type));
        parma.add(new RequestParameter("email", email));
        parma.add(new RequestParameter("mobile", mobile));
        parma.add(new RequestParameter("content", content));
        parma.add(new RequestParameter("version", version));
        parma.add(new RequestParameter("osversion", osversion));
        BaseRequest request = activity.getRequestManager().createRequest(
                callback, "5003", parma);
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 获取意见反馈的提问列表
     *
     * @param activity
     * @param callback
     * @param timespan
     */
    public void getFeedBackList(Activity activity, RequestCallback callback,
                                String timespan) {
        List<String> urlParam = new ArrayList<String>();
        urlParam.add(timespan);
        // timespan is a String passed through unchanged as the only URL value.
        BaseRequest request = ConnectionManager.getInstance().createRequest(activity, callback, "5023", null, urlParam);
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 在线客服问题
     *
     * @param activity
     * @param issueType
     * @param mobile
     * @param description
     */
    public void OnlineServiceLink(BaseActivity activity,
                                  RequestCallback callback, String issueType, String mobile,
                                  String description) {
        List<RequestParameter> parma = new ArrayList<RequestParameter>();
        parma.add(new RequestParameter("issueType", issueType));
        parma.add(new RequestParameter("mobile", mobile));
        parma.add(new RequestParameter("description", description));
        // Three form fields in the order issueType, mobile, description, none of them checked for
        // emptiness.
        BaseRequest request = activity.getRequestManager().createRequest(
                callback, "5013", parma);
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 获取想看的电影数量和已看的电影数量
     *
     * @param activity callback
     */
    public void getWantSeeAndHasSeenMovieCount(BaseActivity activity, RequestCallback callback) {
        // Although it takes a BaseActivity, the request comes from ConnectionManager with null
        // after the code.
        BaseRequest request = ConnectionManager.getInstance().createRequest(activity, callback, "9003", null);
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 获取用户想看的电影列表
     *
     * @param activity   callback sortType keyword
     */
    public void getWantSeeMovieList(BaseActivity activity, RequestCallback callback, String sortType, int pageIndex, String keyword) {
        List<RequestParameter> parameters = new ArrayList<RequestParameter>();
        parameters.add(new RequestParameter("sortType", sortType));
        parameters.add(new RequestParameter("pageIndex", String.valueOf(pageIndex)));
        // equals is called on keyword itself, so keyword must not be null here; an empty keyword
        // leaves keyWord out entirely.
        if (!keyword.equals("")) {
            parameters.add(new RequestParameter("keyWord", keyword));
        }
        BaseRequest request = ConnectionManager.getInstance().createRequest(activity, callback, "9001", parameters, null);
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 获取用户已看过的电影列表
     *
     * @param activity   callback sortType keyword
     */
    public void getHasSeenMovieList(BaseActivity activity, RequestCallback callback, String sortType, int pageIndex, String keyword) {
        List<RequestParameter> parameters = new ArrayList<RequestParameter>();
        parameters.add(new RequestParameter("sortType", sortType));
        parameters.add(new RequestParameter("pageIndex", String.valueOf(pageIndex)));
        // Written as "".equals(keyword), so a null keyword is accepted and, not being equal to "",
        // is added as keyWord with a null value.
        if (!"".equals(keyword)) {
            parameters.add(new RequestParameter("keyWord", keyword));
        }
        BaseRequest request = ConnectionManager.getInstance().createRequest(activity, callback, "9002", parameters, null);
        DefaultThreadPool.getInstance().execute(request);

    }

    /**
     * 修改昵称
     *
     * @param activity
     * @param callback
     * @param nickname 昵称
     */
    public void changeNickname(BaseActivity activity, RequestCallback callback, String nickname) {
        List<RequestParameter> list = new ArrayList<RequestParameter>();
        list.add(new RequestParameter("nickname", nickname));
        BaseRequest request = activity.getRequestManager().createRequest(
                callback, "9004", list);
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 修改性别
     *
     * @param activity
     * @param callback
     * @param sex      性别
     */
    public void changeSex(BaseActivity activity, RequestCallback callback, int sex) {
        List<RequestParameter> list = new ArrayList<RequestParameter>();
        // sex is an int sent as decimal text, for example 1 becomes "1".
        list.add(new RequestParameter("sex", String.valueOf(sex)));
        BaseRequest request = activity.getRequestManager().createRequest(
                callback, "9005", list);
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 修改密码
     *
     * @param activity
     * @param callback
     * @param oldPassword 旧密码
     * @param newPassword 新密码
     */
    public void changePassword(BaseActivity activity, RequestCallback callback, String oldPassword, String newPassword) {
        List<RequestParameter> list = new ArrayList<RequestParameter>();
        list.add(new RequestParameter("oldPassword", oldPassword));
        // Old and new passwords go as two form fields, exactly as passed.
        list.add(new RequestParameter("newPassword", newPassword));
        BaseRequest request = activity.getRequestManager().createRequest(
                callback, "9006", list);
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 根据url获取图片
     *
     * @param activity
     * @param callback
     * @param url
     */
    public void getImage(Activity activity, RequestCallback callback, String url) {
        List<String> urlParam = new ArrayList<String>();
        urlParam.add(url);
        BaseRequest request = ConnectionManager.getInstance().createRequest(
                activity, callback, "8888", null, urlParam);
        // The URL is the only URL value, and the handler is then cleared to null, as in
        // getTicketOrEticketImage.
        request.setHandler(null);
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 获取最值口碑list
     *
     * @param activity
     * @param callback
     */
    public void getIncomingTop(Activity activity, RequestCallback callback) {
        BaseRequest request = ConnectionManager.getInstance().createRequest(
                activity, callback, "8808");
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 获取即将上映电影列表
     *
     * @param activity
     * @param callback
     * @param locationId
     */
    public void getIncomingList(Activity activity, RequestCallback callback,
                                String locationId) {
        List<String> urlParam = new ArrayList<String>();

        // String.valueOf on a String changes nothing except turning null into "null";
        // getIncomingList_V2 does the same with another code and no handler.
        urlParam.add(String.valueOf(locationId));
        BaseRequest request = ConnectionManager.getInstance().createRequest(
                activity, callback, "8809", null, urlParam);

        Type parseType = new TypeToken<List<IncomingBean>>() {
        }.getType();
        request.setHandler(new ParseListHandler(parseType));
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 获取版本详情
     *
     * @param activity
     * @param callback
     * @param versionId
     */
    public void getVersionDetail(Activity activity, RequestCallback callback,
                                 String versionId) {
        List<String> urlParam = new ArrayList<String>();

        // versionId gets the same String.valueOf treatment, so a null becomes "null".
        urlParam.add(String.valueOf(versionId));
        BaseRequest request = ConnectionManager.getInstance().createRequest(
                activity, callback, "5004", null, urlParam);
        DefaultThreadPool.getInstance().execute(request);
    }

    /*
     * 获取微博账号
     */
    public void sendTwitterOfShare(Activity activity, RequestCallback callback) {
        BaseRequest request = ConnectionManager.getInstance().createRequest(
                activity, callback, "5005");
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 获取更新
     *
     * @param activity
     * @param callback
     */
    public void getUpdateVersion(Activity activity, RequestCallback callback) {
        BaseRequest request = ConnectionManager.getInstance().createRequest(
                activity, callback, "8810");
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 获取广告推荐列表
     *
     * @param activity
     * @param callback
     */

    public void getAdvRecommend(Activity activity, RequestCallback callback) {
        BaseRequest request = ConnectionManager.getInstance().createRequest(
                activity, callback, "8811");
        // One of several parameterless requests that still attach a list handler, like
        // getRecommendReview, getRecommendApps and getAuthorizePage.
        Type type = new TypeToken<List<AdvRecommendBean>>() {
        }.getType();
        request.setHandler(new ParseListHandler(type));
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 根据影片id获取广告影片的场次
     *
     * @param activity
     * @param callback
     * @param movieId
     * @param locationId
     */
    public void getAdvMovieShowtime(Activity activity,
                                    RequestCallback callback, String movieId, String locationId) {
        List<String> urlParam = new ArrayList<String>();
        urlParam.add(movieId);
        urlParam.add(locationId);
        BaseRequest request = ConnectionManager.getInstance().createRequest(
                activity, callback, "8862", null, urlParam);
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 返回附近的场次信息
     *
     * @param activity
     * @param callback
     */
    public void getNearByTickets(Activity activity, RequestCallback callback,
                                 double longitude, double latitude) {
        // Latitude is added before longitude here, the opposite of both the signature and
        // getCellChinaLocations.
        List<String> urlParam = new ArrayList<String>();
        urlParam.add(String.valueOf(latitude));
        urlParam.add(String.valueOf(longitude));
        BaseRequest request = ConnectionManager.getInstance().createRequest(
                activity, callback, "8812", null, urlParam);
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 获取当前可用电子券列表
     *
     * @param activity
     * @param callback
     */
    public void getAvaliableETicketList(Activity activity,
                                        RequestCallback callback) {
        BaseRequest request = ConnectionManager.getInstance().createRequest(
                activity, callback, "8813");
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 获取重要消息
     *
     * @param activity
     * @param callback
     */
    public void getImpoarntNews(Activity activity, RequestCallback callback) {
        BaseRequest request = ConnectionManager.getInstance().createRequest(
                activity, callback, "8814");
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 提交商务合作信息
     *
     * @param activity
     * @param callback
     */
    public void getConnection(Activity activity, RequestCallback callback,
                              String companyName, String content, String contactName,
                              String emailOrPhoneNumber) {
        // String.valueOf on these String arguments only matters for null, which becomes "null";
        // companyName is added without it, so a null there stays null.
        List<RequestParameter> parameterList = new ArrayList<RequestParameter>();
        parameterList.add(new RequestParameter("companyName", companyName));
        parameterList.add(new RequestParameter("content", String
                .valueOf(content)));
        parameterList.add(new RequestParameter("contactName", String
                .valueOf(contactName)));
        parameterList.add(new RequestParameter("emailOrPhoneNumber", String
                .valueOf(emailOrPhoneNumber)));
        BaseRequest request = ConnectionManager.getInstance().createRequest(
                activity, callback, "1894", parameterList, null);
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 获取所有已购的票
     *
     * @param activity
     * @param callback
     */
    public void getBoughtTickets(Activity activity, RequestCallback callback,
                                 String locationId) {
        List<String> urlParam = new ArrayList<String>();
        urlParam.add(String.valueOf(locationId));
        BaseRequest request = ConnectionManager.getInstance().createRequest(
                activity, callback, "0001", null, urlParam);
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 手机注册
     *
     * @param mobile
     * @param desPassword
     * @param validCode
     */
    public void registerUserByMobile(Activity activity, RequestCallback callback, String mobile,
                                     String desPassword, String validCode) {
        // Uses the four-argument ConnectionManager overload with the form list last and no URL
        // values; desPassword is passed through as the caller prepared it.
        List<RequestParameter> parameterList = new ArrayList<RequestParameter>();
        parameterList.add(new RequestParameter("mobile", mobile));
        parameterList.add(new RequestParameter("desPassword", desPassword));
        parameterList.add(new RequestParameter("validCode", validCode));
        BaseRequest request = ConnectionManager.getInstance()
                .createRequest(activity, callback, "4010", parameterList);
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 发送手机验证码
     *
     * @param activity
     * @param callback
     * @param mobile
     */
    public void sendMobileValidCode(BaseActivity activity,
                                    RequestCallback callback, String mobile, String vcode,
                                    String vcodeId) {
        List<RequestParameter> parameterList = new ArrayList<RequestParameter>();
        parameterList.add(new RequestParameter("mobile", mobile));
        // vcode and vcodeId are sent only as a pair: both must be non-null and non-empty. A vcode
        // with a blank vcodeId sends neither, and the request carries just mobile.
        if (null != vcode && !"".equals(vcode) && null != vcodeId
                && !"".equals(vcodeId)) {
            parameterList.add(new RequestParameter("vcode", vcode));
            parameterList.add(new RequestParameter("vcodeId", vcodeId));
        }
        BaseRequest request = activity.getRequestManager().createRequest(
                callback, "4011", parameterList);
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 获取收藏的电影
     *
     * @param activity
     * @param callback
     * @param keyword
     * @param pageIndex
     */
    public void getFavouriteMovies(BaseActivity activity, RequestCallback callback, String keyword, int pageIndex) {
        // Page index is the first URL value and keyword the second, the reverse of the argument
        // order; String.valueOf turns a null keyword into the text "null".
        List<String> urlParamList = new ArrayList<String>();
        urlParamList.add(String.valueOf(pageIndex));
        urlParamList.add(String.valueOf(keyword));
        BaseRequest request = ConnectionManager.getInstance().createRequest(activity, callback, "9801", null, urlParamList);
        Type parseType = new TypeToken<List<FavouriteMovieBean>>() {
        }.getType();
        request.setHandler(new ParseListHandler(parseType));
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 获取收藏的明星
     *
     * @param activity
     * @param callback
     * @param keyword
     * @param pageIndex
     */
    public void getFavouriteMoviePersons(BaseActivity activity, RequestCallback callback, String keyword, int pageIndex) {
        List<String> urlParamList = new ArrayList<String>();
        urlParamList.add(String.valueOf(pageIndex));
        urlParamList.add(String.valueOf(keyword));
        BaseRequest request = ConnectionManager.getInstance().createRequest(activity, callback, "9802", null, urlParamList);
        Type parseType = new TypeToken<List<FavouriteMoviePersonBean>>() {
        }.getType();
        request.setHandler(new ParseListHandler(parseType));
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 获取收藏的影院
     *
     * @param activity
     * @param callback
     * @param keyword
     * @param pageIndex
     */
    public void getFavouriteCinemas(BaseActivity activity, RequestCallback callback, String keyword, int pageIndex) {
        // Unlike the other favourite lists, keyword is added raw here, so a null stays null among
        // the URL values.
        List<String> urlParamList = new ArrayList<String>();
        urlParamList.add(String.valueOf(pageIndex));
        urlParamList.add(keyword);
        BaseRequest request = ConnectionManager.getInstance().createRequest(activity, callback, "9806", null, urlParamList);
        Type parseType = new TypeToken<List<FavouriteCinemaBean>>() {
        }.getType();
        request.setHandler(new ParseListHandler(parseType));
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 获取收藏的新闻
     *
     * @param activity
     * @param callback
     * @param keyword
     * @param pageIndex
     */
    public void getFavouriteNews(BaseActivity activity, RequestCallback callback, String keyword, int pageIndex) {
        List<String> urlParamList = new ArrayList<String>();
        urlParamList.add(String.valueOf(pageIndex));
        urlParamList.add(String.valueOf(keyword));
        BaseRequest request = ConnectionManager.getInstance().createRequest(activity, callback, "9807", null, urlParamList);
        Type parseType = new TypeToken<List<FavouriteNewsBean>>() {
        }.getType();
        request.setHandler(new ParseListHandler(parseType));
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 获取收藏的影评
     *
     * @param activity
     * @param callback
     * @param keyword
     * @param pageIndex
     */
    public void getFavouriteReviews(BaseActivity activity, RequestCallback callback, String keyword, int pageIndex) {
        List<String> urlParamList = new ArrayList<String>();
        urlParamList.add(String.valueOf(pageIndex));
        urlParamList.add(String.valueOf(keyword));
        BaseRequest request = ConnectionManager.getInstance().createRequest(activity, callback, "9808", null, urlParamList);
        Type parseType = new TypeToken<List<FavouriteReviewBean>>() {
        }.getType();
        request.setHandler(new ParseListHandler(parseType));
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 获取推荐应用json
     *
     * @param activity
     * @param callback
     */
    public void getRecommendApps(Activity activity, RequestCallback callback) {
        BaseRequest request = ConnectionManager.getInstance().createRequest(
                activity, callback, "8815");
        Type type = new TypeToken<List<AppRecommendBean>>() {
        }.getType();
        request.setHandler(new ParseListHandler(type));
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 获取热点城市
     *
     * @param activity
     * @param callback
     */
    public void getHotCity(Activity activity, RequestCallback callback) {
        BaseRequest request = ConnectionManager.getInstance().createRequest(
                activity, callback, "1701");
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 下载apk
     *
     * @param callback
     * @param apk
     */
    public void getRecommendAPK(RequestCallback callback, String apk) {
        // The apk string is passed right after the callback, followed by "get" and two nulls; no
        // activity is supplied, unlike every other ConnectionManager call here.
        BaseRequest request = ConnectionManager.getInstance().createRequest(callback, apk, "get", null, null);
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 获取分享内容
     *
     * @param act
     * @param callback
     * @param type
     * @param id
     */
    public void getShareText(BaseActivity act, RequestCallback callback,
                             String id, String type) {
        // Shortest overload: it fills cityID and fId with "0" and imageUrl with "", then passes
        // through the seven- and ten-argument forms.
        getShareText(act, callback, id, type, "0", "0", "");
    }

    /**
     * 获取分享内容
     *
     * @param act
     * @param callback
     * @param type
     * @param id
     * @param imageUrl 自定义图片路径
     */
    public void getShareText(BaseActivity act, RequestCallback callback,
                             String id, String type, String imageUrl) {
        // Same defaults as the overload above, but keeps the caller's imageUrl.
        getShareText(act, callback, id, type, "0", "0", imageUrl);
    }

    /**
     * 分享短信内容
     *
     * @param act
     * @param callback
     * @param type
     * @param id
     * @param cityID
     * @param fId
     */
    public void getShareText(BaseActivity act, RequestCallback callback,
                             String id, String type, String cityID, String fId) {
        // Keeps cityID and fId and sets imageUrl to "".
        getShareText(act, callback, id, type, cityID, fId, "");
    }

    /**
     * @param act
     * @param callback
     * @param id
     * @param type
     * @param cityID
     * @param fId
     * @param imageUrl
     */
    public void getShareText(BaseActivity act, RequestCallback callback,
                             String id, String type, String cityID, String fId, String imageUrl) {
        // Adds empty h5Title, h5Content and h5Link, so every shorter overload ends at the
        // ten-argument method with eight URL values.
        getShareText(act, callback, id, type, cityID, fId, imageUrl, "", "",
                "");
    }

    /**
     * short url params
     *
     * @param act
     * @param callback
     * @param id
     * @param type
     * @param cityID
     * @param fId
     * @param imageUrl
     * @param h5Title
     * @param h5Content
     * @param h5Link
     */
    public void getShareText(BaseActivity act, RequestCallback callback,
                             String id, String type, String cityID, String fId, String imageUrl,
                             String h5Title, String h5Content, String h5Link) {
        // Eight URL values in fixed order. Tracing getShareText(act, cb, "12", "4") gives the
        // values "12", "4", "0", "0", "", "", "", "".
        List<String> urlParamList = new ArrayList<String>();
        urlParamList.add(id);
        urlParamList.add(type);
        urlParamList.add(cityID);
        urlParamList.add(fId);
        urlParamList.add(imageUrl);
        urlParamList.add(h5Title);
        urlParamList.add(h5Content);
        urlParamList.add(h5Link);

        BaseRequest request = ConnectionManager.getInstance().createRequest(act, callback, "8816", null, urlParamList);
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 语音自动出票
     *
     * @param act
     * @param callback
     * @param orderId
     * @param voucherCode
     */
    public void getActivateVoucherCode(BaseActivity act, RequestCallback callback, String orderId, String voucherCode, String vcode, String vcodeId) {
        List<RequestParameter> parameterList = new ArrayList<RequestParameter>();
        parameterList.add(new RequestParameter("orderId", orderId));
        // String.valueOf on voucherCode only affects null; orderId, vcode and vcodeId are added
        // raw.
        parameterList.add(new RequestParameter("voucherCode", String.valueOf(voucherCode)));
        parameterList.add(new RequestParameter("vcode", vcode));
        parameterList.add(new RequestParameter("vcodeId", vcodeId));
        BaseRequest request = ConnectionManager.getInstance().createRequest(act, callback, "6666", parameterList, null);
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 获取语音电子券可用优惠券列表
     *
     * @param act
     * @param callback
     * @param orderId
     * @param topVoucherId
     */
    public void getAvaliableVoucherListByOrderId(BaseActivity act, RequestCallback callback, String orderId, String topVoucherId) {
        List<String> urlParamList = new ArrayList<String>();
        urlParamList.add(String.valueOf(orderId));
        urlParamList.add(String.valueOf(topVoucherId));
        // Both values pass through String.valueOf, so nulls become the text "null"; the order id
        // comes first.
        BaseRequest request = ConnectionManager.getInstance().createRequest(act, callback, "6667", null, urlParamList);
        DefaultThreadPool.getInstance().execute(request);
    }

    public void getVerifyCode(Activity activity, RequestCallback callback) {
        BaseRequest request = ConnectionManager.getInstance().createRequest(activity, callback, "8001");
        DefaultThreadPool.getInstance().execute(request);
    }

    public void getThreeOrdersWithIP(Activity activity, RequestCallback callback) {
        BaseRequest request = ConnectionManager.getInstance().createRequest(activity, callback, "8002");
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 获取广告
     *
     * @param activity
     * @param callback
     */
    public void getAdvInfo(Activity activity, RequestCallback callback) {
        BaseRequest request = ConnectionManager.getInstance().createRequest(
                activity, callback, "8817");
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 获取广告
     *
     * @param activity
     * @param callback
     */
    public void getAdvInfoNew(Activity activity, RequestCallback callback) {
        BaseRequest request = ConnectionManager.getInstance().createRequest(activity, callback, "28819");
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 获取所有电子券和打折券组
     *
     * @param activity
     * @param callback
     */
    public void getETicketsAndTickets(Activity activity, RequestCallback callback) {
        BaseRequest request = ConnectionManager.getInstance().createRequest(activity, callback, "8818");
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 点评视频列表
     *
     * @param activity
     * @param callback
     * @param movieId
     * @param pageIndex
     */
    public void getVideoList(Activity activity, RequestCallback callback,
                             String movieId, int pageIndex) {
        List<String> urlParam = new ArrayList<String>();
        // Movie id, then the page index converted from int.
        urlParam.add(movieId);
        urlParam.add(String.valueOf(pageIndex));

        BaseRequest request = ConnectionManager.getInstance().createRequest(activity, callback, "8830", null, urlParam);
        DefaultThreadPool.getInstance().execute(request);
    }

    public void getUploadImageURL(BaseActivity context, RequestCallback callback) {
        // Passes the BaseActivity to ConnectionManager's three-argument overload, with no
        // parameters.
        BaseRequest request = ConnectionManager.getInstance().createRequest(context, callback, "8831");
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 上传头像（获取的upload的URL）
     *
     * @param activity
     * @param callback
     * @param fileName
     */
    public void getUploadHeadUrl(BaseActivity activity, RequestCallback callback, String fileName) {
        List<RequestParameter> parameterList = new ArrayList<RequestParameter>();
        parameterList.add(new RequestParameter("fileName", fileName));
        BaseRequest request = activity.getRequestManager().createRequest(callback, "8832", parameterList);
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 获取栏目
     *
     * @param activity
     * @param callback
     */
    public void getTwitter(Activity activity, RequestCallback callback,
                           String tweetId, int pageIndex) {
        List<String> urlParam = new ArrayList<String>();
        // Tweet id and page index as URL values; getTwitterCinema has the same shape with another
        // code.
        urlParam.add(tweetId);
        urlParam.add(String.valueOf(pageIndex));

        BaseRequest request = ConnectionManager.getInstance().createRequest(activity, callback, "8851", null, urlParam);
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 针对回复评论评论
     *
     * @param activity
     * @param callback
     */
    public void getTwitterReply(Activity activity, RequestCallback callback,
                                String content, String tweetId, String reponseId) {
        List<RequestParameter> parameterList = new ArrayList<RequestParameter>();
        parameterList.add(new RequestParameter("content", content));
        parameterList.add(new RequestParameter("tweetId", tweetId));
        // reponseId, with the key spelled the same way, is added only when non-null; an empty
        // string is still sent.
        if (reponseId != null) {
            parameterList.add(new RequestParameter("reponseId", reponseId));
        }
        BaseRequest request = ConnectionManager.getInstance().createRequest(activity, callback, "8852", parameterList,
                null);
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 获取影院讨论列表
     *
     * @param activity
     * @param callback
     */
    public void getTwitterCinema(Activity activity, RequestCallback callback,
                                 String tweetId, int pageIndex) {
        List<String> urlParam = new ArrayList<String>();
        urlParam.add(tweetId);
        urlParam.add(String.valueOf(pageIndex));

        BaseRequest request = ConnectionManager.getInstance().createRequest(activity, callback, "8853", null, urlParam);
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 影院讨论评论
     *
     * @param activity
     * @param callback
     */
    public void getTwitterCinemaReply(Activity activity,
                                      RequestCallback callback, String content, String tweetId) {
        List<RequestParameter> parameterList = new ArrayList<RequestParameter>();
        parameterList.add(new RequestParameter("content", content));
        // The tweetId argument is sent under the key topicId.
        parameterList.add(new RequestParameter("topicId", tweetId));
        BaseRequest request = ConnectionManager.getInstance().createRequest(activity, callback, "8854", parameterList,
                null);
        DefaultThreadPool.getInstance().execute(request);
    }

    public void getCouponUrl(Activity activity, RequestCallback callback, String url) {
        List<RequestParameter> parameterList = new ArrayList<RequestParameter>();
        parameterList.add(new RequestParameter("url", url));
        BaseRequest request = ConnectionManager.getInstance().createRequest(activity, callback, "8855", parameterList,
                null);
        DefaultThreadPool.getInstance().execute(request);
    }

    public void addRemindMovie(Activity activity, RequestCallback callback,
                               String movieId, String deviceToken) {
        List<RequestParameter> parameterList = new ArrayList<RequestParameter>();
        // addRemindMovie and deleteRemindMovie send identical fields and differ only in their
        // code.
        parameterList.add(new RequestParameter("movieId", movieId));
        parameterList.add(new RequestParameter("deviceToken", deviceToken));
        BaseRequest request = ConnectionManager.getInstance().createRequest(activity, callback, "8860", parameterList,
                null);
        DefaultThreadPool.getInstance().execute(request);
    }

    public void deleteRemindMovie(Activity activity, RequestCallback callback,
                                  String movieId, String deviceToken) {
        List<RequestParameter> parameterList = new ArrayList<RequestParameter>();
        parameterList.add(new RequestParameter("movieId", movieId));
        parameterList.add(new RequestParameter("deviceToken", deviceToken));
        BaseRequest request = ConnectionManager.getInstance().createRequest(activity, callback, "8861", parameterList,
                null);
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 获取优惠券列表
     *
     * @param activity
     * @param callback
     */
    public void getCouponlist(Activity activity, RequestCallback callback) {
        BaseRequest request = ConnectionManager.getInstance().createRequest(activity, callback, "8863", null);
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 获取限时活动
     *
     * @param activity
     * @param callback
     * @param locationId
     */
    public void getLimitedTimeActivities(Activity activity, RequestCallback callback, String locationId) {
        List<String> urlParam = new ArrayList<String>();
        // A single location URL value; getCouponAds sends the same under another code.
        urlParam.add(locationId);
        BaseRequest request = ConnectionManager.getInstance().createRequest(activity, callback, "8864", null, urlParam);
        DefaultThreadPool.getInstance().execute(request);
    }

    /*
     * 获取生活图片
     * @param activity
     * @param callback
     * @param locationId
     */
    public void getCouponAds(Activity activity, RequestCallback callback, String locationId) {
        List<String> urlParam = new ArrayList<String>();
        urlParam.add(locationId);
        BaseRequest request = ConnectionManager.getInstance().createRequest(activity, callback, "8865", null, urlParam);
        DefaultThreadPool.getInstance().execute(request);
    }

    /*
     * 获取某个城市的会员卡列表
     * @param activity
     * @param callback
     */
    public void getMemberCardlist(Activity activity, RequestCallback callback) {
        BaseRequest request = ConnectionManager.getInstance().createRequest(activity, callback, "8866", null);
        DefaultThreadPool.getInstance().execute(request);
    }

    /*
     * 验券
     * @param activity
     * @param callback
     */
    public void checkVoucher(Activity activity, RequestCallback callback, String voucherIdList, String orderId) {
        // The voucher id list is one String, added before orderId.
        List<RequestParameter> parameterList = new ArrayList<RequestParameter>();
        parameterList.add(new RequestParameter("voucherIdList", voucherIdList));
        parameterList.add(new RequestParameter("orderId", orderId));
        BaseRequest request = ConnectionManager.getInstance().createRequest(activity, callback, "7027", parameterList, null);
        DefaultThreadPool.getInstance().execute(request);
    }

    /*
     * 点单
     * @param activity
     * @param callback
     */
    public void QRRequest(BaseActivity activity, RequestCallback callback, String scanCode) {
        List<RequestParameter> parma = new ArrayList<>();
        parma.add(new RequestParameter("scanCode", scanCode));
        BaseRequest request = activity.getRequestManager().createRequest(callback, "8867", parma);
        DefaultThreadPool.getInstance().execute(request);
    }

    /*
     * 获取电影列表
     * @param activity
     * @param callback
     * @param deviceToken
     */
    public void getRemindMovies(Activity activity, RequestCallback callback, String deviceToken) {
        List<RequestParameter> parameterList = new ArrayList<RequestParameter>();
        // deviceToken is sent as a form field here, but as a URL value in the message list calls
        // below.
        parameterList.add(new RequestParameter("deviceToken", deviceToken));
        BaseRequest request = ConnectionManager.getInstance().createRequest(activity, callback, "8859", parameterList, null);
        DefaultThreadPool.getInstance().execute(request);
    }

    /*
     * 获取语音搜索结果
     * @param activity
     * @param callback
     * @param keyword
     * @param locationId
     */
    public void getNewVoiceResult(Activity activity, RequestCallback callback, String keyword, String locationId) {
        List<String> urlParam = new ArrayList<String>();
        // keyword and locationId go as URL values, not as form fields as in getVoiceResult.
        urlParam.add(keyword);
        urlParam.add(locationId);
        BaseRequest request = ConnectionManager.getInstance().createRequest(activity, callback, "8833", null, urlParam);
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 获取推送列表
     *
     * @param activity
     * @param callback
     * @param deviceToken
     * @param pageIndex
     */

    public void GetMessageNotificationList(Activity activity,
                                           RequestCallback callback, String deviceToken, String pageIndex) {
        List<String> urlParam = new ArrayList<String>();
        // deviceToken then pageIndex; GetMessageBroadCastList sends the same pair under another
        // code.
        urlParam.add(deviceToken);
        urlParam.add(pageIndex);
        BaseRequest request = ConnectionManager.getInstance().createRequest(
                activity, callback, "9000", null, urlParam);
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 获取广播列表
     *
     * @param activity
     * @param callback
     * @param deviceToken
     * @param pageIndex
     */

    public void GetMessageBroadCastList(Activity activity,
                                        RequestCallback callback, String deviceToken, String pageIndex) {
        List<String> urlParam = new ArrayList<String>();
        urlParam.add(deviceToken);
        urlParam.add(pageIndex);
        BaseRequest request = ConnectionManager.getInstance().createRequest(
                activity, callback, "9010", null, urlParam);
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 删除单条通知
     *
     * @param activity
     * @param callback
     * @param deviceToken
     * @param notificationID
     */

    public void deleteNotify(BaseActivity activity,
                             RequestCallback callback, String deviceToken,
                             String notificationID) {
        List<RequestParameter> list = new ArrayList<RequestParameter>();
        // The device token key is DeviceToken with a capital D, as in the setMessageConfigs
        // overloads.
        list.add(new RequestParameter("DeviceToken", deviceToken));
        list.add(new RequestParameter("notificationID", notificationID));
        BaseRequest request = activity.getRequestManager().createRequest(
                callback, "9011", list);
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 获取最新未读消息通知
     *
     * @param activity
     * @param callback
     * @param deviceToken
     * @param lastTimeNotification
     * @param lastTimeBroadcast
     */

    public void GetGetUnreadMessage(Activity activity,
                                    RequestCallback callback, String deviceToken,
                                    String lastTimeNotification, String lastTimeBroadcast) {
        List<String> urlParam = new ArrayList<String>();
        // Three URL values: device token, then the last notification time, then the last broadcast
        // time.
        urlParam.add(deviceToken);
        urlParam.add(lastTimeNotification);
        urlParam.add(lastTimeBroadcast);
        BaseRequest request = ConnectionManager.getInstance().createRequest(
                activity, callback, "9020", null, urlParam);
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 获取推送设置
     *
     * @param activity
     * @param callback
     * @param deviceToken
     */
    public void getMessageConfigesByDevice(Activity activity,
                                           RequestCallback callback, String deviceToken) {
        List<String> urlParam = new ArrayList<String>();
        urlParam.add(deviceToken);
        BaseRequest request = ConnectionManager.getInstance().createRequest(
                activity, callback, "9021", null, urlParam);
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 设置推送
     *
     * @param activity
     * @param callback
     */
    public void setMessageConfigs(Activity activity, RequestCallback callback,
                                  String deviceToken, int setMessageConfigType,
                                  int interruptionFreeStart, int interruptionFreeEnd,
                                  boolean isMessage, boolean isBroadcast, boolean isRemindNewMovie,
                                  boolean isUpdateVersion, boolean isSwitchCity, String version,
                                  int locationId, String unsubscribeBroadcasts) {
        // Each int and boolean is rendered by String.valueOf, so booleans become "true" or "false"
        // and a locationId of 10 becomes "10".
        List<RequestParameter> parameterList = new ArrayList<RequestParameter>();
        parameterList.add(new RequestParameter("DeviceToken", deviceToken));
        parameterList.add(new RequestParameter("setMessageConfigType",
                String.valueOf(setMessageConfigType)));
        parameterList.add(new RequestParameter("interruptionFreeStart", String
                .valueOf(interruptionFreeStart)));
        parameterList.add(new RequestParameter("interruptionFreeEnd", String
                .valueOf(interruptionFreeEnd)));
        parameterList.add(new RequestParameter("isMessage", String
                .valueOf(isMessage)));
        parameterList.add(new RequestParameter("isBroadcast", String
                .valueOf(isBroadcast)));
        parameterList.add(new RequestParameter("isRemindNewMovie", String
                .valueOf(isRemindNewMovie)));
        parameterList.add(new RequestParameter("isUpdateVersion", String
                .valueOf(isUpdateVersion)));
        parameterList.add(new RequestParameter("isSwitchCity", String
                .valueOf(isSwitchCity)));
        parameterList.add(new RequestParameter("version", version));
        parameterList.add(new RequestParameter("locationId", String
                .valueOf(locationId)));
        // TextUtils.isEmpty is true for both null and "", so unsubscribeBroadcasts is sent only
        // when it has content.
        if (!TextUtils.isEmpty(unsubscribeBroadcasts)) {
            parameterList.add(new RequestParameter("unsubscribeBroadcasts",
                    unsubscribeBroadcasts));
        }

        BaseRequest request = ConnectionManager.getInstance().createRequest(
                activity, callback, "9022", parameterList, null);
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 设置推送
     *
     * @param activity
     * @param callback
     */
    public void setMessageConfigs(Activity activity, RequestCallback callback,
                                  String deviceToken, int setMessageConfigType,
                                  String location) {
        // Narrower overload: only the token, the config type and a String locationId. All four
        // setMessageConfigs overloads share the same code.
        List<RequestParameter> parameterList = new ArrayList<RequestParameter>();

        parameterList.add(new RequestParameter("DeviceToken", deviceToken));
        parameterList.add(new RequestParameter("setMessageConfigType",
                String.valueOf(setMessageConfigType)));
        parameterList.add(new RequestParameter("locationId", location));
        BaseRequest request = ConnectionManager.getInstance().createRequest(
                activity, callback, "9022", parameterList, null);
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 设置推送
     *
     * @param activity
     * @param callback
     */
    public void setMessageConfigs(Activity activity, RequestCallback callback,
                                  String deviceToken, int setMessageConfigType) {
        List<RequestParameter> parameterList = new ArrayList<RequestParameter>();
        parameterList.add(new RequestParameter("DeviceToken", deviceToken));
        parameterList.add(new RequestParameter("setMessageConfigType",
                String.valueOf(setMessageConfigType)));

        BaseRequest request = ConnectionManager.getInstance().createRequest(
                activity, callback, "9022", parameterList, null);
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 设置推送
     *
     * @param activity
     * @param callback
     */
    public void setMessageConfigs(Activity activity, RequestCallback callback,
                                  String deviceToken, int setMessageConfigType, int locationId) {
        // Same as the String-location overload, but locationId is taken as an int and converted.
        List<RequestParameter> parameterList = new ArrayList<RequestParameter>();

        parameterList.add(new RequestParameter("DeviceToken", deviceToken));
        parameterList.add(new RequestParameter("setMessageConfigType",
                String.valueOf(setMessageConfigType)));
        parameterList.add(new RequestParameter("locationId", String
                .valueOf(locationId)));
        BaseRequest request = ConnectionManager.getInstance().createRequest(
                activity, callback, "9022", parameterList, null);
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 获得搜索热点关键字
     *
     * @param activity
     * @param callback
     */

    public void GetSearchHotKeywords(Activity activity,
                                     RequestCallback callback) {
        // An empty, non-null URL list rather than null, which FindPasswordNeedVerifyCode also
        // passes.
        List<String> urlParam = new ArrayList<String>();
        BaseRequest request = ConnectionManager.getInstance().createRequest(
                activity, callback, "9030", null, urlParam);
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * No flag is sent to choose between adding and removing; the request carries only id and
     * relatedObjType, the latter as decimal text.
     */
    public void AddOrDelPraiseLog(BaseActivity activity, RequestCallback callback, String id, int relatedObjType) {
        List<RequestParameter> parameterList = new ArrayList<RequestParameter>();
        parameterList.add(new RequestParameter("id", id));
        parameterList.add(new RequestParameter("relatedObjType", String.valueOf(relatedObjType)));
        BaseRequest request = activity.getRequestManager().createRequest(callback, "9033", parameterList);
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 返回电影详细信息（包括登陆用户得分）
     *
     * @param activity
     * @param callback
     */
    public void getMovieDetail_V2(BaseActivity activity, RequestCallback callback, String locationId, String movieid) {
        // Location id then movie id, in the URL-first overload with the code last.
        List<String> urlParam = new ArrayList<String>();
        urlParam.add(locationId);
        urlParam.add(movieid);
        BaseRequest request = activity.getRequestManager().createRequest(callback, urlParam, "22003");
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 获取电影短评论列表
     */
    public void getMovieComments_v2(Activity activity, RequestCallback callback, String movieID, int pageIndex) {
        List<String> urlParam = new ArrayList<String>();
        urlParam.add(movieID);
        urlParam.add(String.valueOf(pageIndex));
        BaseRequest request = ConnectionManager.getInstance().createRequest(activity, callback, "21612", null, urlParam);
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 获取电影长评论列表
     *
     * @param activity
     * @param callback
     * @param movieID
     * @param pageIndex
     */
    public void getMovieHotLongComments_v2(Activity activity, RequestCallback callback,
                                           String movieID, int pageIndex) {
        // Same movieID-and-page pair as getMovieComments_v2, under a different code.
        List<String> urlParam = new ArrayList<String>();
        urlParam.add(movieID);
        urlParam.add(String.valueOf(pageIndex));
        BaseRequest request = ConnectionManager.getInstance().createRequest(activity, callback, "21613", null, urlParam);
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 获取即将上映电影列表
     *
     * @param activity
     * @param callback
     * @param locationId
     */
    public void getIncomingList_V2(Activity activity, RequestCallback callback, String locationId) {
        List<String> urlParam = new ArrayList<String>();
        urlParam.add(String.valueOf(locationId));
        BaseRequest request = ConnectionManager.getInstance().createRequest(activity, callback, "28809", null, urlParam);
        DefaultThreadPool.getInstance().execute(request);
    }

    public void getShowtimeMovieanddatelistBycinema(Activity activity,
                                                    RequestCallback callback, String cinemaId) {
        List<String> urlParam = new ArrayList<String>();
        urlParam.add(cinemaId);

        BaseRequest request = ConnectionManager.getInstance().createRequest(
                activity, callback, "9034", null, urlParam);
        DefaultThreadPool.getInstance().execute(request);

    }

    /**
     * 判断是否收藏
     *
     * @param activity
     * @param callback
     * @param type     :电影，4 影院：5 影票：6
     * @param relateId
     */
    public void CheckIsFavorite(Activity activity, RequestCallback callback, String type, String relateId) {
        // Type first, relate id second, both as given.
        List<String> urlParam = new ArrayList<String>();
        urlParam.add(type);
        urlParam.add(relateId);

        BaseRequest request = ConnectionManager.getInstance().createRequest(activity, callback, "9036", null, urlParam);
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * The city id is sent as a form field, yet the reply still gets a list handler typed to
     * FavoriteCinemaListByCityIDBean.
     */
    public void PostFavoriteCinemaListByCityID(BaseActivity activity, RequestCallback callback, String cityID) {
        List<RequestParameter> parma = new ArrayList<RequestParameter>();
        parma.add(new RequestParameter("cityID", cityID));
        BaseRequest request = activity.getRequestManager().createRequest(callback, "9037", parma);
        Type type = new TypeToken<List<FavoriteCinemaListByCityIDBean>>() {
        }.getType();
        request.setHandler(new ParseListHandler(type));
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * addIds and deleteFIds are single strings; how several ids are packed into each is up to the
     * caller.
     */
    public void syncFavoriteCinema(BaseActivity activity, RequestCallback callback, String addIds, String deleteFIds) {
        List<RequestParameter> parma = new ArrayList<RequestParameter>();
        parma.add(new RequestParameter("addIds", addIds));
        parma.add(new RequestParameter("deleteFIds", deleteFIds));
        BaseRequest request = activity.getRequestManager().createRequest(callback, "9035", parma);
        DefaultThreadPool.getInstance().execute(request);
    }


    /**
     * 获取推送广告文字、优惠券、活动
     *
     * @param activity
     * @param callback
     * @param locationid
     */

    public void getPullMovieAdvWordAndCouponActivities(Activity activity, RequestCallback callback, String locationid) {
        List<String> urlParam = new ArrayList<String>();
        urlParam.add(locationid);
        BaseRequest request = ConnectionManager.getInstance().createRequest(activity, callback, "9038", null, urlParam);
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 第一页广告和新闻
     *
     * @param activity
     * @param callback
     */

    public void GetFirstPageAdvAndNews(Activity activity, RequestCallback callback) {
        BaseRequest request = ConnectionManager.getInstance().createRequest(activity, callback, "9039", null, null);
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 向指定用户发送重置密码邮件
     */
    public void SendMobileFindPasswordMail(BaseActivity activity, RequestCallback callback, String email) {
        List<RequestParameter> parma = new ArrayList<>();
        parma.add(new RequestParameter("email", email));
        BaseRequest request = activity.getRequestManager().createRequest(callback, "9040", parma);
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 通过手机密码修改验证
     */
    public void MobileChangePassword(BaseActivity activity, RequestCallback callback, String Token, String Password) {
        List<RequestParameter> parma = new ArrayList<>();
        // The keys Token and Password are capitalised, unlike most keys in this class.
        parma.add(new RequestParameter("Token", Token));
        parma.add(new RequestParameter("Password", Password));
        BaseRequest request = activity.getRequestManager().createRequest(callback, "9041", parma);
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * （手机）密码修改短信验证码验证
     */
    public void FindPasswordMobileCodeVerify(BaseActivity activity, RequestCallback callback, String mobile, String code) {
        List<RequestParameter> parma = new ArrayList<>();
        parma.add(new RequestParameter("mobile", mobile));
        parma.add(new RequestParameter("code", code));
        BaseRequest request = activity.getRequestManager().createRequest(callback, "9042", parma);
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 重新发送验证码
     */
    public void ReSendMobileVerifyCode(BaseActivity activity, RequestCallback callback, String Token, String vcode, String vcodeId) {
        List<RequestParameter> parma = new ArrayList<>();
        // Token is sent with a capital T, as in MobileChangePassword.
        parma.add(new RequestParameter("Token", Token));
        parma.add(new RequestParameter("vcode", vcode));
        parma.add(new RequestParameter("vcodeId", vcodeId));
        BaseRequest request = activity.getRequestManager().createRequest(callback, "9043", parma);
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 向指定手机号发送验证码
     */
    public void SendMobileVerifyCode(BaseActivity activity, RequestCallback callback, String mobile, String code, String codeId) {
        // The image code goes under code and codeId here, where other calls use vcode and vcodeId.
        List<RequestParameter> parma = new ArrayList<>();
        parma.add(new RequestParameter("mobile", mobile));
        parma.add(new RequestParameter("code", code));
        parma.add(new RequestParameter("codeId", codeId));
        BaseRequest request = activity.getRequestManager().createRequest(callback, "9044", parma);
        DefaultThreadPool.getInstance().execute(request);
    }

    /*
    忘记密码是否需要输入验证码
     */
    public void FindPasswordNeedVerifyCode(BaseActivity activity, RequestCallback callback) {
        List<String> urlParam = new ArrayList<>();
        BaseRequest request = ConnectionManager.getInstance().createRequest(activity, callback, "9045", null, urlParam);
        DefaultThreadPool.getInstance().execute(request);
    }
    //赞

    /**
     * 获取相关ids的赞信息
     */
    public void PariseInfosByRelatedIds(BaseActivity activity, RequestCallback callback, String ids, String relatedObjType) {
        List<RequestParameter> parma = new ArrayList<>();
        // ids is a single String, and relatedObjType stays a String here, whereas
        // AddOrDelPraiseLog takes it as an int.
        parma.add(new RequestParameter("ids", ids));
        parma.add(new RequestParameter("relatedObjType", relatedObjType));
        BaseRequest request = activity.getRequestManager().createRequest(callback, "9046", parma);
        DefaultThreadPool.getInstance().execute(request);
    }

    /*  想看某一部电影
     *
     */
    public void postWantToSee(BaseActivity activity, RequestCallback callback, String movieId) {
        List<RequestParameter> parma = new ArrayList<>();
        parma.add(new RequestParameter("movieId", movieId));
        // Built through ConnectionManager with a form list and null URL values, even though a
        // BaseActivity is available.
        BaseRequest request = ConnectionManager.getInstance().createRequest(activity, callback, "28811", parma, null);
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 利用第三方信息注册帐号
     *
     * @param token
     * @param platformId
     * @param qqExpires
     */
    public void createVirtualAccount(BaseActivity activity, RequestCallback callback,
                                     String token, String platformId, String qqExpires) {
        List<RequestParameter> parma = new ArrayList<>();
        // token and qqExpires are sent as accessToken and qqExpiresIn; bindMobileRegister sends
        // the same three plus mobile, Password and validCode.
        parma.add(new RequestParameter("accessToken", token));
        parma.add(new RequestParameter("platformId", platformId));
        parma.add(new RequestParameter("qqExpiresIn", qqExpires));
        BaseRequest request = activity.getRequestManager().createRequest(callback, "28812", parma);
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 利用第三方信息绑定到帐号
     *
     * @param token
     * @param platformId
     * @param qqExpires
     * @param phoneNumber
     * @param password
     * @param validCode
     */
    public void bindMobileRegister(BaseActivity activity, RequestCallback callback,
                                   String token, String platformId, String qqExpires, String phoneNumber, String password, String validCode) {
        List<RequestParameter> parma = new ArrayList<>();
        parma.add(new RequestParameter("accessToken", token));
        parma.add(new RequestParameter("platformId", platformId));
        parma.add(new RequestParameter("qqExpiresIn", qqExpires));
        parma.add(new RequestParameter("mobile", phoneNumber));
        parma.add(new RequestParameter("Password", password));
        parma.add(new RequestParameter("validCode", validCode));
        BaseRequest request = activity.getRequestManager().createRequest(callback, "28813", parma);
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 绑定第三方到帐号
     *
     * @param parma
     */
    public BaseRequest bindMTimeAccount(BaseActivity activity, RequestCallback callback, List<RequestParameter> parma) {
        // The caller builds the whole parameter list; the request is returned after submission,
        // like the four methods at the top.
        BaseRequest request = activity.getRequestManager().createRequest(callback, "28814", parma);
        DefaultThreadPool.getInstance().execute(request);
        return request;
    }

    /**
     * 获取授权跳转页面信息
     */
    public void getAuthorizePage(BaseActivity activity, RequestCallback callback) {
        BaseRequest request = ConnectionManager.getInstance().createRequest(activity, callback, "28817", null, null);
        Type type = new TypeToken<List<AuthorizePageBean>>() {
        }.getType();
        request.setHandler(new ParseListHandler(type));
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 第三方授权后返回使用
     *
     * @param url
     */
    public void getAuthorizeLogin(BaseActivity activity, RequestCallback callback, String url) {
        List<RequestParameter> parma = new ArrayList<>();
        // The URL is sent as a form field named Url, not as a URL value.
        parma.add(new RequestParameter("Url", url));
        BaseRequest request = activity.getRequestManager().createRequest(callback, "28818", parma);
        DefaultThreadPool.getInstance().execute(request);
    }

    /*
     * 多广告获取
     *
     */
    public void ADMobileAdvertisementInfo(Activity activity, RequestCallback callback, String locationid) {
        List<String> urlParam = new ArrayList<String>();
        urlParam.add(locationid);
        BaseRequest request = ConnectionManager.getInstance().createRequest(activity, callback, "9047", null, urlParam);
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 电影详情页多广告获取
     *
     * @param activity
     * @param callback
     * @param locationid
     * @param movieId
     */
    public void ADMovieDetailAdvertisement(Activity activity,
                                           RequestCallback callback, String locationid, String movieId) {
        List<String> urlParam = new ArrayList<String>();
        // Location first, then the movie, person or cinema id; the three detail-page ad methods
        // share this shape with different codes.
        urlParam.add(locationid);
        urlParam.add(movieId);

        BaseRequest request = ConnectionManager.getInstance().createRequest(
                activity, callback, "9048", null, urlParam);
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 明星详情页多广告获取
     *
     * @param activity
     * @param callback
     * @param locationid
     * @param personId
     */
    public void ADPersonDetailAdvertisement(Activity activity,
                                            RequestCallback callback, String locationid, String personId) {
        List<String> urlParam = new ArrayList<String>();
        urlParam.add(locationid);
        urlParam.add(personId);
        BaseRequest request = ConnectionManager.getInstance().createRequest(
                activity, callback, "9049", null, urlParam);
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 影院详情页多广告获取
     *
     * @param activity
     * @param callback
     * @param locationid
     * @param cinemaId
     */
    public void ADTheaterDetailAdvertisement(Activity activity,
                                             RequestCallback callback, String locationid, String cinemaId) {
        List<String> urlParam = new ArrayList<String>();
        urlParam.add(locationid);
        urlParam.add(cinemaId);
        BaseRequest request = ConnectionManager.getInstance().createRequest(
                activity, callback, "9050", null, urlParam);
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 获取热播电影列表
     *
     * @param activity
     * @param callback
     */
    public void getHotPlayMovies(BaseActivity activity, RequestCallback callback, String cityId) {
        List<String> urlParam = new ArrayList<String>();
        urlParam.add(cityId);
        // A null cast to the form-list type plus a URL list again, through the activity's request
        // manager.
        BaseRequest request = activity.getRequestManager().createRequest(callback, "28815", (List<RequestParameter>) null, urlParam);
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 通过影院和影片id获取当前可用场次信息
     *
     * @param activity
     * @param callback
     */
    public void getShowtimesByMovieCinema(Activity activity, RequestCallback callback, String cinemaId, String movieId) {
        List<String> urlParam = new ArrayList<String>();
        // cinemaId before movieId, the same order as getShowTimesByCinemaMovieDate but without the
        // date.
        urlParam.add(cinemaId);
        urlParam.add(movieId);
        BaseRequest request = ConnectionManager.getInstance().createRequest(activity, callback, "28816", null, urlParam);
        DefaultThreadPool.getInstance().execute(request);
    }

    /**
     * 删除订单
     *
     * @param activity
     * @param handler
     */
    public void DeleteOrder(BaseActivity activity, RequestCallback handler, String orderId) {

        List<RequestParameter> list = new ArrayList<>();
        // The order id is sent as a form field through the activity's request manager.
        list.add(new RequestParameter("orderId", orderId));

        BaseRequest request = activity.getRequestManager().createRequest(
                handler, "9051", list);
        DefaultThreadPool.getInstance().execute(request);

    }

}
