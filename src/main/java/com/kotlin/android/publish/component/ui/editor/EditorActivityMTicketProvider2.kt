/*
 * Exposes the ticket provider as a function object that asks the service locator for it on every
 * invocation.
 */
package com.kotlin.android.publish.component.ui.editor

import com.kotlin.android.app.router.provider.ticket.ITicketProvider
import locator.ServiceLocator

internal object EditorActivityMTicketProvider2 : () -> ITicketProvider? {
    override fun invoke(): ITicketProvider? {
        return ServiceLocator.getService(ITicketProvider::class.java)
    }
}
