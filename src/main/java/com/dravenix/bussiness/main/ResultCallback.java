/*
 * Declares a result handler that takes a code and a Bundle, along with a fixed request code of
 * 1001.
 */
package com.dravenix.bussiness.main;

import android.os.Bundle;

public interface ResultCallback {

    int REQUEST_CODE = 1001;

    boolean handResult(int code, Bundle bundle);
}
