/*
 * A bottom-sheet dialog that renames an album. It is created through newInstance, which packs the
 * album id and current name into its arguments. The setArguments override caches the two values,
 * onViewCreated fills the text box and validates it before calling
 * UpdateAlbumViewModel.updateAlbum, and onStart sizes and styles the window. The view model's UI
 * state drives the progress dialog. A true result posts an "album_update" event with the new name
 * and closes the dialog, while a false result or an error shows a custom black rounded toast.
 */
package com.kotlin.android.ugc.detail.component.ui.album

import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import app.routing.putValue
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kotlin.android.mtime.ktx.ext.ViewBackgroundBuilder
import com.kotlin.android.mtime.ktx.ext.progressdialog.toggleProgress
import com.kotlin.android.ugc.detail.component.R
import com.kotlin.android.ugc.detail.component.event.UpdateAlbumEvent

/**
 * @desc 作品专辑修改对话框
 */
class UpdateAlbumDialogFragment : DialogFragment() {

    companion object {
        const val TAG_UPDATE_DIALOG = "tag_update_dialog_fragment"
        const val ARG_ALBUM_NAME = "album_name"

        /**
         * The argument keys used here must match the ones read in setArguments. "album_name" is
         * also the value of ARG_ALBUM_NAME.
         */
        fun newInstance(albumId: Long, albumName: String): UpdateAlbumDialogFragment {
            val dialog = UpdateAlbumDialogFragment()
            val bundle = Bundle()
            bundle.putValue("key_album_id", albumId)
            bundle.putValue("album_name", albumName)
            dialog.arguments = bundle
            return dialog
        }
    }

    /**
     * Created directly together with the fragment, so its state lasts exactly as long as this
     * fragment instance.
     */
    var viewModel = UpdateAlbumViewModel()

    private var albumId: Long = 0L
    private var albumName: String = ""

    /**
     * The fields are refreshed whenever arguments are assigned, including by newInstance. Missing
     * values become 0 and an empty name.
     */
    override fun setArguments(args: Bundle?) {
        super.setArguments(args)
        albumId = args?.getLong("key_album_id") ?: 0L
        albumName = args?.getString("album_name", "") ?: ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.frag_update_album_dialog, container, false)
    }

    override fun onStart() {
        super.onStart()

        // The window exists only after the dialog is created, so styling is skipped when it is
        // absent.
        val window = dialog?.window ?: return
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val dialogView = view?.findViewById<View>(R.id.dialogView)
        // The transparent window lets the view's own white background with rounded top corners
        // show through.
        ViewBackgroundBuilder.setCornerRadii(dialogView, R.color.color_ffffff, 20, 20, 0, 0)

        val layoutParams = window.attributes
        layoutParams.gravity = Gravity.BOTTOM
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        // The height is the screen height minus 45dp. For example, on a 2400px screen at density 3
        // it is 2400 − 135 = 2265px, leaving a strip above the sheet.
        layoutParams.height = Resources.getSystem().displayMetrics.heightPixels - TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 45f, Resources.getSystem().displayMetrics
        ).toInt()

        window.attributes = layoutParams

        // The keyboard opens with the dialog so the name can be edited at once.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val back = this.view?.findViewById<ImageView>(R.id.iv_back)
        val confirm = this.view?.findViewById<TextView>(R.id.confirm)
        val name = this.view?.findViewById<EditText>(R.id.tv_album_name)
        name?.setText(albumName)
        back?.setOnClickListener {
            dismiss()
        }
        confirm?.setOnClickListener {
            val content = name?.text
            // A name that is empty or only whitespace is refused with a toast, and no request is
            // sent.
            if (content != null && content.trim().isEmpty()) {
                context?.let { ctx ->
                    val text = ctx.getString(R.string.ugc_album_cant_empty)
                    if (text.isNotEmpty()) {
                        val toast = Toast(ctx.applicationContext)
                        val toastView = LayoutInflater.from(ctx.applicationContext)
                            .inflate(com.kotlin.android.mtime.ktx.R.layout.view_toast, null) as TextView
                        ViewBackgroundBuilder.setRoundedBackgroundRes(toastView, com.kotlin.android.mtime.ktx.R.color.color_000000, 6)
                        toastView.text = text
                        toast.view = toastView
                        toast.duration = Toast.LENGTH_SHORT
                        toast.show()
                    }
                }
                return@setOnClickListener
            }
            // Sends the rename for the cached album id with the text as typed, without trimming.
            viewModel.updateAlbum(albumId, content.toString())
        }
        viewModel.uiStateLiveData.observe(this) { model ->
            model?.apply {
                // The progress dialog is toggled on the host activity, following the model's
                // showLoading.
                activity?.toggleProgress(showLoading)
                success?.let {
                    if (it.result == true) {
                        // The event carries the name read from the box at the time of the result,
                        // not the text that was sent.
                        LiveEventBus.get("album_update", UpdateAlbumEvent::class.java)
                            .post(UpdateAlbumEvent(true, name?.text?.toString() ?: ""))
                        dismiss()
                    } else {
                        context?.let { ctx ->
                            val text = ctx.getString(R.string.ugc_album_update_failed)
                            if (text.isNotEmpty()) {
                                val toast = Toast(ctx.applicationContext)
                                val toastView = LayoutInflater.from(ctx.applicationContext)
                                    .inflate(com.kotlin.android.mtime.ktx.R.layout.view_toast, null) as TextView
                                ViewBackgroundBuilder.setRoundedBackgroundRes(toastView, com.kotlin.android.mtime.ktx.R.color.color_000000, 6)
                                toastView.text = text
                                toast.view = toastView
                                toast.duration = Toast.LENGTH_SHORT
                                toast.show()
                            }
                        }
                    }
                }
                error?.let { message ->
                    if (message.isNotEmpty()) {
                        context?.let { ctx ->
                            val toast = Toast(ctx.applicationContext)
                            val toastView = LayoutInflater.from(ctx.applicationContext)
                                .inflate(com.kotlin.android.mtime.ktx.R.layout.view_toast, null) as TextView
                            ViewBackgroundBuilder.setRoundedBackgroundRes(toastView, com.kotlin.android.mtime.ktx.R.color.color_000000, 6)
                            toastView.text = message
                            toast.view = toastView
                            toast.duration = Toast.LENGTH_SHORT
                            toast.show()
                        }
                    }
                }
            }
        }
    }
}
