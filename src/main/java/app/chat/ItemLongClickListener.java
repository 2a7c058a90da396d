package app.chat;

import android.view.View;

import org.jetbrains.annotations.Nullable;

public interface ItemLongClickListener {
    boolean onItemLongClick(@Nullable View view, int position);
}
