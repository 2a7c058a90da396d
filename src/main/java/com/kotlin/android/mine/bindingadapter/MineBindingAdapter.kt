/*
 * Data-binding adapters and helpers for the mine module's views: each function maps one bound
 * value (an icon key, an image URL, a numeric type or level, a login flag) to a drawable, image or
 * text on the target view. Sizes given in dp are converted to pixels through the system display
 * metrics before they reach the image loader or the drawable bounds. The loaders used here deliver
 * their drawables through callbacks, so the adapters set bounds inside those callbacks rather than
 * after the call. Each adapter works only on the view it is handed, and none depends on another
 * being called first.
 */
package com.kotlin.android.mine.bindingadapter

import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import app.statelist.combineStateDrawables
import com.kotlin.android.app.data.ext.getIcon
import com.kotlin.android.image.coil.ext.loadImage
import com.kotlin.android.image.coil.ext.loadImageDrawable
import com.kotlin.android.ktx.ext.core.createGradientDrawable
import com.kotlin.android.ktx.ext.core.setGradientBackgroundWithDefaults
import com.kotlin.android.mine.R
import com.kotlin.android.mine.bean.MineUserViewBean
import com.kotlin.android.mtime.ktx.getColor

/**
 * Rounded background with normal, pressed and disabled states.
 */
fun createCardBackground(): Drawable {
    // All three states share a 20dp corner radius; at a display density of 3.0 that becomes 60px.
    return combineStateDrawables(
        createGradientDrawable(
            color = getColor(R.color.color_20a0da),
            radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, Resources.getSystem().displayMetrics)
        ),
        createGradientDrawable(
            color = getColor(R.color.color_4d20a0da),
            radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, Resources.getSystem().displayMetrics)
        ),
        disabled = createGradientDrawable(
            color = getColor(R.color.color_e3e5ed),
            radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, Resources.getSystem().displayMetrics)
        )
    )
}
/**
 * With requireAll false the adapter runs when any of these attributes is bound, and data binding
 * supplies 0 or null for attributes left out of the layout.
 */
@BindingAdapter(
    value = ["loadDrawableTopIconKey", "loadDrawableTopIconIndex", "loadDrawableTopWidth","loadDrawableTopHeight", "loadDrawableTopDefaultImg"],
    requireAll = false
)
fun loadDrawableTopIcon(
    tv: TextView,
    loadDrawableTopIconKey: String,
    loadDrawableTopIconIndex: Int = 0,
    loadDrawableTopWidth: Int = 0,
    loadDrawableTopHeight: Int = 0,
    loadDrawableTopDefaultImg: Drawable? = null
) {
    // The index picks one of the icons stored under the key; a null result passes a null source on
    // to the loader.
    val icon = loadDrawableTopIconKey.getIcon(loadDrawableTopIconIndex)
    // Width and height arrive in dp and are converted here and again in each callback; for
    // example, 24dp at density 2.0 gives 48px, and a missing size of 0 gives 0px.
    loadImageDrawable(
        icon?.icon,
        resWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, loadDrawableTopWidth.toFloat(), Resources.getSystem().displayMetrics).toInt(),
        resHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, loadDrawableTopHeight.toFloat(), Resources.getSystem().displayMetrics).toInt(),
        defaultImg = loadDrawableTopDefaultImg,
        imgCallBack = { drawable ->
            drawable?.setBounds(
                0,
                0,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, loadDrawableTopWidth.toFloat(), Resources.getSystem().displayMetrics).toInt(),
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, loadDrawableTopHeight.toFloat(), Resources.getSystem().displayMetrics).toInt()
            )
            tv.setCompoundDrawables(null, drawable, null, null)
        },
        errCallBack = { drawable ->
            drawable?.setBounds(
                0,
                0,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, loadDrawableTopWidth.toFloat(), Resources.getSystem().displayMetrics).toInt(),
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, loadDrawableTopHeight.toFloat(), Resources.getSystem().displayMetrics).toInt()
            )
            tv.setCompoundDrawables(null, drawable, null, null)
        },
        placeholderCallBack = { drawable ->
            drawable.setBounds(
                0,
                0,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, loadDrawableTopWidth.toFloat(), Resources.getSystem().displayMetrics).toInt(),
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, loadDrawableTopHeight.toFloat(), Resources.getSystem().displayMetrics).toInt()
            )
            tv.setCompoundDrawables(null, drawable, null, null)
        }
    )
}
/**
 * Loads a 35x51dp image with a 2dp corner radius, falling back to ic_order as the default image.
 */
@BindingAdapter("orderImage")
fun loadOrderImage(imageView: ImageView, url: String){
    imageView.loadImage(
        url,
        width = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 35f, Resources.getSystem().displayMetrics).toInt(),
        height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 51f, Resources.getSystem().displayMetrics).toInt(),
        defaultImgRes = R.drawable.ic_order,
        roundedRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, Resources.getSystem().displayMetrics)
    )
}

/**
 * Only the type values 2, 3, 4, 10 and 20 set a bottom-left to top-right gradient with 5dp
 * corners; any other value leaves the view's existing background untouched.
 */
@BindingAdapter("authenBackground")
fun setAuthenBackground(view: View, auth_type:Long){


    if(auth_type==2L){
        view.setGradientBackgroundWithDefaults(
            startColorResId = R.color.color_19b3c2,
            endColorResId = R.color.color_30ece3,
            cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5f, Resources.getSystem().displayMetrics),
            orientation = GradientDrawable.Orientation.BL_TR
        )
    }else if(auth_type==3L){
        view.setGradientBackgroundWithDefaults(
            startColorResId = R.color.color_20a0da,
            endColorResId = R.color.color_05d8ed,
            cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5f, Resources.getSystem().displayMetrics),
            orientation = GradientDrawable.Orientation.BL_TR
        )
    }else if(auth_type==4L){
        view.setGradientBackgroundWithDefaults(
            startColorResId = R.color.color_feb12a,
            endColorResId = R.color.color_fff430,
            cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5f, Resources.getSystem().displayMetrics),
            orientation = GradientDrawable.Orientation.BL_TR
        )
    }else if(auth_type==10L){
        view.setGradientBackgroundWithDefaults(
            startColorResId = R.color.color_91d959,
            endColorResId = R.color.color_c4ee92,
            cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5f, Resources.getSystem().displayMetrics),
            orientation = GradientDrawable.Orientation.BL_TR
        )
    }else if(auth_type==20L){
        view.setGradientBackgroundWithDefaults(
            startColorResId = R.color.color_ff5a36,
            endColorResId = R.color.color_ffc72c,
            cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5f, Resources.getSystem().displayMetrics),
            orientation = GradientDrawable.Orientation.BL_TR
        )
    }
}

/**
 * Types 2 and 3 share one icon, and every value not listed falls back to that same icon, so the
 * ImageView always receives an image.
 */
@BindingAdapter("authenIcon")
fun setAuthenIcon(view: ImageView, auth_type:Long){
    if(auth_type==2L){
        view.setImageResource(R.drawable.ic_auth_yingren)
    }else if(auth_type==3L){
        view.setImageResource(R.drawable.ic_auth_yingren)
    }else if(auth_type==4L){
        view.setImageResource(R.drawable.ic_auth_jigouren)
    }else if(auth_type==10L){
        view.setImageResource(R.drawable.ic_auth_designer)
    }else if(auth_type==20L){
        view.setImageResource(R.drawable.ic_auth_derivative_organization)
    }else{
        view.setImageResource(R.drawable.ic_auth_yingren)
    }
}

/**
 * A value of 1 and any unmatched value both show ic_auth_privilege_biaozhi; only 2 and 3 pick
 * other icons.
 */
@BindingAdapter("authenPrivilegeIcon")
fun setAuthenPrivilegeIcon(view: ImageView, privilege_icon_type:Long){
    if(privilege_icon_type==1.toLong()){
        view.setImageResource(R.drawable.ic_auth_privilege_biaozhi)
    }else if(privilege_icon_type==2.toLong()){
        view.setImageResource(R.drawable.ic_auth_privilege_recommend)
    }else if(privilege_icon_type==3.toLong()){
        view.setImageResource(R.drawable.ic_auth_privilege_more)
    }else{
        view.setImageResource(R.drawable.ic_auth_privilege_biaozhi)
    }
}

/**
 * A null drawable leaves the TextView's current compound drawables as they are.
 */
@BindingAdapter("mineServiceDrawableTop")
fun setMineServiceDrawableTop(tv: TextView,drawable: Drawable?){
    drawable?.let {
        // Bounds are half the intrinsic size, so a 96x96 drawable is drawn at 48x48 with its
        // top-left corner at the origin.
        it.setBounds(0, 0, it.intrinsicWidth / 2, it.intrinsicHeight / 2)
        tv.setCompoundDrawables(null, it, null, null)
    }
}

/**
 * requireAll is true, so the adapter runs only when all three attributes are bound; a null value
 * for the chosen branch shows an empty string.
 */
@BindingAdapter(value = ["isLogin", "content", "defaultRes"], requireAll = true)
fun setLoginText(textView: TextView, isLogin: Boolean, content: String?, defaultRes: String?) {
    textView.text = if(isLogin) content?:"" else defaultRes?:""
}

@BindingAdapter("userImage")
fun setUserImage(imageView: ImageView, bean: MineUserViewBean?){
    // A null bean leaves whatever image is already shown.
    bean?.let {
        if(TextUtils.isEmpty(it.userHeadPic)){
            // The current image is cleared before the default head resource is set.
            imageView.setImageBitmap(null)
            imageView.setImageResource(R.drawable.default_user_head)
        }else{
            // A non-empty head picture is loaded as a 60x60dp circle-cropped image, with
            // default_user_head as the fallback resource.
            imageView.loadImage(
                it.userHeadPic,
                width = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60f, Resources.getSystem().displayMetrics).toInt(),
                height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60f, Resources.getSystem().displayMetrics).toInt(),
                defaultImgRes = R.drawable.default_user_head,
                circleCrop = true
            )
        }
    }
}

@BindingAdapter("userLevelImage")
fun setUserLevelImage(imageView: ImageView, level: Long){
    // The level is resolved by getVipLevelIcon, so the view always receives one of the five mipmap
    // badges.
    imageView.setImageResource(getVipLevelIcon(level))
}

// Levels outside 1..4 fall back to the entry-level badge.
internal fun getVipLevelIcon(level: Long) :Int{
    // For example, level 3 resolves to ic_user_vip_zishen, while 0 or a negative level gets
    // ic_user_vip_rumen.
    return when (level) {
        1L -> R.mipmap.ic_user_vip_zhongji
        2L -> R.mipmap.ic_user_vip_gaoji
        3L -> R.mipmap.ic_user_vip_zishen
        4L -> R.mipmap.ic_user_vip_diantang
        else -> R.mipmap.ic_user_vip_rumen
    }
}
