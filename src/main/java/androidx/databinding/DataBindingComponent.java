package androidx.databinding;

/**
 * The binding component of this app, as the data-binding compiler writes it per app. The app's
 * binding adapters are all static, so no binding calls an adapter through the component and the
 * interface declares no getter.
 */
public interface DataBindingComponent {
}
