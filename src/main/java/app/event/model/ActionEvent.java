package app.event.model;

/**
 * An action announced on the app's event bus. The Java page bases subscribe to it so that
 * registering them on the bus always finds a subscriber method.
 */
public class ActionEvent {
}
