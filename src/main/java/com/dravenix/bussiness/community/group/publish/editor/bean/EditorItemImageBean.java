/*
 * Image item of the editor holding a path plus width and height; it is never empty, and equality
 * and hashing cover path, width, height and type but not the id or the showInput flag.
 */
package com.dravenix.bussiness.community.group.publish.editor.bean;

import androidx.core.util.ObjectsCompat;

public class EditorItemImageBean extends EditorItemBaseBean {

    public String path;
    public int width;
    public int height;

    public EditorItemImageBean(){super(TYPE_IMAGE);}
    public EditorItemImageBean(String path){
        this();
        this.path = path;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || EditorItemImageBean.class != o.getClass()) {
            return false;
        }
        EditorItemImageBean other = (EditorItemImageBean) o;
        return width == other.width
                && height == other.height
                && ObjectsCompat.equals(path, other.path)
                 && mType == other.mType;
    }

    @Override
    public int hashCode() {
        return ObjectsCompat.hash(path, width, height, mType);
    }

    @Override
    public EditorItemImageBean copy() {
        EditorItemImageBean bean = new EditorItemImageBean(path);
        bean.width = width;
        bean.height = height;
        return bean;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }
}
