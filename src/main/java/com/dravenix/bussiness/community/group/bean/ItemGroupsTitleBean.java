/*
 * Holds a single heading string, given at construction, for a title row.
 */
package com.dravenix.bussiness.community.group.bean;

import com.helen.obfuscator.ObfuscatorKeep;

public class ItemGroupsTitleBean implements ObfuscatorKeep {

    public String title;

    public ItemGroupsTitleBean(String title) {
        this.title = title;
    }
}
