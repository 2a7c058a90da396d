/*
 * Builds HTML span tags from optional text colour, font size, text style and movie class values
 * through one shared instance. openTag turns the colour and text style into an inline style
 * attribute and the font size and movie class into a class attribute, leaving out each attribute
 * whose parts are all absent or empty. openTag$default lets callers pass only some of the four
 * values by masking the rest to null, and closeTag gives the matching end tag.
 */
package app.publish.html;

import com.kotlin.android.publish.component.widget.article.sytle.MovieClass;
import com.kotlin.android.publish.component.widget.article.sytle.TextColor;
import com.kotlin.android.publish.component.widget.article.sytle.TextFontSize;
import com.kotlin.android.publish.component.widget.article.sytle.TextStyle;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SpanTags {
    @NotNull
    public static final SpanTags instance;

    // Each set bit in the mask replaces the matching argument with null before delegating.
    public static CharSequence openTag$default(SpanTags tags, TextColor color, TextFontSize textFontSize, TextStyle style, MovieClass movieClass, int mask, Object marker) {
        if ((mask & 1) != 0) {
            color = null;
        }

        if ((mask & 2) != 0) {
            textFontSize = null;
        }

        if ((mask & 4) != 0) {
            style = null;
        }

        if ((mask & 8) != 0) {
            movieClass = null;
        }

        return tags.openTag(color, textFontSize, style, movieClass);
    }

    @NotNull
    public final CharSequence closeTag() {
        return "</span>";
    }

    /**
     * A null argument and a null result from its getter are both treated as an empty string, so no
     * combination of arguments can make the result null.
     */
    @NotNull
    public final CharSequence openTag(@Nullable TextColor color, @Nullable TextFontSize textFontSize, @Nullable TextStyle style, @Nullable MovieClass movieClass) {
        String colorStyle = "";
        String textStyle = "";
        String styleAttr = "";
        String sizeClass = "";
        String movieClazz = "";
        String classAttr = "";
        if (color != null) {
            colorStyle = color.getStyle();
        }

        if (colorStyle == null) {
            colorStyle = "";
        }

        if (style != null) {
            textStyle = style.getStyle();
        }

        if (textStyle == null) {
            textStyle = "";
        }

        // Colour and text style are joined with nothing between them, so any separator must come
        // from the values themselves.
        if (colorStyle.length() > 0 || textStyle.length() > 0) {
            styleAttr = " style=\"" + colorStyle + textStyle + "\"";
        }

        if (textFontSize != null) {
            sizeClass = textFontSize.getClazz();
        }

        if (sizeClass == null) {
            sizeClass = "";
        }

        if (movieClass != null) {
            movieClazz = movieClass.getClazz();
        }

        if (movieClazz == null) {
            movieClazz = "";
        }

        // Either class alone still produces the attribute, and the joining space is added even
        // when one side is empty, before it is trimmed.
        if (sizeClass.length() > 0 || movieClazz.length() > 0) {
            // For example, size class s1 with an empty movie class gives "s1 ", which is trimmed
            // to class="s1".
            classAttr = " class=\"" + StringsKt.trim(sizeClass + " " + movieClazz).toString() + "\"";
        }

        return "<span" + styleAttr + classAttr + ">";
    }

    private SpanTags() {
    }

    static {
        SpanTags tags = new SpanTags();
        instance = tags;
    }
}
