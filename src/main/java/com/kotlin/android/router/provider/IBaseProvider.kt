/*
 * Base for ARouter service interfaces, giving IProvider an empty init so implementers need not
 * override it.
 */
package com.kotlin.android.router.provider

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

interface IBaseProvider : IProvider {

    // No initialization by default
    override fun init(context: Context?) {

    }

}
