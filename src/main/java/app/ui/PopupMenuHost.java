package app.ui;

import com.kotlin.chat_component.inner.modules.menu.EasePopupMenuHelper;
import com.kotlin.chat_component.inner.modules.menu.OnPopupMenuDismissListener;
import com.kotlin.chat_component.inner.modules.menu.OnPopupMenuItemClickListener;
import com.kotlin.chat_component.inner.modules.menu.OnPopupMenuPreShowListener;

public interface PopupMenuHost {

    public void addItemMenu(int groupId, int itemId, int order, String title);

    public void setOnPopupMenuItemClickListener(OnPopupMenuItemClickListener listener);


    public void setOnPopupMenuDismissListener(OnPopupMenuDismissListener listener);

    public void setOnPopupMenuPreShowListener(OnPopupMenuPreShowListener listener);

    public void clearMenu();

    public void findItemVisible(int id, boolean visible);

    public EasePopupMenuHelper getMenuHelper();

}
