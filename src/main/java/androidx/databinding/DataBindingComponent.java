package androidx.databinding;

/**
 * Generated for the app by the data-binding compiler. Every binding adapter of the app is static,
 * so no component has a getter to declare.
 */
public interface DataBindingComponent {
}
