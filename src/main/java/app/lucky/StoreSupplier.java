/*
 * Supplies the ViewModelStore of whatever owner the wrapped supplier returns at call time. The
 * owner is looked up on every invoke, not stored.
 */
package app.lucky;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class StoreSupplier extends Lambda implements Function0 {
   public final Function0 ownerProducer;

   public StoreSupplier(Function0 ownerProducer) {
      super(0);
      this.ownerProducer = ownerProducer;
   }

   @Override
   public final Object invoke() {
      // The cast throws ClassCastException if the supplied object is not a ViewModelStoreOwner.
      ViewModelStore store = ((ViewModelStoreOwner) this.ownerProducer.invoke()).getViewModelStore();
      Intrinsics.checkNotNullExpressionValue(store, "ownerProducer().viewModelStore");
      return store;
   }
}
