/*
 * Single no-argument callback, invoked through onEvent, with no data passed.
 */
package uk.co.senab.photoview;

public interface CustomClickListener {
	void onEvent();
}
