package app.chat;

import org.jetbrains.annotations.Nullable;

/**
 * 默认空实现onError
 */
public abstract class SimpleDataCallback<T> implements DataCallback<T> {


    @Override
    public void onError(int code, @Nullable String message) {

    }
}
