package r5;

/**
 * Posted when a video of a category list is picked: the category type and the video's index in
 * that list.
 */
public class RecommendVideoClickEvent {
    public final int type;
    public final int position;

    public RecommendVideoClickEvent(int type, int position) {
        this.type = type;
        this.position = position;
    }
}
