/*
 * Lists where an applink came from; each source carries a fixed integer code from 0 to 3, returned
 * by value().
 */
package com.dravenix.applink;

/**
 * applink 来源
 */
public enum ApplinkFrom {
    Internal(0),
    Scheme_H5(1),
    Push(2),
    Internal_H5(3);

    private int value;
    ApplinkFrom(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    public static String getValue(ApplinkFrom applinkFrom) {
        return "";
    }
}
