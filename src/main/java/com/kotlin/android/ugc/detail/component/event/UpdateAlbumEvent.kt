package com.kotlin.android.ugc.detail.component.event

import com.jeremyliao.liveeventbus.core.LiveEvent

/**
 * @param isUpdateSuccess ：是否更新专辑成功
 * @param newAlbumName  ：新的专辑名称
 * */
class UpdateAlbumEvent(var isUpdateSuccess: Boolean = false, var newAlbumName: String = "") : LiveEvent
