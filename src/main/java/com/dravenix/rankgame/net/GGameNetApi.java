/*
 * Wraps the ranked game's HTTP calls. Most methods pass a path and optional params to BaseApi's
 * get or post with the caller's listener. downloadMedia is the exception: it streams one media
 * file through its own lazily made OkHttp client into the cache folder, and it reports progress,
 * success or failure to the listener on the main thread. Files are named by question id, so a
 * later read must build the same path.
 */
package com.dravenix.rankgame.net;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.dravenix.base.network.BaseApi;
import com.dravenix.base.network.NetworkException;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.rankgame.bean.GCampusCompetitionConfigBean;
import com.dravenix.rankgame.bean.GDetailRecordBean;
import com.dravenix.rankgame.bean.GFriendInviteVsListBean;
import com.dravenix.rankgame.bean.GPlayInfoBean;
import com.dravenix.rankgame.bean.GRankListBean;
import com.dravenix.rankgame.bean.GRankShareInfo;
import com.dravenix.rankgame.bean.GShareGetGoldBean;
import com.dravenix.rankgame.bean.GShowOffBean;
import com.dravenix.rankgame.bean.GSignGetGoldBean;
import com.dravenix.rankgame.bean.GSignShareInfo;
import com.dravenix.rankgame.bean.GameRankBean;
import com.dravenix.rankgame.utils.MediaUrlUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 排位赛的网络请求
 */
public class GGameNetApi extends BaseApi {

    /**
     * Relative endpoint paths; the request base comes from BaseApi.
     */
    private static final String SEND_FEEDBACK = "/game/send_feedback.api";
    private static final String RANK_LIST = "/game/rank_list.api";
    private static final String PLAY_INFO = "/game/play_info.api";
    private static final String DETAIL_RECORD = "/game/detail_record.api";
    private static final String USER_RANKS = "/game/user_ranks.api";
    private static final String CAMPUS_CONFIG = "/game/campus_config.api";
    private static final String SHARE_INFO = "/game/share_info.api";
    private static final String SIGN_SHARE_INFO = "/game/sign_share_info.api";
    private static final String SIGN_GET_GOLD = "/game/sign_get_gold.api";
    private static final String SHARE_GET_GOLD = "/game/share_get_gold.api";
    private static final String VS_LIST = "/game/vs_list.api";
    private static final String SHOW_OFF = "/game/show_off.api";

    /**
     * Shared by all instances and made on first download, under a lock on the class.
     */
    private static OkHttpClient downloadClient;

    @Override
    protected String host() {
        return null;
    }

    /**
     * 对一局游戏的反馈：所选问题类型的 id（以 & 连接）与名称（以 , 连接），可附文字
     */
    public void sendFeedback(String typeIds, String roomId, String content, String typeNames,
                             NetworkManager.NetworkListener<String> listener) {
        // Every value goes in as given, including the typeIds already joined with & and the names
        // joined with ",".
        Map<String, String> params = new HashMap<>();
        params.put("typeIds", typeIds);
        params.put("roomId", roomId);
        params.put("content", content);
        params.put("typeNames", typeNames);
        post(this, SEND_FEEDBACK, params, listener);
    }

    /** 排行榜：type 1 周榜，2 世界榜 */
    public void getRankList(NetworkManager.NetworkListener<GRankListBean> listener, String type) {
        Map<String, String> params = new HashMap<>();
        // The rank type is sent as a string: "1" for the weekly board, "2" for the world board.
        params.put("type", type);
        get(this, RANK_LIST, params, listener);
    }

    /** 当前玩家的排位赛信息 */
    public void getPlayInfo(NetworkManager.NetworkListener<GPlayInfoBean> listener) {
        get(this, PLAY_INFO, null, listener);
    }

    /** 当前玩家的战绩 */
    public void getDetailRecord(NetworkManager.NetworkListener<GDetailRecordBean> listener) {
        get(this, DETAIL_RECORD, null, listener);
    }

    /** 首页的排位陈列 */
    public void requestRankList(NetworkManager.NetworkListener<GameRankBean> listener) {
        get(this, USER_RANKS, null, listener);
    }

    /** 首页同校对战的配置 */
    public void requestCampusConfig(NetworkManager.NetworkListener<GCampusCompetitionConfigBean> listener) {
        get(this, CAMPUS_CONFIG, null, listener);
    }

    /** 首页分享的内容 */
    public void requestShareInfo(NetworkManager.NetworkListener<GRankShareInfo> listener) {
        get(this, SHARE_INFO, null, listener);
    }

    /** 今天的签到状态 */
    public void requestSignShareInfo(NetworkManager.NetworkListener<GSignShareInfo> listener) {
        get(this, SIGN_SHARE_INFO, null, listener);
    }

    /** 签到领金币 */
    public void requestSignGetGold(NetworkManager.NetworkListener<GSignGetGoldBean> listener) {
        // Sign-in and share rewards use POST with no params, because they change the gold on the
        // server.
        post(this, SIGN_GET_GOLD, null, listener);
    }

    /** 分享后领金币 */
    public void getShareGold(NetworkManager.NetworkListener<GShareGetGoldBean> listener) {
        post(this, SHARE_GET_GOLD, null, listener);
    }

    /** 与好友的对战记录，一页 pageSize 条，页号从 1 起 */
    public void fetchVsList(int pageNumber, int pageSize, NetworkManager.NetworkListener<GFriendInviteVsListBean> listener) {
        Map<String, String> params = new HashMap<>();
        // The server key is pageIndex, while the argument is named pageNumber; page 2 of 20 sends
        // pageIndex=2, pageSize=20.
        params.put("pageIndex", String.valueOf(pageNumber));
        params.put("pageSize", String.valueOf(pageSize));
        get(this, VS_LIST, params, listener);
    }

    /** 一局的炫耀分享 */
    public void getShowOff(String roomId, NetworkManager.NetworkListener<GShowOffBean> listener) {
        Map<String, String> params = new HashMap<>();
        params.put("roomId", roomId);
        get(this, SHOW_OFF, params, listener);
    }

    /** 媒体题资源的目录（以 / 结尾） */
    public String getVideoDirectory(Context context) {
        // Under the app's cache dir, so the system may clear these files.
        File dir = new File(context.getCacheDir(), "game_media");
        // The result is ignored; an existing folder is fine.
        dir.mkdirs();
        // The trailing separator lets callers append a file name directly.
        return dir.getAbsolutePath() + File.separator;
    }

    /**
     * 下载一道媒体题的资源，存为 目录 + 题号 + 后缀（图片题用地址的后缀，视频题 .mp4），与出题时读的
     * 路径相同；成功时交出文件路径。
     */
    public void downloadMedia(Context context, String url, int type, long questionId,
                              final NetworkManager.NetworkProgressListener<String> listener) {
        // Question 42 of type 0 becomes ".../game_media/42.mp4"; type 1 takes its suffix from the
        // URL, and any other type also gets ".mp4".
        final File target = new File(getVideoDirectory(context) + questionId
                + (type == 1 ? MediaUrlUtils.getFileSuffix(url) : ".mp4"));
        // Every listener call is posted through this handler, so callers always hear back on the
        // main thread, never on OkHttp's thread.
        final Handler main = new Handler(Looper.getMainLooper());
        // Guards the lazy client creation against two downloads starting at once on different
        // threads.
        synchronized (GGameNetApi.class) {
            if (downloadClient == null) {
                downloadClient = new OkHttpClient();
            }
        }
        Request request;
        try {
            // The builder rejects a malformed URL with IllegalArgumentException, and that is
            // reported as a network failure rather than thrown.
            request = new Request.Builder().url(url).tag(this).build();
        } catch (IllegalArgumentException e) {
            main.post(() -> listener.onFailure(new NetworkException<String>(NetworkException.CODE_NETWORK, e.getMessage()), e.getMessage()));
            return;
        }
        // Runs off the calling thread; the method returns before any byte arrives.
        downloadClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> listener.onFailure(new NetworkException<String>(NetworkException.CODE_NETWORK, e.getMessage()), e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) {
                // The try-with-resources closes the body on every path, including the thrown HTTP
                // error.
                try (ResponseBody body = response.body()) {
                    // A non-2xx code or a missing body is turned into an IOException, so it takes
                    // the same delete-and-fail path as a broken stream.
                    if (!response.isSuccessful() || body == null) {
                        throw new IOException("HTTP " + response.code());
                    }
                    // contentLength is -1 when the size is unknown.
                    long total = body.contentLength();
                    long done = 0;
                    byte[] buffer = new byte[8192];
                    // FileOutputStream overwrites any earlier file for this question.
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(target)) {
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                            done += n;
                            // A final copy is needed because the lambda can't capture the changing
                            // done.
                            final long d = done;
                            // One progress post per chunk: with total 20000, after 8192 bytes the
                            // fraction is 0.4096; with an unknown total it stays 0.
                            main.post(() -> listener.onProgress(total > 0 ? d * 1f / total : 0f, total, d));
                        }
                    }
                    // Success is posted only after the inner streams are closed, so the file is
                    // complete when the listener reads it.
                    main.post(() -> listener.onSuccess(target.getAbsolutePath(), null));
                } catch (IOException e) {
                    // Removes the partial file, so a failed download never leaves a file at the
                    // path questions are read from.
                    target.delete();
                    main.post(() -> listener.onFailure(new NetworkException<String>(NetworkException.CODE_NETWORK, e.getMessage()), e.getMessage()));
                }
            }
        });
    }
}
