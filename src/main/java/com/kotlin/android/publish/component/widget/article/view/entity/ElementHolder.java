/*
 * Contract for objects that carry one non-null Element, read with getElement and replaced with
 * setElement.
 */
package com.kotlin.android.publish.component.widget.article.view.entity;

import com.kotlin.android.publish.component.widget.article.xml.entity.Element;

import org.jetbrains.annotations.NotNull;

public interface ElementHolder {
    @NotNull
    public Element getElement();
    
    public void setElement(@NotNull Element element);
}
