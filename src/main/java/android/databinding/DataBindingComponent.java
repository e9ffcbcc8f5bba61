package android.databinding;

/**
 * The component interface that data binding generates beside {@link DataBinderMapper}. The app
 * declares no instance binding adapters, so it has no methods and null is passed at run time.
 */
public interface DataBindingComponent {
}
