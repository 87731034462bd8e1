// Stand-in for androidx.databinding.DataBindingComponent (the interface the data-binding compiler
// generates for an app; not served). The app declares no instance binding adapters, so it is empty.
package androidx.databinding;

public interface DataBindingComponent {
}
