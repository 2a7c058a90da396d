// Stand-in for PlayerBase (com.kk.taurus.playerbase, not served): written from the callers in this tree.
package com.kk.taurus.playerbase.setting;

/** A decoder the players can use: a name and the class (a widget.plan.BaseDecoder with a (Context) constructor). */
public class DecoderTypeEntity {
    private final String name;
    private final String className;

    public DecoderTypeEntity(String name, String className) {
        this.name = name;
        this.className = className;
    }

    public String getName() {
        return name;
    }

    public String getClassName() {
        return className;
    }
}
