/*
 * Holds a vote's options, each an id with a description, plus a flag for whether more than one may
 * be chosen.
 */
package com.kotlin.android.app.data.entity.community.record

import com.kotlin.android.app.data.ProguardRule

data class Vote(
    var multiple: Boolean = false,
    var opts: List<Opts>? = null,
) : ProguardRule {
    data class Opts(
        var optId: Long = 0,
        var optDesc: String? = null,
    ) : ProguardRule
}
