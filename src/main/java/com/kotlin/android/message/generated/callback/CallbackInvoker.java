/*
 * Adapts a no-argument Kotlin function to a shared handler, passing a fixed position so one
 * handler can serve many callbacks.
 */
package com.kotlin.android.message.generated.callback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallbackInvoker implements Function0<Unit> {
    public interface CallbackHandler {
        Unit invokeCallback(
        int sourceId);
       
    }
   
    final CallbackHandler handler;
    final int position;
    
    public CallbackInvoker(CallbackHandler handler, int position) {
        this.handler = handler;
        this.position = position;
    }

    
    @Override
    public Unit invoke()  {
        // The position is fixed at construction, so every call reports the same id.
        int __sourceId = position;
        return handler.invokeCallback(
        __sourceId);
    }
}
