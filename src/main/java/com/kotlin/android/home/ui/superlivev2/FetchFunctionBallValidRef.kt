/*
 * Wraps a SuperLiveSectionValidator as a plain (FunctionBalls) -> Boolean function, so its
 * FunctionBalls check can be passed wherever a predicate is expected.
 */
package com.kotlin.android.home.ui.superlivev2

import com.kotlin.android.app.data.entity.home.FunctionBalls

/**
 * Function reference to the FunctionBalls validation of [SuperLiveSectionValidator].
 */
internal class FetchFunctionBallValidRef(
    private val validator: SuperLiveSectionValidator
) : (FunctionBalls) -> Boolean {
    override fun invoke(value: FunctionBalls): Boolean {
        // The answer comes only from isFunctionBallsValid, with no checks added here.
        return validator.isFunctionBallsValid(value)
    }
}
