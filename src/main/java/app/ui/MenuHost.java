package app.ui;

import com.kotlin.chat_component.inner.modules.menu.MenuItem;
import com.kotlin.chat_component.inner.modules.menu.MenuItemView;

import listener.EaseChatPopupListener;

public interface MenuHost {

    public void addItemMenu(MenuItem item);

    public void addItemMenu(int groupId, int itemId, int order, String title);

    public MenuItem findItem(int id);

    public void setOnPopupWindowItemClickListener(EaseChatPopupListener listener);

    public void clearMenu();

    public void findItemVisible(int id, boolean visible);

    public MenuItemView getMenuHelper();

    public void showItemDefaultMenu(boolean show);
}
