// Stand-in for the Easemob chat UI kit's pop-up menu listener (the kit is not served; its classes sit under
// com.kotlin.chat_component.inner): only named as a parameter type by the app.
package com.kotlin.chat_component.inner.modules.menu;

public interface OnPopupMenuPreShowListener {
}
