package app.chat;

/** Only named as a parameter type by ChatRowProvider. */
public interface ChatRowAdapter {
}
