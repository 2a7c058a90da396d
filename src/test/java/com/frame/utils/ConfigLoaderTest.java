package com.frame.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The frame layer's settings (R.xml.config): a key's value is looked up by its exact name, and
 * loadConfig hands them to both settings classes the requests read.
 */
@RunWith(RobolectricTestRunner.class)
public class ConfigLoaderTest {

    @Test
    public void keysAreLookedUpByExactNameAndLoadedIntoBothSettingsClasses() {
        assertEquals("X-Mobile-CheckValue", ConfigLoader.loadConfig("HEADER"));
        assertEquals("", ConfigLoader.loadConfig("CLIENT_KEY"));
        assertNull(ConfigLoader.loadConfig("HEADER_"));
        assertNull(ConfigLoader.loadConfig("header"));

        ConfigLoader.loadConfig((android.app.Activity) null);
        assertEquals(0, FrameConstant.APP_ID);
        assertEquals("X-Mobile-CheckValue", FrameConstant.HEADER);
        assertTrue(FrameConstant.IMAGE_URL.startsWith("http://127.0.0.1"));
        // The user agent is the configured prefix followed by the app's version.
        assertTrue(FrameConstant.UA_STR.startsWith("Dravenix/"));
        assertTrue(FrameConstant.UA_STR.length() > "Dravenix/".length());
        assertEquals(FrameConstant.HEADER, com.dravenix.constant.FrameConstant.HEADER);
        assertEquals(FrameConstant.UA_STR, com.dravenix.constant.FrameConstant.UA_STR);
        assertEquals(FrameConstant.CHANNEL_ID, com.dravenix.constant.FrameConstant.CHANNEL_ID);
    }
}
