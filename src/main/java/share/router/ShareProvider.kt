/*
 * Launches a WeChat mini program through the WeChat open SDK when the WeChat app is present, and
 * otherwise shows a short custom toast saying it is not installed. The class is found through
 * ARouter and used through IShareProvider. share reads CoreApp.context on each call instead of
 * keeping the context passed to init.
 */
package share.router

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast

import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.android.app.router.provider.share.IShareProvider
import com.kotlin.android.core.CoreApp
import com.kotlin.android.ktx.ext.core.isPackageInstalled
import com.kotlin.android.mtime.ktx.ext.ViewBackgroundBuilder
import com.kotlin.android.share.R
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

@Route(path = "/share/provider")
class ShareProvider : IShareProvider {

    override fun init(context: Context?) {
        super.init(context)
    }

    override fun share(miniProgramId: String, path: String) {
        if (CoreApp.context.isPackageInstalled("com.tencent.mm")) {
            // A new IWXAPI is created on every call from the application context, so nothing is
            // kept between shares.
            val api: IWXAPI = WXAPIFactory.createWXAPI(CoreApp.context.applicationContext, "YOUR_WECHAT_APP_ID")
            val req = WXLaunchMiniProgram.Req().also {
                it.userName = miniProgramId
                it.path = path
                it.miniprogramType = 0 // 正式版:0
            }
            // The return value of sendReq is not checked, so a failed launch shows no message.
            api.sendReq(req)
        } else {
            val context = CoreApp.context
            val text: CharSequence? = context.getString(R.string.we_chat_is_not_install)
            if (!text.isNullOrEmpty()) {
                val toast = Toast(context.applicationContext)
                val textView = LayoutInflater.from(context.applicationContext)
                    .inflate(com.kotlin.android.mtime.ktx.R.layout.view_toast, null) as TextView
                ViewBackgroundBuilder.setRoundedBackgroundRes(textView, com.kotlin.android.mtime.ktx.R.color.color_000000, 6)
                textView.text = text
                toast.view = textView
                toast.duration = Toast.LENGTH_SHORT
                toast.show()
            }
        }
    }
}
