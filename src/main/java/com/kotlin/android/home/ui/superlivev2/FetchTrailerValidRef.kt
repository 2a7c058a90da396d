package com.kotlin.android.home.ui.superlivev2

import com.kotlin.android.app.data.entity.home.RcmdTrailerList

/**
 * Function reference to the Trailer validation of [SuperLiveSectionValidator].
 */
internal class FetchTrailerValidRef(
    private val validator: SuperLiveSectionValidator
) : (RcmdTrailerList) -> Boolean {
    override fun invoke(value: RcmdTrailerList): Boolean {
        return validator.isTrailersValid(value)
    }
}
