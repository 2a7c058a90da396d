package app.constants;

public final class StateConstants {

    public static final long STATE_IDLE = 0L;

    public static final long STATE_ACTIVE = 1L;

    public static final long STATE_DONE = 2L;
}
