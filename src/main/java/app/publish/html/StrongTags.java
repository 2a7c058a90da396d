/*
 * Supplies the fixed opening and closing strong tag strings through one shared instance that is
 * created when the class is loaded.
 */
package app.publish.html;

import org.jetbrains.annotations.NotNull;

public final class StrongTags {
    @NotNull
    public static final StrongTags instance;

    @NotNull
    public final CharSequence closeTag() {
        return "</strong>";
    }

    @NotNull
    public final CharSequence openTag() {
        return "<strong>";
    }

    private StrongTags() {
    }

    static {
        StrongTags tags = new StrongTags();
        instance = tags;
    }
}
