package app.lucky;

import androidx.fragment.app.Fragment;

import app.functions.BackButtonHandler;

import app.lambdas.LambdaBase;

/**
 * Supplies the captured fragment as the view model owner, returning the same instance on every
 * call.
 */
public final class OwnerSupplier extends LambdaBase implements BackButtonHandler {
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
