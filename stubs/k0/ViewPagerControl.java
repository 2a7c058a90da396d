// Stand-in for the uiframe library's view-pager control (under the minified package k0, not served): written from the
// callers in this tree, which only hand a page to its frame under this type.
package k0;

/** A page that sits in a ViewPager (the pages of com.kk.taurus.uiframe.f.StateFragment). */
public interface ViewPagerControl {
}
