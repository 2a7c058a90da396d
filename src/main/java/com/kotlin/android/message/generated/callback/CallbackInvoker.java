package com.kotlin.android.message.generated.callback;

import kotlin.d1_2;
import app.function.a_2;

/**
 * Calls CallbackHandler with the id fixed at construction, so one handler can serve several
 * sources.
 */
public final class CallbackInvoker implements a_2 {
    public interface CallbackHandler {
        d1_2  invokeCallback(
        int sourceId);
       
    }
   
    final CallbackHandler handler;
    final int position;
    
    public CallbackInvoker(CallbackHandler handler, int position) {
        this.handler = handler;
        this.position = position;
    }

    
    @Override
    public d1_2 invoke()  {
        // The stored position is what the handler receives as sourceId.
        int __sourceId = position;
        return handler.invokeCallback(
        __sourceId);
    }
}
