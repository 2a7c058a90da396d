// Stand-in for BlurView (eightbitlab.com.blurview, not served by a registry): the set-up chain that
// setupWith returns (minified names: d = blur algorithm, f = blur radius).
package eightbitlab.com.blurview;

public interface BlurViewFacade {
    BlurViewFacade d(BlurAlgorithm algorithm);

    BlurViewFacade f(float radius);
}
