package androidx.databinding;

/**
 * The data binding compiler generates this interface into each app; this app binds no adapters
 * through a component, so it declares no members.
 */
public interface DataBindingComponent {
}
