package app.text.regex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import kotlin.text.MatchResult;
import kotlin.text.Regex;

import org.junit.Test;

/** A match's group looked up by its name. */
public class RegexGroupsTest {

    @Test
    public void aNamedGroupThatTookNoPartInTheMatchIsNull() {
        MatchResult match = new Regex("(?<sign>-)?(?<digits>\\d+)").find("42", 0);
        assertEquals("42", RegexGroupsKtKt.getNamedGroup(match.getGroups(), "digits").getValue());
        assertNull(RegexGroupsKtKt.getNamedGroup(match.getGroups(), "sign"));
    }
}
