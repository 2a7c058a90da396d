// Stand-in for the Easemob chat UI kit's voice-record touch listener (listener.EaseRecordTouchListener; the kit is
// not served).
package listener;

import android.view.MotionEvent;
import android.view.View;

public interface EaseRecordTouchListener {
    /** True when recording may start. */
    boolean onRecordTouch(View v, MotionEvent event);
}
