package app.events;

/**
 * Holds no members; the private constructor blocks instances.
 */
public final class Utils2 {

    // Exists only to defeat instantiation.
    private Utils2() {
    }
}
