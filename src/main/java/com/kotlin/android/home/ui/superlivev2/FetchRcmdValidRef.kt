package com.kotlin.android.home.ui.superlivev2

import com.kotlin.android.app.data.entity.home.HomeRcmdContentList

/**
 * Function reference to the Rcmd validation of [SuperLiveSectionValidator].
 */
internal class FetchRcmdValidRef(
    private val validator: SuperLiveSectionValidator
) : (HomeRcmdContentList) -> Boolean {
    /**
     * Delegates with no extra checks; any change to what counts as valid Rcmd content belongs in
     * the validator.
     */
    override fun invoke(value: HomeRcmdContentList): Boolean {
        return validator.isRcmdValid(value)
    }
}
