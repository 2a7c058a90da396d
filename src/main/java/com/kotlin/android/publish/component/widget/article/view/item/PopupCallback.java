/*
 * Contract for four no-argument notifications: show, hide, reset and close.
 */
package com.kotlin.android.publish.component.widget.article.view.item;

public interface PopupCallback {
    public void onShow();
    
    public void onHide();
    
    public void onReset();
    
    public void onClose();
}
