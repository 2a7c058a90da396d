package com.dravenix.bussiness.community.group.bean;

import com.helen.obfuscator.ObfuscatorKeep;

/** How many more groups the user may create. */
public class CreateGroupCountBean implements ObfuscatorKeep {
    private int count;

    public int getCount() {
        return count;
    }
}
