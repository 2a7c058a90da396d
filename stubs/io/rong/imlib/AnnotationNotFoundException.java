// Stand-in for the RongCloud IM SDK (io.rong, not served): an in-memory IM with no server. Joined chat rooms and
// sent messages are kept in this process, so a sent message can be read back (getHistoryMessages).
package io.rong.imlib;

/** A message type without a MessageTag annotation was registered. */
public class AnnotationNotFoundException extends Exception {
    public AnnotationNotFoundException(String message) {
        super(message);
    }
}
