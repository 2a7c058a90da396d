/*
 * Hosts a chat screen. It reads the conversation and peer details from the fragment arguments and
 * inflates a layout holding an EaseChatLayout. It then registers itself as that layout's chat,
 * popup, message-attribute and record-touch listener and loads the messages once per view. The
 * input menu's extension items open the camera, gallery or video pickers, and onActivityResult
 * routes each returned result by request code to a sender that checks the media before handing it
 * to the chat layout. Before each send, attachMtimeAttributes stamps sender details and a summary
 * of the other party onto the message, while click and error callbacks are forwarded to an
 * optional outer listener.
 */
package com.kotlin.chat_component.inner.modules.chat

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMMessage
import com.hyphenate.util.EMLog
import com.hyphenate.util.PathUtil
import com.hyphenate.util.VersionUtils
import com.kotlin.android.app.data.entity.chatroom.Token
import com.kotlin.android.ktx.ext.log.Logger
import com.kotlin.android.user.UserManager
import com.kotlin.android.widget.dialog.permission.PermissionType
import com.kotlin.android.widget.dialog.permission.showPermissionGuideDialog
import com.kotlin.chat_component.R
import com.kotlin.chat_component.inner.manager.ChatMessageFactory
import com.kotlin.chat_component.inner.modules.menu.MenuItem
import com.kotlin.chat_component.inner.modules.menu.MenuItemView
import com.kotlin.chat_component.inner.ui.base.EaseBaseFragment
import com.kotlin.chat_component.inner.utils.ChatConfigUtils
import com.kotlin.chat_component.inner.utils.FileProviderUtils
import com.kotlin.chat_component.inner.utils.MediaFileUtils
import com.kotlin.chat_component.manager.ChatUserManager
import com.kotlin.chat_component.manager.HuanxinTokenStore
import com.kotlin.chat_component.model.MtimeUserSimple

import listener.EaseChatListener
import listener.EaseChatPopupListener
import listener.EaseMsgAttrsListener
import listener.EaseRecordTouchListener
import listener.EaseSendListener

import permission.PermissionHelper

import java.io.File
import java.io.IOException

/**
 * The class is open, and openVideoPicker and initChatData are open too, so a subclass can change
 * how videos are picked and how the first load is chosen.
 */
open class EaseChatFragment: EaseBaseFragment(), EaseChatListener,
    EaseChatPopupListener, EaseMsgAttrsListener, EaseRecordTouchListener {

    /**
     * Stays null until setupChatLayout runs in onViewCreated. Every use goes through ?., so calls
     * made before then do nothing.
     */
    var chatLayout: EaseChatLayout? = null

    var conversationId: String? = null

    /**
     * Holds 0 until readArguments runs, which falls back to 1 when the argument is missing.
     * setupChatLayout shows the loading overlay only when the value is 3.
     */
    var chatType = 0
    /**
     * A non-empty value makes initChatData load history starting from this message id instead of
     * the default data.
     */
    var historyMsgId: String? = null

    /**
     * Only consulted when historyMsgId is empty; true selects the ROAM load type.
     */
    var isRoaming = false
    /**
     * Set to true by initChatData after the first load, and checked by onResume so a refresh
     * happens only once data is there.
     */
    var isDataLoaded = false

    /**
     * Preset details of the other party, taken from the arguments. A null or 0 id means no preset,
     * and attachMtimeAttributes then looks the peer up by conversation id.
     */
    private var otherMtimeId: kotlin.Long? = null
    private var otherNickName: String? = null
    private var otherHead: String? = null
    private var otherAuthType: kotlin.Long? = null
    private var otherAuthRole: String? = null

    /**
     * Cached on the first attachMtimeAttributes call. If the store returns null, the lookup is
     * retried on the next send.
     */
    private var token: Token? = null

    /**
     * Shared between openCameraForPicture, which creates the target file before launching the
     * camera, and sendImageFromCamera, which reads that same file after the result comes back.
     */
    protected var pictureFile: File? = null

    /**
     * Optional outer listener. Each forwarding method does nothing when it is null, and the
     * Boolean ones then return false.
     */
    private var chatListener: EaseChatListener? = null

    private var sendListener: EaseSendListener? = null

    fun setChatListener(listener: EaseChatListener?) {
        this.chatListener = listener
    }

    fun setSendListener(listener: EaseSendListener) {
        this.sendListener = listener
    }

    override fun onUserAvatarClick(username: String?) {
        chatListener?.onUserAvatarClick(username)
    }

    override fun onUserAvatarLongClick(username: String?) {
        chatListener?.onUserAvatarLongClick(username)
    }

    override fun onBubbleClick(message: EMMessage?): Boolean {
        return chatListener?.onBubbleClick(message) ?: false
    }

    override fun onBubbleLongClick(v: View?, message: EMMessage?): Boolean {
        return chatListener?.onBubbleLongClick(v, message) ?: false
    }

    /**
     * Every error is logged and forwarded to the outer listener. Only codes 215 and 219 also show
     * the you_are_muted toast, and only while the fragment is attached to a context.
     */
    override fun onChatError(code: Int, errorMsg: String?) {
        Logger.log("onChatError  code:$code  errorMsg:$errorMsg")
        if (code == 215 || code == 219) {
            context?.let {
                Toast.makeText(it, getString(R.string.you_are_muted), Toast.LENGTH_SHORT).show()
            }
        }
        chatListener?.onChatError(code, errorMsg)
    }

    override fun onPopupMenuItemSelected(menuItemView: MenuItemView?, message: EMMessage?) {

    }

    /**
     * The layout must contain R.id.layout_chat and R.id.cl_loading_view, because setupChatLayout
     * and hideLoadingView look both up by id.
     */
    private fun getLayoutResId(): Int {
        return R.layout.ease_fragment_chat_list
    }

    private fun isCameraEnabled(): Boolean {
        return ChatConfigUtils.isCameraAllowed()
    }

    override fun onMenuItemClick(item: MenuItem?, message: EMMessage?): Boolean {
        return false
    }

    override fun onPopupDismiss(popupWindow: PopupWindow?) {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Arguments are read before inflation, so chatType, conversationId and the load flags are
        // set by the time onViewCreated builds and loads the chat.
        readArguments()
        // Inflated with a null parent, so the root element's layout_* attributes are not resolved
        // against the container.
        return inflater.inflate(getLayoutResId(), null)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        setupChatLayout()
        bindChatListeners()
        // Reset so that a view rebuilt for the same fragment instance loads again; otherwise the
        // guard in initChatData would skip the new layout.
        isDataLoaded = false
        initChatData()
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    /**
     * Ids other than these three extension items are ignored.
     */
    override fun onExtendItemClick(view: View?, itemId: Int) {
        when (itemId) {
            R.id.extend_item_take_picture -> {
                openCameraForPicture()
            }
            R.id.extend_item_picture -> {
                openLocalPictureSelector()
            }
            R.id.extend_item_video -> {
                openVideoPicker()
            }
        }
    }

    fun setupChatLayout() {
        chatLayout = requireView().findViewById(R.id.layout_chat)
        chatLayout?.chatMessageListLayout?.setItemShowType(EaseChatMessageListLayout.ShowType.NORMAL)
        chatLayout?.chatMessageListLayout?.setBackgroundColor(ContextCompat.getColor(hostActivity, R.color.gray))

        // The overlay stays visible until hideLoadingView is called.
        if (chatType == 3) {
            requireView().findViewById<ConstraintLayout>(R.id.cl_loading_view).visibility = View.VISIBLE
        }
    }

    /**
     * Must run after setupChatLayout; if chatLayout is still null, no listener is registered.
     */
    fun bindChatListeners() {
        chatLayout?.setOnChatLayoutListener(this)
        chatLayout?.setOnPopupWindowItemClickListener(this)
        chatLayout?.setOnAddMsgAttrsBeforeSendEvent(this)
        chatLayout?.setOnChatRecordTouchListener(this)
    }

    open fun initChatData() {
        // This guard keeps the layout from being initialised and loaded twice for the same view.
        if (isDataLoaded) return
        // Examples: with historyMsgId empty and isRoaming true, the layout is initialised as ROAM
        // and loadDefaultData runs. With historyMsgId "m1", it is initialised as HISTORY and
        // loadData("m1") runs, whatever isRoaming holds.
        when{
            TextUtils.isEmpty(historyMsgId) -> {
                when{
                    isRoaming -> {
                        chatLayout?.init(EaseChatMessageListLayout.LoadDataType.ROAM, conversationId, chatType)
                    }
                    else -> {
                        chatLayout?.init(conversationId, chatType)
                    }
                }
                chatLayout?.loadDefaultData()
            }
            else -> {
                chatLayout?.init(EaseChatMessageListLayout.LoadDataType.HISTORY, conversationId, chatType)
                chatLayout?.loadData(historyMsgId)
            }
        }
        isDataLoaded = true
    }

    override fun onResume() {
        super.onResume()
        // onViewCreated runs before onResume, so the first resume after a load also refreshes the
        // messages.
        if (isDataLoaded) {
            chatLayout?.chatMessageListLayout?.refreshMessages()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored, and the extension container then stays open.
        if (resultCode == Activity.RESULT_OK) {
            chatLayout?.chatInputMenu?.hideExtendContainer()

            when (requestCode) {
                REQUEST_CODE_IMAGE_CAPTURE -> sendImageFromCamera(data)
                REQUEST_CODE_GALLERY -> sendImageFromGallery(data)
                REQUEST_CODE_VIDEO -> sendVideoFromIntent(data)
                REQUEST_CODE_DING -> sendDingMessage(data)
            }
        }
    }

    /**
     * 读取参数
     */
    private fun readArguments() {
        arguments?.let {
            conversationId = it.getString("conversationId")
            // Bundle.getInt returns the given default 1 when the key is absent.
            chatType = it.getInt("chatType", 1)
            historyMsgId = it.getString("history_msg_id")
            isRoaming = it.getBoolean("isRoaming", false)

            // Without an explicit default, getLong returns 0 for a missing key, which
            // attachMtimeAttributes treats as no preset peer.
            otherMtimeId = it.getLong("message_key_other_mtime_id")
            otherNickName = it.getString("message_key_other_nick_name")
            otherHead = it.getString("message_key_other_head")
            otherAuthType = it.getLong("message_key_other_auth_type", 0L)
            otherAuthRole = it.getString("message_key_other_auth_role")
        }
    }

    /**
     * 打开相机
     */
    protected fun openCameraForPicture() {
        // The guide dialog comes first; the runtime permission request happens only from inside
        // its callback.
        showPermissionGuideDialog(type = PermissionType.CAMERA) {
            activity?.let {
                PermissionHelper.permissions(it, arrayOf(
                    Manifest.permission.CAMERA,
                    PermissionHelper.mediaImagePermission(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                ) {
                    onGranted {
                        // The camera config is checked only after the grant; if the camera is not
                        // allowed, nothing is launched and no message is shown.
                        if (!isCameraEnabled()) return@onGranted
                        // The file name is the current user id followed by the millisecond
                        // timestamp, with no extension. For example, user "u1" at 123 gives
                        // "u1123".
                        pictureFile = File(PathUtil.getInstance().imagePath, "${EMClient.getInstance().currentUser}${System.currentTimeMillis()}")
                        pictureFile?.let { file ->
                            file.parentFile?.mkdirs()
                            // The camera writes into pictureFile through the provider Uri, so the
                            // result intent's data is not needed later.
                            startActivityForResult(
                                Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                                    .putExtra(
                                        MediaStore.EXTRA_OUTPUT,
                                        FileProviderUtils.getUriForFile(context, file)
                                    ),
                                REQUEST_CODE_IMAGE_CAPTURE
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * 调起本地图片选择器
     */
    protected fun openLocalPictureSelector() {
        showPermissionGuideDialog(type = PermissionType.PHOTO) {
            activity?.let {
                PermissionHelper.permissions(it, arrayOf(
                    PermissionHelper.mediaImagePermission(),
                )) {
                    onGranted {
                        // The picked image comes back to onActivityResult under
                        // REQUEST_CODE_GALLERY.
                        FileProviderUtils.openImagePicker(this@EaseChatFragment, REQUEST_CODE_GALLERY)
                    }
                }
            }
        }
    }

    /**
     * 调起本地视频选择器
     */
    protected open fun openVideoPicker() {
        // No runtime permission is requested here, because the document picker grants access to
        // the chosen Uri itself.
        val intent = Intent()
        if (VersionUtils.isTargetQ(activity)) {
            intent.action = Intent.ACTION_OPEN_DOCUMENT
        } else {
            intent.action = Intent.ACTION_OPEN_DOCUMENT
        }
        // Asks for read and write grants on the returned Uri so it can be opened when the result
        // arrives.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "video/*"
        startActivityForResult(intent, REQUEST_CODE_VIDEO)
    }

    /**
     * send the camera image, which is saved by [.openCameraForPicture]
     */
    protected fun sendImageFromCamera(data: Intent?) {
        // Nothing is sent if the capture file is missing, for example when the camera wrote
        // nothing.
        pictureFile?.takeIf { it.exists() }?.let {
            val mineType = MediaFileUtils.getMimeType(it)
            if (!MediaFileUtils.isImageMimeType(mineType)) {
                context?.let { ctx ->
                    Toast.makeText(ctx, getString(R.string.invalid_image), Toast.LENGTH_SHORT).show()
                }
            } else {
                // The absolute file path is wrapped as a Uri rather than using the provider Uri
                // given to the camera.
                chatLayout?.sendImageMessage(Uri.parse(pictureFile?.absolutePath))
            }
        }
    }

    /**
     * send image, which is from [.openLocalPictureSelector].
     */
    protected fun sendImageFromGallery(data: Intent?) {
        if (null != data) {
            var uri = data.data
            if (uri != null) {
                // The resolved real path is used for sending, while the mime check uses the path
                // from getFilePath.
                var filePath = MediaFileUtils.getRealPath(hostActivity, uri)
                val mineType = MediaFileUtils.getMimeType(MediaFileUtils.getFilePath(uri, context))
                if (!MediaFileUtils.isImageMimeType(mineType)) {
                    context?.let { ctx ->
                        Toast.makeText(ctx, getString(R.string.invalid_image), Toast.LENGTH_SHORT).show()
                    }
                } else {
                    // Sends the local file when the resolved path exists. Otherwise it saves the
                    // content Uri to a file first and then sends the original Uri.
                    if (!TextUtils.isEmpty(filePath) && File(filePath).exists()) {
                        chatLayout?.sendImageMessage(Uri.parse(filePath))
                    } else {
                        MediaFileUtils.saveUriToFile(hostActivity, uri, data)
                        chatLayout?.sendImageMessage(uri)
                    }
                }
            }
        }
    }

    /**
     * The result is whatever canTouch holds when permissions() returns. It is true only if the
     * onGranted block has already run by then.
     */
    override fun onRecordTouch(v: View?, event: MotionEvent?): Boolean {
        var canTouch = false
        activity?.let {
            PermissionHelper.permissions(it, arrayOf(
                Manifest.permission.RECORD_AUDIO,
            )) {
                onGranted {
                    canTouch = true
                }
            }
        }
        return canTouch
    }

    /**
     * Null messages are dropped; anything else is passed to the send listener if one is set.
     */
    override fun notifySendListener(message: EMMessage?) {
        message?.let {
            sendListener?.onMessageSend(it)
        }
    }

    private fun sendVideoFromIntent(data: Intent?) {
        if (null != data) {
            val uri = data.data
            // The type check uses the resolved file path, but the duration is read from the
            // original Uri.
            val filePath = MediaFileUtils.getFilePath(uri, context)
            val mineType = MediaFileUtils.getMimeType(filePath)
            if (!MediaFileUtils.isVideoMimeType(mineType)) {
                context?.let { ctx ->
                    Toast.makeText(ctx, getString(R.string.invalid_video), Toast.LENGTH_SHORT).show()
                }
            } else {
                // MediaPlayer is used only to read the clip length. Preparing it fails with
                // IOException for unreadable sources, and that case releases the player, shows the
                // invalid-video toast and returns.
                var mediaPlayer = MediaPlayer()
                try {
                    mediaPlayer.setDataSource(hostActivity, uri!!)
                    mediaPlayer.prepare()
                } catch (e: IOException) {
                    e.printStackTrace()
                    mediaPlayer.release()
                    context?.let { ctx ->
                        Toast.makeText(ctx, getString(R.string.invalid_video), Toast.LENGTH_SHORT).show()
                    }
                    return
                }
                // The duration is in milliseconds as MediaPlayer reports it, and the player is
                // released before the message is sent.
                var duration = mediaPlayer.duration
                mediaPlayer.release()
                EMLog.d(TAG, "path = " + uri!!.path + ",duration=" + duration)
                chatLayout?.sendVideoMessage(uri, duration)
            }
        }
    }

    private fun sendDingMessage(data: Intent?) {
        if (null != data) {
            // The text comes from the "msg" extra and is built into a message for the current
            // conversationId.
            val content = data.getStringExtra("msg")
            EMLog.i(TAG, "To send the ding-type msg, content: $content")
            val dingMessage = ChatMessageFactory.getInstance().createMessage(conversationId, content)
            chatLayout?.sendMessage(dingMessage)
        }
    }

    /**
     * attach Mtime attributes to message
     */
    override fun attachMtimeAttributes(message: EMMessage?) {
        // The token is fetched lazily and then reused for all later sends.
        if (null == token) {
            token = HuanxinTokenStore.getInstance().token
        }
        // Attributes are added only when the token, its bizData and its imId are all non-null;
        // otherwise the message is left unchanged.
        token?.let {
            it.bizData?.let { its ->
                its.imId?.let { huanxinId ->
                    // Attach Sender Mtime info
                    message?.setAttribute("mtime_im_id", huanxinId)
                    message?.setAttribute("mtime_user_nickname", UserManager.getInstanceLazy().getNickname())
                    message?.setAttribute("mtime_user_avatar", UserManager.getInstanceLazy().getHeadPic())
                    message?.setAttribute("mtime_user_id", UserManager.getInstanceLazy().getUserId())
                    message?.setAttribute("mtime_user_auth_type", UserManager.getInstanceLazy().getUserAuthType())
                    message?.setAttribute("mtime_user_auth_role", UserManager.getInstanceLazy().getUserAuthRole())

                    // 如果有预设的对端信息，使用预设信息
                    if ((otherMtimeId ?: 0L) != 0L) {
                        message?.setAttribute("mtime_other_simple", MtimeUserSimple(
                            conversationId, otherMtimeId ?: 0L, otherNickName, otherHead, otherAuthType, otherAuthRole
                        ).toJsonObject())
                    } else {
                        //  Attach Receiver Mtime info
                        ChatUserManager.getSimpleUser(conversationId)?.let { simpleUser ->
                            message?.setAttribute("mtime_other_simple", simpleUser.toJsonObject())
                        }
                    }
                }
            }
        }
    }

    /**
     * Hides the overlay that setupChatLayout shows for chatType 3. requireView throws if the
     * fragment has no view yet.
     */
    fun hideLoadingView() {
        requireView().findViewById<ConstraintLayout>(R.id.cl_loading_view).visibility = View.GONE
    }

    /**
     * These request codes tag the activity launches so that onActivityResult can dispatch each
     * result. Codes 2, 3, 4 and 11 are the ones routed there.
     */
    companion object {
        // constant start
        protected const val REQUEST_CODE_FILE = 1

        protected const val REQUEST_CODE_IMAGE_CAPTURE = 2

        protected const val REQUEST_CODE_GALLERY = 3

        protected const val REQUEST_CODE_DING = 4

        protected const val REQUEST_CODE_AUDIO = 12

        protected const val REQUEST_CODE_VIDEO = 11

        // constant end

        private val TAG = EaseChatFragment::class.java.simpleName
    }
}
