// Stand-in for Acp (com.mylhyl.acp, not served): asks for Android runtime permissions and reports granted or denied,
// under the readable and the minified names the code calls.
package com.mylhyl.acp;

import java.util.List;

public interface AcpListener {
    void onGranted();

    void onDenied(List<String> permissions);
}
