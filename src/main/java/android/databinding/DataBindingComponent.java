package android.databinding;

/**
 * The component that hands binding classes the objects behind instance binding adapters. Every
 * binding adapter of this app is a static function, so it asks for none.
 */
public interface DataBindingComponent {
}
