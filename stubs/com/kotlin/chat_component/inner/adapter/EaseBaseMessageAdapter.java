// Stand-in for the Easemob chat UI kit's message list adapter (the kit is not served; its classes sit under
// com.kotlin.chat_component.inner): only named as a return type by the app.
package com.kotlin.chat_component.inner.adapter;

public abstract class EaseBaseMessageAdapter<T> extends EaseBaseDelegateAdapter<T> {
}
