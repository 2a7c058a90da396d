package app.recycler2;

/** What SelectionListener is handed; only named as a parameter type. */
public class SelectionChange {
}
