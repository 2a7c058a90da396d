/*
 * Text item of the editor with its content and a cursor position; length and emptiness follow the
 * text, with null counted as length 0, and equality and hashing use only text and type, ignoring
 * selection and id.
 */
package com.dravenix.bussiness.community.group.publish.editor.bean;

import androidx.core.util.ObjectsCompat;

public class EditorItemTextBean extends EditorItemBaseBean{

    public String text = ""; // 文本内容
    public int selection = 0; // 光标位置

    public EditorItemTextBean(){super(TYPE_TEXT);}
    public EditorItemTextBean(String text){
        this();
        this.text = text;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || EditorItemTextBean.class != o.getClass()) {
            return false;
        }
        EditorItemTextBean other = (EditorItemTextBean) o;
        return ObjectsCompat.equals(text, other.text)
                && mType == other.mType;
    }

    @Override
    public int hashCode() {
        return ObjectsCompat.hash(text, mType);
    }

    @Override
    public boolean isEmpty() {
        return length() <= 0;
    }

    @Override
    public int length() {
        return text == null ? 0 : text.length();
    }

    @Override
    public EditorItemTextBean copy() {
        return new EditorItemTextBean(text);
    }
}
