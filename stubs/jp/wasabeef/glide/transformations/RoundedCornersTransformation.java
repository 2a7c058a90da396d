// Stand-in for glide-transformations 2.x (jp.wasabeef.glide.transformations, not served): the corner choice the app
// passes to its own image loader.
package jp.wasabeef.glide.transformations;

public class RoundedCornersTransformation {
    public enum CornerType {
        ALL,
        TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT,
        TOP, BOTTOM, LEFT, RIGHT,
        OTHER_TOP_LEFT, OTHER_TOP_RIGHT, OTHER_BOTTOM_LEFT, OTHER_BOTTOM_RIGHT,
        DIAGONAL_FROM_TOP_LEFT, DIAGONAL_FROM_TOP_RIGHT
    }
}
