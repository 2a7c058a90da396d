package provider

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * Provider look-ups and the sign-in gate under the names some files import (hand on to
 * [ServiceLocator] and app.routing).
 */
fun <T : IProvider> getProvider(clazz: Class<T>, block: T.() -> Unit) = ServiceLocator.withService(clazz, block)

/** Runs block when signed in; otherwise opens the sign-in page. */
fun showLoginActivity(block: () -> Unit) = app.routing.runIfLogin(block)
