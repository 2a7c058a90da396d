package app.spannable;

import android.text.SpannableStringBuilder;

import org.jetbrains.annotations.NotNull;

public interface SpannableBodyHolder {
    @NotNull
    SpannableStringBuilder getBody();
}
