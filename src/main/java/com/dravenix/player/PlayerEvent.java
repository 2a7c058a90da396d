/*
 * Shared integer codes and Bundle key strings passed between player covers, controllers and the
 * player. Interface fields are implicitly public static final, so each value is a compile-time
 * constant copied into every class that uses it. Every value in Code is distinct and falls between
 * 2331 and 2380, with 2377 unused. Declaration order does not follow numeric order, so a new code
 * has to be checked against the whole list.
 */
package com.dravenix.player;

/**
 * 播放器相关事件回调
 */
public interface PlayerEvent {
    /**
     * Kept apart from Code at 4001, outside that interface's 2331 to 2380 range.
     */
    interface CoverDataCode {
        /**
         * 自适应布局Cover接收的消息key值
         */
        int COVER_DATA_CODE = 4001;
    }

    /**
     * 播放器消息传递的code
     */
    interface Code {
        /**
         * 关闭dialog
         */
        int EVENT_CODE_CLOSE_COVER_CLOSE_CLICK = 2356;
        /**
         * controlCover 切换全屏
         */
        int CONTROLLER_COVER_EVENT_SWITCH_FULL_SCREEN = 2357;
        /**
         * controlCover 点击返回
         */
        int CONTROLLER_COVER_EVENT_BACK_CLICK = 2358;
        /**
         * controlCover 点击编辑弹幕
         */
        int CONTROLLER_COVER_EVENT_EDIT_DANMU_CLICK = 2359;
        /**
         * pauseAdCover 关闭暂停广告
         */
        int PAUSE_AD_COVER_EVENT_CLOSE_AD = 2363;
        /**
         * DanmuCover 编辑红包的文本变化：0有文本，-1空文本
         */
        int DANMU_COVER_EVENT_DANMU_TEXT_CHANGE = 2362;
        /**
         * DanmuCover 发送弹幕
         */
        int DANMU_COVER_EVENT_SEND_DANMU = 2361;
        /**
         * DanmuCover 发射完毕，添加
         */
        int EVENT_CODE_ON_DANMU_ADD = 2360;

        /**
         * 编辑弹幕Layout隐藏
         */
        int EVENT_CODE_EDIT_DANMU_LAYOUT_HIDDEN = 2364;
        /**
         * 编辑弹幕Layout要求需要登录
         */
        int EVENT_CODE_EDIT_DANMU_NEED_LOGIN = 2365;
        /**
         * 反馈/重试 数据错误VG 只有error 或retry
         */
        int EVENT_CODE_ERROR_FEED_BACK = 2366;
        /**
         * Takes the number right after the feedback code, so the data error and the feedback or
         * retry case stay distinguishable.
         */
        int EVENT_CODE_ERROR_DATA = 2367;

        /**
         * 依次播放完毕
         */
        int EVENT_CODE_REPLAY = 2368;
        /**
         * 完成adItem的设置
         */
        int EVENT_CODE_SET_ALBUM_DATA = 2369;
        /**
         * 调用controller重置方法
         */
        int EVENT_CODE_RESET_CONTROLLER_STATE = 2371;
        /**
         * 点击播放item中对应的adItemData
         */
        int EVENT_CODE_PLAY_ITEM = 2370;
        /**
         * 全屏信息
         */
        int EVENT_CODE_FULL_SCREEN = 2376;
        /**
         * 点击控制Controller播放下一个
         */
        int EVENT_CODE_CONTROLLER_PLAY_NEXT_ICON_CLICK = 2375;
        /**
         * 点击控制Controller返回
         */
        int EVENT_CODE_CONTROLLER_BACK_ICON_CLICK = 2374;
        /**
         * 点击控制Controller切换全屏
         */
        int EVENT_CODE_CONTROLLER_SWITCH_FULL_SCREEN_ICON_CLICK = 2373;
        /**
         * 点击控制Controller用户行为暂停
         */
        int EVENT_CODE_CONTROLLER_USER_PAUSE_CLICK = 2372;
        /**
         * 点击控制Controller分享图标
         */
        int EVENT_CODE_CONTROLLER_SHARE_ICON_CLICK = 2378;
        /**
         * 显示加载动画
         */
        int EVENT_CODE_LOADING_SHOW = 2379;
        /**
         * 隐藏加载动画
         */
        int EVENT_CODE_LOADING_HIDDEN = 2380;

        /**
         * 播放器准备阶段完成，可以对布局绑定设备相关信息
         */
        int EVENT_CODE_PLAY_DISPATCH_SUCCESS = 2331;
        /**
         * Codes from 2331 to 2355 form a second series, grouped by feature in consecutive numbers,
         * such as this user pause and resume pair.
         */
        int EVENT_CODE_ON_USER_PAUSE = 2332;
        int EVENT_CODE_ON_USER_RESUME = 2333;

        int EVENT_CODE_ON_DANMU_OPEN = 2334;
        int EVENT_CODE_ON_DANMU_CLOSE = 2335;
        int EVENT_CODE_ON_DANMU_INPUT_CHANGE = 2336;
        int EVENT_CODE_ON_DANMU_SEND = 2337;

        /**
         * Declared before 2338, so the value order here does not match the declaration order.
         */
        int EVENT_CODE_ON_NEXT_VIDEO = 2339;

        int EVENT_CODE_ON_VIDEO_PLAY_INFO_READY = 2338;

        int EVENT_CODE_ON_SHARE_CLICK = 2340;
        int EVENT_CODE_ON_SHARE_HIDDEN = 2341;
        int EVENT_CODE_ON_SHARE_ITEM_CLICK = 2342;

        int EVENT_CODE_ON_PAUSE_AD_SHOW = 2343;
        int EVENT_CODE_ON_PAUSE_AD_CLICK = 2344;

        int EVENT_CODE_LOG_INFO = 2345;
        int EVENT_CODE_LOG_AUTO_PLAY = 2346;
        int EVENT_CODE_LOG_PAUSE_HEARTBEAT = 2347;
        int EVENT_CODE_LOG_RESUME_HEARTBEAT = 2348;

        int EVENT_CODE_RECOMMEND_MOVIE = 2349;
        int EVENT_CODE_SHOW_DEFINITION_LIST = 2350;

        int EVENT_CODE_UPDATE_MOVIE_DETAIL = 2351;
        int EVENT_CODE_GET_VIDEO_INFO = 2352;
        int EVENT_CODE_PLAYER_TO_SHARE = 2353;

        /**
         * Error show and hide end the second series at 2354 and 2355, just below 2356, where the
         * first series begins.
         */
        int EVENT_CODE_ERROR_SHOW = 2354;
        int EVENT_CODE_ERROR_HIDDEN = 2355;

    }

    /**
     * 播放器消息传递携带的参数key
     */
    interface Key {

        /**
         * Generic keys, one for each value type, used when an event's payload is a single string,
         * int, float or Serializable.
         */
        String KEY_STRING_DATA = "string_data";
        String KEY_INT_DATA = "int_data";
        String KEY_FLOAT_DATA = "float_data";
        String KEY_SERIALIZABLE_DATA = "serializable_data";

        String KEY_MOVIE_DETAIL = "movie_detail";
        String KEY_VIDEO_INFO = "video_info";
        /**
         * Two constant names carry PROVIDER_DATA while their string values do not; a Bundle lookup
         * matches on the string value.
         */
        String KEY_PROVIDER_DATA_VIDEO_INFO_LIST = "video_info_list";
        String KEY_NEXT_VIDEO_ID = "next_video_id";
        String KEY_PROVIDER_DATA_CURRENT_VIDEO_ID = "current_video_id";
        String KEY_NEXT_VIDEO_TYPE = "next_video_type";

        String KEY_AD_ID = "ad_id";
        String KEY_AD_POSITION = "ad_position";

        String KEY_LOG_PAGE_NAME = "log_page_name";
        String KEY_LOG_REFER = "log_refer";
        String KEY_LOG_V_ID = "log_v_id";
        String KEY_LOG_V_TYPE = "log_v_type";
        String KEY_LOG_V_AUTO = "log_v_auto";

        /**
         * Unlike the other keys, this string value repeats the key_ prefix.
         */
        String KEY_IS_NO_WIFI_TIP = "key_is_no_wifi_tip";
    }
}
