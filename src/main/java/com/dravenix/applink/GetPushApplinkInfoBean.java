/*
 * Holds a push reach id and its applink data as public string fields.
 */
package com.dravenix.applink;

import com.helen.obfuscator.NoProguard;

public class GetPushApplinkInfoBean implements NoProguard {

    public String reach_id;
    public String applinkData;
}
