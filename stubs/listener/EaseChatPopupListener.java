// Stand-in for the Easemob chat UI kit's message pop-up menu listener (listener.EaseChatPopupListener; the kit is
// not served).
package listener;

import android.widget.PopupWindow;

import com.hyphenate.chat.EMMessage;
import com.kotlin.chat_component.inner.modules.menu.MenuItem;
import com.kotlin.chat_component.inner.modules.menu.MenuItemView;

public interface EaseChatPopupListener {
    void onPopupMenuItemSelected(MenuItemView menuItemView, EMMessage message);

    boolean onMenuItemClick(MenuItem item, EMMessage message);

    void onPopupDismiss(PopupWindow popupWindow);
}
