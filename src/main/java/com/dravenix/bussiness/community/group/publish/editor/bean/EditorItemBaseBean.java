/*
 * Abstract editor item with a type fixed by the subclass constructor, an id assigned afterwards
 * and a flag for showing an input box; subclasses supply isEmpty and copy, and length defaults to
 * 0.
 */
package com.dravenix.bussiness.community.group.publish.editor.bean;

import com.helen.obfuscator.b_2;

public abstract class EditorItemBaseBean implements b_2 {

    public static final int TYPE_UNKNOWN = -1;
    public static final int TYPE_TEXT = 0;
    public static final int TYPE_IMAGE = 1;

    int mType;
    private int mId;
    public boolean showInput = false; // 标记此item是否显示输入框

    EditorItemBaseBean(int type) {
        super();
        mType = type;
    }

    public int getId() {
        return mId;
    }

    public int getType() {
        return mType;
    }

    public abstract boolean isEmpty();

    public boolean hasId() {
        // An id of 0, the default, or below counts as unset.
        return mId > 0;
    }

    public void setId(int id) {
        mId = id;
    }

    public int length() {
        return 0;
    }

    public abstract EditorItemBaseBean copy();
}
