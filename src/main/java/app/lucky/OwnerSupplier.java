/*
 * Supplier that returns the fragment it was built with, so the lazy view model can resolve both
 * its store and its factory from that fragment on first use.
 */
package app.lucky;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class OwnerSupplier extends Lambda implements Function0 {
   public final Fragment fragment;

   public OwnerSupplier(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      return this.fragment;
   }
}
