package app.chat;

import org.jetbrains.annotations.Nullable;

public interface DataCallback<T> {
    void onSuccess(T data);

    void onError(int code, @Nullable String message);
}
