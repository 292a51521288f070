// Stand-in for the androidx.databinding.DataBindingComponent interface AGP generates per app (empty: the app has no instance binding adapters).
package androidx.databinding;

public interface DataBindingComponent {
}
