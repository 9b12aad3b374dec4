package androidx.databinding;

/** Stand-in for databinding-runtime's DataBindingComponent; the app uses no binding adapters. */
public interface DataBindingComponent {
}
