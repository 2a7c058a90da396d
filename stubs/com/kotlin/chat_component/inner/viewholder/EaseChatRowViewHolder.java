// Stand-in for the Easemob chat UI kit's chat row view holder (the kit is not served; its classes sit under
// com.kotlin.chat_component.inner): only named as a return type by the app.
package com.kotlin.chat_component.inner.viewholder;

public class EaseChatRowViewHolder {
}
