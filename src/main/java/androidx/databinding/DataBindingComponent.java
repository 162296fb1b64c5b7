package androidx.databinding;

/**
 * The app's binding component. All of its binding adapters are static, so it supplies no adapter
 * instances.
 */
public interface DataBindingComponent {
}
