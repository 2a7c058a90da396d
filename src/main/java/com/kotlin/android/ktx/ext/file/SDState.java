package com.kotlin.android.ktx.ext.file;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * @description  SD卡状态
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface SDState {
}
