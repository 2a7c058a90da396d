// Stand-in for the zxing capture code that apps bundle (com.google.zxing.camera/decoding/view, no artifact): camera
// preview through the platform Camera, decoding with the served zxing core.
package com.google.zxing.decoding;

import com.google.zxing.Result;

public interface DecodeImageCallback {
    void decodeSucceed(Result result);

    void decodeFail(int type, String reason);
}
