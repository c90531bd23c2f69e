/*
 * Stand-in: androidx.databinding.DataBindingComponent (databinding-runtime). The app declares no
 * binding adapters that need an instance, so it has no members.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
