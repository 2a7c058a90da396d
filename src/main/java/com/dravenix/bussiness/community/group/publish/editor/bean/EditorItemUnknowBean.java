/*
 * Placeholder item of unknown type that is always empty and copies to a fresh instance with no id.
 */
package com.dravenix.bussiness.community.group.publish.editor.bean;

public class EditorItemUnknowBean extends EditorItemBaseBean{


    public EditorItemUnknowBean() {
        super(TYPE_UNKNOWN);
    }

    @Override
    public EditorItemBaseBean copy() {
        return new EditorItemUnknowBean();
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

}
