/*
 * Sends person-related requests through the request helpers inherited from BaseApi. Each method
 * builds its form parameters as strings, or passes an object as the JSON body, and hands them to
 * get, post or postJson together with an ApiUrls constant and a typed listener. Every request
 * passes this instance as its first argument, and cancel() hands the same instance to
 * NetworkManager. Results reach callers only through the listener, never as a return value.
 */
package com.dravenix.bussiness.ticket.movie.api;

import com.kotlin.android.app.data.entity.common.CommBizCodeResult;
import com.kotlin.android.app.data.entity.community.record.PostRecord;
import com.kotlin.android.app.data.entity.community.record.RecordId;
import com.dravenix.base.network.BaseApi;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.bussiness.ticket.movie.bean.FilmographyListBean;
import com.dravenix.bussiness.ticket.movie.bean.PersonDynamicBean;
import com.dravenix.bussiness.ticket.movie.bean.PersonRatingResultBean;
import com.dravenix.network.ApiUrls;

import java.util.HashMap;
import java.util.Map;

public class PersonApi extends BaseApi {

    @Override
    protected String host() {
        return null;
    }

    @Override
    public void cancel() {
        // Passes this instance, the same object each request method gives as its first argument,
        // so the call targets this API object's requests.
        NetworkManager.getInstance().cancel(this);
    }
    @Override
    public void cancel(Object tag) {
        super.cancel(tag);
    }
    /**
     * 查询影人动态
     */
    public void fetchDynamic(String personId, NetworkManager.NetworkListener<PersonDynamicBean> networkListener) {
        // Capacity 1 matches the single personId entry.
        Map<String, String> params = new HashMap<>(1);
        params.put("personId", personId);
        get(this, ApiUrls.PERSON_DYNAMIC, params, networkListener);

    }

    /**
     * 查询影人电影列表
     *
     * @param personId 影人Id
     * @param pageIndex 当前页数
     * @param orderId   排序标识
     * @param networkListener 监听数据变化
     */
    public void fetchFilmography(String personId,int pageIndex, int orderId, NetworkManager.NetworkListener<FilmographyListBean> networkListener) {
        Map<String, String> params = new HashMap<>(1);
        params.put("personId", personId);
        // Numbers go out as decimal text, so pageIndex 2 and orderId 0 become "2" and "0".
        params.put("pageIndex", String.valueOf(pageIndex));
        params.put("orderId", String.valueOf(orderId));
        get(this, ApiUrls.PERSON_FILMOGRAPHY, params, networkListener);
    }

    /**
     * 提交记录
     */
    public void submitRecord(PostRecord recordData, NetworkManager.NetworkListener<CommBizCodeResult> networkListener){
        postJson(this, ApiUrls.RECORD_SUBMIT, recordData, null, null, networkListener);
    }

    /**
     * 请求recordId
     */
    public void requestRecordId(Long type, NetworkManager.NetworkListener<RecordId> networkListener){
        Map<String, String> params = new HashMap<>(1);
        // type is a boxed Long, so String.valueOf(Object) is used: 5L becomes "5" and a null type
        // becomes the text "null".
        params.put("type", String.valueOf(type));
        // Uses post rather than get, with the type sent as a form parameter.
        post(this, ApiUrls.RECORD_ID, params, networkListener);
    }

    /**
     * 影人评分
     */
    public void ratePerson(String personId, int rating, NetworkManager.NetworkListener<PersonRatingResultBean> networkListener){
        Map<String, String> params = new HashMap<>(2);
        params.put("personId", personId);
        params.put("rating", String.valueOf(rating));
        post(this, ApiUrls.PERSON_RATING, params, networkListener);
    }
}
