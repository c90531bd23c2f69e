package app.lucky;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import app.functions.BackButtonHandler;

import app.lambdas.LambdaBase;

import checks.ObjectChecks;

/**
 * Supplies the ViewModelStore of whatever the owner supplier returns.
 */
public final class StoreSupplier extends LambdaBase implements BackButtonHandler {
   public final BackButtonHandler ownerProducer;

   public StoreSupplier(BackButtonHandler ownerProducer) {
      super(0);
      this.ownerProducer = ownerProducer;
   }

   @Override
   public final Object invoke() {
      ViewModelStore store = ((ViewModelStoreOwner) this.ownerProducer.invoke()).getViewModelStore();
      // Fails immediately if the owner has no store, instead of handing null to the lazy view
      // model.
      ObjectChecks.checkNotNullValue(store, "ownerProducer().viewModelStore");
      return store;
   }
}
