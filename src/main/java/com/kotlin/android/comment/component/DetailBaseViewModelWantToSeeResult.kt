/*
 * Maps a want-to-see response to UI state: the whole extend object on success, otherwise its
 * status message as an error.
 */
package com.kotlin.android.comment.component

import com.kotlin.android.app.data.entity.common.WantToSeeResult
import com.kotlin.android.comment.component.bean.DetailBaseExtend

/**
 * 想看结果处理
 */
internal fun DetailBaseViewModel.wantToSeeResultHandler(detail: DetailBaseExtend<Any>) {
    if ((detail.result as WantToSeeResult).isSuccess()) {
        praiseExtendModel.emitUIState(
            success = detail,
        )
        return
    }

    // A null status message is emitted as an empty error string.
    praiseExtendModel.emitUIState(
        error = (detail.result as WantToSeeResult).statusMsg ?: "",
    )
}
