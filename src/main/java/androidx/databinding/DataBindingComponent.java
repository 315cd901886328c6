package androidx.databinding;

/**
 * The app's data-binding component. Its binding adapters are all static, so it declares no
 * getters; DataBindingUtil and the bindings pass it on as they receive it.
 */
public interface DataBindingComponent {
}
