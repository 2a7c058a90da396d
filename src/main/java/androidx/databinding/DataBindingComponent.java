package androidx.databinding;

/**
 * Holds the instance binding adapters of the app. Every binding adapter of this app is static, so it has no
 * getters.
 */
public interface DataBindingComponent {
}
