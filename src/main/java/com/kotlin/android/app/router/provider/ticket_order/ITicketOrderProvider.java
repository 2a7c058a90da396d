/*
 * Declares the ticket-order module service at /ticketOrder/provider, whose single method opens the
 * order centre from a caller-supplied non-null Context. DefaultImpls.init only forwards the
 * provider and context to IBaseProvider's shared initialisation.
 */
package com.kotlin.android.app.router.provider.ticket_order;

import android.content.Context;

import com.kotlin.android.router.annotation.RouteProvider;
import com.kotlin.android.router.provider.IBaseProvider;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@RouteProvider(path = "/ticketOrder/provider")
public interface ITicketOrderProvider extends IBaseProvider {

    /**
     * 跳转至电影订单中心
     */
    void startTicketOrderActivity(@NotNull Context context);

    final class DefaultImpls {
        public static void init(@NotNull ITicketOrderProvider provider, @Nullable Context context) {
            IBaseProvider.DefaultImpls.init(provider, context);
        }
    }
}
