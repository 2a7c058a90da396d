package app.spannable;

import android.widget.EditText;

import org.jetbrains.annotations.NotNull;

public interface EditableBodyHolder extends SpannableBodyHolder {

    @NotNull
    EditText getView();
}
