// Stand-in for the Easemob chat UI kit's chat configuration (the kit is not served; its classes sit under
// com.kotlin.chat_component.inner).
package com.kotlin.chat_component.inner.utils;

public class ChatConfigUtils {
    private static boolean cameraAllowed = true;

    /** Whether the chat may open the camera (the kit allows it by default). */
    public static boolean isCameraAllowed() {
        return cameraAllowed;
    }
}
