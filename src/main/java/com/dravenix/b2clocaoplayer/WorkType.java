/*
 * Lists three work modes, each carrying its own name string, which getMode returns. parse matches
 * the exact, case-sensitive names; any other string falls back to Program, and a null argument
 * throws NullPointerException.
 */
package com.dravenix.b2clocaoplayer;

public enum WorkType {
    /**
     * 市场投放
     */
    Market("Market"),

    /**
     * 运营推广
     */
    Promote("Promote"),

    /**
     * 量产
     */
    Program("Program");

    private String mode;

    WorkType(String mode) {
        this.mode = mode;
    }

    public static WorkType parse(String workType) {
        if (workType.equals("Market")) {
            return Market;
        } else if (workType.equals("Promote")) {
            return Promote;
        } else {
            return Program;
        }
    }

    public String getMode() {
        return mode;
    }
}
