// Stand-in for the uiframe library's holder presenter (under the minified package j0, not served): written from the
// callers in this tree (a frame built for a page takes the page as its presenter).
package j0;

/** Receives the events the holders send (the uiframe observer, com.kk.taurus.uiframe.c.c). */
public interface HolderPresenter extends com.kk.taurus.uiframe.c.c {
}
