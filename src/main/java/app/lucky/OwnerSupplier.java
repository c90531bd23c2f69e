package app.lucky;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Supplies the captured fragment as the view model owner, returning the same instance on every
 * call.
 */
public final class OwnerSupplier extends Lambda implements Function0 {
   public final Fragment $this_viewModel;

   public OwnerSupplier(Fragment $receiver) {
      super(0);
      this.$this_viewModel = $receiver;
   }

   @Override
   public final Object invoke() {
      return this.$this_viewModel;
   }
}
