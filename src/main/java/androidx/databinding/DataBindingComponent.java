package androidx.databinding;

/**
 * The component that bindings receive from DataBindingUtil. The app declares no binding adapters
 * that need an instance, so it has no getters.
 */
public interface DataBindingComponent {
}
