/*
 * Pairs a CommonShare result with an extra value of caller-chosen type T.
 */
package com.kotlin.android.app.data.entity.common

import com.kotlin.android.app.data.ProguardRule

/**
 * Both fields are mutable and may be reassigned after construction.
 */
class ShareResultExtend<T>(
    var result: CommonShare,
    var extend: T
) : ProguardRule
