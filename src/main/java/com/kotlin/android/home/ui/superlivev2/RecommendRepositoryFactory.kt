/*
 * Function object that builds a new RecommendRepository on every invoke call and never reuses one.
 */
package com.kotlin.android.home.ui.superlivev2

import com.kotlin.android.home.repository.RecommendRepository

internal object RecommendRepositoryFactory : () -> RecommendRepository {
    override fun invoke(): RecommendRepository = RecommendRepository()
}
