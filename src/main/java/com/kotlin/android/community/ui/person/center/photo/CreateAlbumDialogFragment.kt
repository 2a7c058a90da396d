/*
 * Dialog that reads an album name, asks PersonCreateAlbumRepository to create the album and closes
 * once that succeeds. The confirm click checks the name locally, then runs the request in a
 * coroutine. Success requires both an ApiResult.Success and a business code of 0; then the
 * listener set through setOnAlbumCreatedListener is told and the dialog is dismissed. Any other
 * outcome keeps the dialog open and shows a toast with the server's message.
 */
package com.kotlin.android.community.ui.person.center.photo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.kotlin.android.api.ApiResult
import com.kotlin.android.community.R
import com.kotlin.android.community.databinding.FragCreateAlbumDialogBinding
import com.kotlin.android.community.repository.PersonCreateAlbumRepository
import com.kotlin.android.mtime.ktx.ext.showToast
import kotlinx.coroutines.launch

/**
 * 新建相册对话框：输入名称，新建成功后通知 [OnAlbumCreatedListener] 并关闭
 */
class CreateAlbumDialogFragment : DialogFragment() {

    companion object {
        fun newInstance() = CreateAlbumDialogFragment()
    }

    interface OnAlbumCreatedListener {
        fun onAlbumCreated()
    }

    /**
     * Held only in this field; with no listener set, a successful creation just dismisses the
     * dialog.
     */
    private var listener: OnAlbumCreatedListener? = null

    fun setOnAlbumCreatedListener(listener: OnAlbumCreatedListener) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragCreateAlbumDialogBinding.inflate(inflater, container, false).apply {
            ivBack.setOnClickListener { dismiss() }
            confirm.setOnClickListener {
                // A null text becomes "", which the blank check below then rejects.
                val name = tvAlbumName.text?.toString().orEmpty()
                // Whitespace-only names such as "   " count as blank, so no request is sent for
                // them.
                if (name.isBlank()) {
                    showToast(R.string.ugc_album_cant_empty)
                    return@setOnClickListener
                }
                // Runs in the fragment's lifecycleScope, so a request still pending when the
                // fragment is destroyed is cancelled and neither callback nor toast follows.
                lifecycleScope.launch {
                    val result = PersonCreateAlbumRepository().createAlbum(name)
                    // A Success with a non-zero bizCode is treated as a failure, not as a created
                    // album.
                    if (result is ApiResult.Success && result.data.bizCode == 0L) {
                        listener?.onAlbumCreated()
                        dismiss()
                    } else {
                        // Shows bizMsg for a Success with a non-zero code and the error's message
                        // for an ApiResult.Error; for any other result the text is null.
                        showToast((result as? ApiResult.Success)?.data?.bizMsg ?: (result as? ApiResult.Error)?.message)
                    }
                }
            }
        }.root
}
