package app.chat;

import android.view.View;

import org.jetbrains.annotations.Nullable;

public interface ItemClickListener {

    void onItemClick(@Nullable View view, int position);
}
