/*
 * Supplies the fixed opening and closing em tag strings through a single shared instance that is
 * created when the class loads.
 */
package app.publish.html;

import org.jetbrains.annotations.NotNull;

public final class EmTags {
    @NotNull
    public static final EmTags instance;

    @NotNull
    public final CharSequence closeTag() {
        return "</em>";
    }

    @NotNull
    public final CharSequence openTag() {
        return "<em>";
    }

    private EmTags() {
    }

    static {
        EmTags tags = new EmTags();
        instance = tags;
    }
}
