// Stand-in for the Easemob chat UI kit's delegate list adapter (the kit is not served; its classes sit under
// com.kotlin.chat_component.inner).
package com.kotlin.chat_component.inner.adapter;

public abstract class EaseBaseDelegateAdapter<T> extends EaseBaseRecyclerViewAdapter<T> {
}
