/*
 * Fetches the live list and pages of replays, and turns each response into a flat list of GridItem
 * rows for a two-column grid. getLiveList and getWonderVodList both send through the one shared
 * httpListener, which tells the two replies apart by request URL. A live-list reply builds
 * sections in a fixed order, puts a divider row between the later sections, and resets paging. A
 * replay page adds rows and advances mCurrentPageNo. The callbacks share hasMore, mCurrentPageNo
 * and mView, and they skip view updates once destroy has cleared mView.
 */
package com.dravenix.mlive.logic.livelist;

import android.content.Context;
import androidx.fragment.app.Fragment;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.dravenix.mlive.R;
import com.dravenix.mlive.api.LPLiveApi;
import com.dravenix.mlive.common.LPUrlConstants;
import com.dravenix.mlive.model.response.LiveAdDataModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import vic.common.network.HttpResponse;
import vic.common.network.RequestParams;
import vic.common.network.exception.ParseException;
import vic.common.network.listener.HttpListener;

public class LPLiveListPresenter implements LiveListContract.Presenter {
    /**
     * Whether another replay page exists; it is set from whether a reply held a full 20 rows.
     */
    boolean      hasMore      = true;
    /**
     * The last replay page loaded; the live-list reply counts as page 1, so the next replay
     * request asks for page 2.
     */
    int          mCurrentPageNo = 1;
    int          mPageSize    = 20;
    //直播列表
    public static int LIVE_FLAG     = 1;
    //预览列表
    public static int ORDER_FLAG    = 2;
    //回放列表
    public static int PLAYBACK_FLAG = 3;
    //广告列表
    public static int AD_FLAG       = 4;
    //标题栏
    public static int TITLE_FLAG    = 5;
    //分隔线
    public static int DIVIDER_FLAG  = 6;
    /**
     * Row type for the dynamic appointment tip. These type values are stored in GridItem.type, and
     * LPGridDividerItemDecoration checks for 1, LIVE_FLAG, on the row before a full-width row.
     */
    public static int DYNAMIC_TIP   = 7;

    private LiveListContract.View mView;

    public LPLiveListPresenter(LiveListContract.View view) {
        this.mView = view;
        // Registers itself with the view at construction, so the view can call back into this
        // presenter.
        this.mView.setPresenter(this);
    }

    public Context getContext() {
        // For a Fragment view this is its Activity, which is null while detached. After destroy
        // mView is null, the instanceof test fails and the cast also yields null.
        return (mView instanceof Fragment) ? ((Fragment) mView).getActivity() : (Context) mView;
    }

    final HttpListener httpListener = new HttpListener() {
        @Override
        public void onSucceed(HttpResponse response, RequestParams params) {
            // The row building below needs resources from the Context, so the reply is dropped
            // while the view is gone or detached.
            if (getContext() == null) {
                return;
            }
            List<GridItem> modelList = new ArrayList<>();
            if (params.getUrl().equals(LPUrlConstants.live_list)) {
                if (response.code == 1 && !TextUtils.isEmpty(response.data)) {
                    LiveListModel model = JSON.parseObject(response.data, LiveListModel.class);
                    // Set once a section other than the dynamic tip has been added; later sections
                    // put a divider row before themselves only when it is set.
                    boolean     isOtherForm = false;
                    //动态的预告提示
                    List<LiveListItemModel> dynamicAppoints = model.getDynamicAppoints();
                    // Only the first appointment is shown, as one full-width row with span 2.
                    if (dynamicAppoints != null && dynamicAppoints.size() > 0) {
                        LiveListItemModel dm = dynamicAppoints.get(0);
                        dm.setType(DYNAMIC_TIP);
                        dm.setSpanSize(2);
                        dm.setPaddingBottom(getContext().getResources().getDimensionPixelOffset(R.dimen
                                .rv_grid_vertical_size));
                        dm.setSordid(1);
                        modelList.add(dm);
                    }
                    //直播列表
                    List<LiveListItemModel> dataList = model.getLivings();
                    if (dataList != null && dataList.size() > 0) {
                        isOtherForm = true;
                        GridItem item = new GridItem();
                        //直播标题栏
                        item.setValue(getContext().getString(R.string.living_title), getContext().getResources()
                                .getDimensionPixelOffset(R.dimen
                                        .rv_grid_vertical_size), TITLE_FLAG, 2, 2);
                        modelList.add(item);
                        // Up to three live rooms become full-width rows; four or more become
                        // half-width cells, two per line.
                        if (dataList.size() <= 3) {
                            for (LiveListItemModel md :
                                    dataList) {
                                md.setValue(null, getContext().getResources()
                                        .getDimensionPixelOffset(R.dimen
                                                .rv_grid_vertical_size), LIVE_FLAG, 2, 2);
                                modelList.add(md);
                            }
                        } else if (dataList.size() >= 4) {
                            // The cap is eight cells: with 10 rooms connt is 8 and the last two
                            // are not shown.
                            int connt = Math.min(dataList.size(), 8);
                            for (int i = 0; i < connt; i++) {
                                LiveListItemModel md = dataList.get(i);
                                md.setValue(null, getContext().getResources()
                                        .getDimensionPixelOffset(R.dimen
                                                .rv_grid_vertical_size), LIVE_FLAG, 1, 2);
                                modelList.add(md);
                            }
                        }
                    }
                    //广告列表
                    List<LiveAdDataModel> ads = model.getAds();
                    if (ads != null && ads.size() > 0) {
                        if (isOtherForm) {
                            modelList.add(new GridItem(null, 0, DIVIDER_FLAG, 2, 2));
                        } else {
                            isOtherForm = true;
                        }
                        // All the ads share one full-width row, which carries the whole ad list
                        // itself.
                        LiveListModel adsModel = new LiveListModel(null, 0, AD_FLAG, 2, 2);
                        adsModel.setAds(ads);
                        modelList.add(adsModel);
                    }

                    List<LiveListItemModel> datas2 = model.getLivePreviews();
                    if (datas2 != null && datas2.size() > 0) {
                        if (isOtherForm) {
                            modelList.add(new GridItem(null, 0, DIVIDER_FLAG, 2, 2));
                        } else {
                            isOtherForm = true;
                        }
                        // Three or fewer previews become full-width rows with isListLayout false.
                        // Four or more keep span 2 but are marked isListLayout true and capped at
                        // eight, and their title row gets no bottom padding.
                        if (datas2.size() <= 3) {
                            GridItem gm = new GridItem();
                            gm.setValue(getContext().getString(R.string.order_title), getContext().getResources()
                                    .getDimensionPixelOffset(R.dimen
                                            .rv_grid_vertical_size), TITLE_FLAG, 2, 3);
                            modelList.add(gm);
                            for (LiveListItemModel md :
                                    datas2) {
                                md.setValue(null, getContext().getResources()
                                        .getDimensionPixelOffset(R.dimen
                                                .rv_grid_vertical_size), ORDER_FLAG, 2, 3);
                                md.setListLayout(false);
                                modelList.add(md);
                            }
                        } else if (datas2.size() >= 4) {
                            GridItem gm = new GridItem();
                            gm.setValue(getContext().getString(R.string.order_title), 0, TITLE_FLAG, 2,
                                    3);
                            modelList.add(gm);
                            int count = Math.min(datas2.size(), 8);
                            for (int i = 0; i < count; i++) {
                                LiveListItemModel md = datas2.get(i);
                                md.setValue(null, getContext().getResources()
                                        .getDimensionPixelOffset(R.dimen
                                                .rv_grid_vertical_size), ORDER_FLAG, 2, 3);
                                md.setListLayout(true);
                                modelList.add(md);
                            }
                        }
                    }
                    /**
                     * 回放
                     * */
                    List<LiveListItemModel> datas3 = model.getWonderVods();
                    // Replays come last and are not capped: every replay is added, at full width
                    // up to three and half width from four.
                    if (datas3 != null && datas3.size() > 0) {
                        if (isOtherForm) {
                            modelList.add(new GridItem(null, 0, DIVIDER_FLAG, 2, 3));
                        }
                        GridItem gm = new GridItem();
                        gm.setValue(getContext().getString(R.string.play_back_title), getContext().getResources()
                                .getDimensionPixelOffset(R.dimen
                                        .rv_grid_vertical_size), TITLE_FLAG, 2, 4);
                        modelList.add(gm);
                        if (datas3.size() <= 3) {
                            for (LiveListItemModel md :
                                    datas3) {
                                md.setValue(null, getContext().getResources()
                                        .getDimensionPixelOffset(R.dimen
                                                .rv_grid_vertical_size), PLAYBACK_FLAG, 2, 4);
                                modelList.add(md);
                            }
                        } else if (datas3.size() >= 4) {
                            for (LiveListItemModel md :
                                    datas3) {
                                md.setValue(null, getContext().getResources()
                                        .getDimensionPixelOffset(R.dimen
                                                .rv_grid_vertical_size), PLAYBACK_FLAG, 1, 4);
                                modelList.add(md);
                            }
                        }
                        // hasMore is set only here; a reply without replays leaves it as the last
                        // response set it.
                        hasMore = datas3.size() >= 20;
                    }
                    // A new live list always restarts replay paging at page 1.
                    mCurrentPageNo = 1;
                    if (mView != null) {
                        mView.setRefreshComplete(true, modelList, hasMore, response.showMsg);
                    }
                } else {
                    if (mView != null) {
                        // When the code is not 1 or the data is empty, the view gets an empty list
                        // and the old hasMore.
                        mView.setRefreshComplete(false, modelList, hasMore, response.showMsg);
                    }
                }
            } else if (params.getUrl().equals(LPUrlConstants.livelist_get_wondervod_list)) {
                if (response.code == 1 && !TextUtils.isEmpty(response.data)) {
                    List<LiveListItemModel> datas = JSON.parseArray(response.data, LiveListItemModel.class);
                    if (datas != null && datas.size() > 0) {
                        for (LiveListItemModel md :
                                datas) {
                            md.setValue(null, getContext().getResources()
                                    .getDimensionPixelOffset(R.dimen
                                            .rv_grid_vertical_size), PLAYBACK_FLAG, 1, 4);
                            modelList.add(md);
                        }
                        // Fewer than 20 rows means this was the last page; exactly 20, matching
                        // mPageSize, means another page may follow.
                        hasMore = datas.size() >= 20;
                        // The page number advances only when rows arrived, so an empty or failed
                        // page is requested again next time.
                        mCurrentPageNo += 1;
                    } else {
                        hasMore = false;
                    }
                    if (mView != null) {
                        mView.setLoadmoreComplete(true, modelList, hasMore, response.showMsg);
                    }
                } else {
                    if (mView != null) {
                        mView.setLoadmoreComplete(false, modelList, hasMore, response.showMsg);
                    }
                }
            }
        }

        @Override
        public void onFailure(int errorNo, String strMsg, RequestParams params) {
            if (mView != null) {
                // Failures are routed by URL the same way, but they pass a null list and hasMore
                // false.
                if (params.getUrl().equals(LPUrlConstants.livelist_get_wondervod_list)) {
                    mView.setLoadmoreComplete(false, null, false, strMsg);
                } else {
                    mView.setRefreshComplete(false, null, false, strMsg);
                }
            }
        }
    };

    @Override
    public void getWonderVodList() {
        // Exceptions thrown while sending are printed and swallowed, so the view gets no callback
        // in that case.
        try {
            // Asks for the page after the last one loaded: right after a live-list reply, that is
            // page 2.
            LPLiveApi.getWonderVodList(mCurrentPageNo + 1, mPageSize, httpListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getLiveList() {
        try {
            LPLiveApi.getLiveList(httpListener);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void destroy() {
        // Once the view is dropped, later callbacks skip their view updates, and getContext
        // returns null so onSucceed stops at its first check.
        if (mView != null) {
            mView = null;
        }
    }
}
