// Stand-in for the old Umeng analytics/feedback SDK (com.mobclick.android, not served).
package com.mobclick.android;

public interface UmengFeedbackListener {
    void onFeedbackReturned(int result);
}
