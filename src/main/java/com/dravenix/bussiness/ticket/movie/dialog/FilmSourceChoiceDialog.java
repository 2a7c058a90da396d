/*
 * A bottom dialog fragment that fetches a movie's external online viewing sources and lets the
 * user pick one. show() stores the movie id in the arguments. onCreateView finds the views, and
 * bindView reads the id, sets up the state view and starts the request. The listener shows the
 * empty view on failure or a null body. Otherwise showPlayInfos stores the result and posts the
 * adapter setup to the list. Picking an entry opens its play URL in a web page and dismisses the
 * dialog.
 */
package com.dravenix.bussiness.ticket.movie.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.growingio.android.sdk.autotrack.inject.UtilsInjector;
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.dravenix.R;
import com.dravenix.base.dialog.BaseDialogFragment;
import com.dravenix.base.network.NetworkException;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.base.views.MDataErrorView;
import com.dravenix.bussiness.ticket.api.ExternalPlayApi;
import com.dravenix.bussiness.ticket.movie.adapter.FilmSourceAdapter;
import com.dravenix.bussiness.ticket.movie.bean.ExternalPlayInfosBean;
import com.dravenix.bussiness.ticket.movie.bean.ExternalPlayPlayListBean;
import com.dravenix.frame.BaseFrameUIActivity;
import com.dravenix.util.WebNavigator;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

/**
 * 电影在线观看源选择弹窗
 */
public class FilmSourceChoiceDialog extends BaseDialogFragment implements OnItemChildClickListener {

    private static final String TAG = "FilmSourceChoiceDialog";

    public static final String MOVIE_ID_KEY = "movie_id";

    //数据错误
    MDataErrorView stateView;

    //资源选择列表
    RecyclerView resourceList;

    //关闭按钮
    ImageView closeIcon;

    private String movieId;
    private ExternalPlayApi playApi;
    //播放信息
    private ExternalPlayInfosBean playInfo;
    //列表控制代理
    private FilmSourceAdapter adapter;

    private BaseFrameUIActivity activity;

    /**
     * The adapter is built on this initially empty list. Its rows then come from setList with the
     * response's playlist.
     */
    private final List<ExternalPlayPlayListBean> playList = new ArrayList<>();

    /**
     * 自定义Dialog主题
     */
    @Override
    public int getTheme() {
        return R.style.ViewsBottomDialog;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_film_source_choice;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View contentView = LayoutInflater.from(getContext()).inflate(getLayoutRes(), container, false);
        closeIcon = contentView.findViewById(R.id.dialog_film_choice_close_iv);
        stateView = contentView.findViewById(R.id.dialog_film_choice_state);
        resourceList = contentView.findViewById(R.id.dialog_film_choice_resource_rv);
        // The close icon's click goes through onCloseClicked, which records the click and
        // dismisses the dialog.
        closeIcon.setOnClickListener(this::onCloseClicked);
        bindView(contentView);
        return contentView;
    }

    /**
     * Builds the fragment with the movie id under MOVIE_ID_KEY and shows it on the given manager.
     * bindView reads that argument back, so the fragment needs arguments set this way before its
     * view is created.
     */
    public static FilmSourceChoiceDialog show(String movieId, FragmentManager manager) {
        FilmSourceChoiceDialog dialog = new FilmSourceChoiceDialog();
        Bundle bundle = new Bundle();
        bundle.putString(MOVIE_ID_KEY, movieId);
        dialog.setArguments(bundle);

        dialog.showAllowingStateLoss(manager);
        return dialog;
    }

    @Override
    public void bindView(View contentView) {
        // The host context is cast to BaseFrameUIActivity, so a host of any other type makes this
        // throw ClassCastException.
        activity = (BaseFrameUIActivity) getContext();
        movieId = getArguments().getString(MOVIE_ID_KEY);
        playApi = new ExternalPlayApi();

        stateView.setLoadingResource(true, R.drawable.loading_progress);
        stateView.setEmptyDrawable(R.drawable.icon_movie_empty);
        stateView.setEmptyTitle(getString(R.string.movie_empty_tips));

        // The request starts last, after the loading, empty icon and empty title resources are
        // set, so showLoading uses them.
        loadPlayInfos();
    }

    @Override
    protected float getDimAmount() {
        return 0.12f;
    }

    private void onCloseClicked(View view) {
        ViewClickInjector.viewOnClick(null, view);
        dismissDialog(view);
        UtilsInjector.log("[GenerateDynamicMethod]", "lambda$onCreateView$0$GIO0");
    }

    private void dismissDialog(View view) {
        dismissAllowingStateLoss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //取消播放列表获取请求
        playApi.cancel();
    }

    /**
     * 在线观看的源选择
     *
     * @param position 列表被点击的位置
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        // The position indexes playInfo's playlist, which is the same list passed to setList.
        // playInfo is assigned before the adapter exists, so it is set by the time any item click
        // can arrive.
        ExternalPlayPlayListBean playListBean = playInfo.getPlaylist().get(position);
        //打开外链web页
        WebNavigator.openWebPage(getContext(), playListBean.getPlayUrl(), "", null, true, false, true, false, false, true, "");

        dismissAllowingStateLoss();
    }

    private void loadPlayInfos() {
        stateView.showLoading();
        playApi.getExternalPlayInfos(movieId, listener);
    }

    /**
     * Both callbacks touch the UI only when stateView is non-null, that is, after onCreateView has
     * bound the views.
     */
    NetworkManager.NetworkListener<ExternalPlayInfosBean> listener = new NetworkManager.NetworkListener<ExternalPlayInfosBean>() {
        @Override
        public void onSuccess(ExternalPlayInfosBean externalPlayInfosBean, String s) {
            if (stateView != null) {
                stateView.hideLoading();
                // A successful call with no body is treated like an empty result: the empty view
                // is shown and the list is never set up.
                if (externalPlayInfosBean == null) {
                    stateView.showEmptyView();
                    return;
                }
                showPlayInfos(externalPlayInfosBean);
            }
        }

        @Override
        public void onFailure(NetworkException<ExternalPlayInfosBean> e, String s) {
            if (stateView != null) {
                stateView.hideLoading();
                stateView.showEmptyView();
                // On failure, the empty view is shown together with a short toast of the message
                // string passed with the failure.
                MToastUtils.showShortToast(s);
            }
        }
    };

    private void showPlayInfos(ExternalPlayInfosBean playInfos) {
        playInfo = playInfos;
        // View.post queues the adapter creation, the click listener wiring and the data set as one
        // unit on the UI thread. The playlist is read from the captured playInfos argument.
        resourceList.post(new Runnable() {
            @Override
            public void run() {
                adapter = new FilmSourceAdapter(playList);
                resourceList.setAdapter(adapter);

                adapter.setOnItemChildClickListener(FilmSourceChoiceDialog.this);
                adapter.setList(playInfos.getPlaylist());
            }
        });
    }
}
