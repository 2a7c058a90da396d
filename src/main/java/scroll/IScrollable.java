/*
 * Declares a single action for moving scrollable content back to its top.
 */
package scroll;

public interface IScrollable {
	void scrollToTop();
}
