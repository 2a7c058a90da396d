// Stand-in for the Tingyun APM agent (com.networkbench.agent, not served): click tracing is accepted and dropped.
package com.networkbench.agent.impl.instrumentation;

import android.view.View;

public class NBSEventTrace {
    public static void onClickEvent(View view) {
    }
}
