/*
 * Groups the integer event codes and string keys that covers and the hosting screen use to
 * exchange events and shared group values.
 */
package com.kotlin.android.player

/**
 * 播放器事件码与 GroupValue 键
 */
interface DataInter {

    /**
     * 覆盖层发给宿主的事件
     */
    interface ReceiverEvent {
        companion object {
            /**
             * Codes are negative and grouped by direction: the -100s go from covers to host and
             * the -200s from host to covers, so the two sets cannot collide.
             */
            const val EVENT_REQUEST_BACK = -100
            const val EVENT_REQUEST_TOGGLE_SCREEN_STATE = -101
            const val EVENT_CODE_ERROR_FEED_BACK = -102
        }
    }

    /**
     * 数据提供方（宿主）发给覆盖层的事件
     */
    interface ProviderEvent {
        companion object {
            const val EVENT_LIVE_CAMERA_LIST_ORIENTATION = -200
        }
    }

    interface Key {
        companion object {
            const val KEY_IS_FULL_SCREEN = "isFullScreen"
            const val KEY_LIST_COMPLETE = "list_complete"
            const val KEY_LIVE_CAMERA_LIST_ORIENTATION = "live_camera_list_orientation"
            const val KEY_LIVE_DIRECTOR_UNITS = "live_director_units"
        }
    }
}
