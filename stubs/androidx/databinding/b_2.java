/*
 * Stand-in: the code's obfuscated name for androidx.databinding.DataBindingComponent, which
 * extends it so that either name can be passed where the other is taken.
 */
package androidx.databinding;

public interface b_2 {
}
