package validator

import com.kotlin.android.ktx.ext.isValidPhone

/**
 * 是否手机号（规则同 [isValidPhone]）
 */
fun CharSequence?.isPhoneNumber(): Boolean = this?.toString()?.isValidPhone() ?: false
