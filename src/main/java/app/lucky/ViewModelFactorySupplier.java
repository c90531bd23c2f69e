/*
 * Invoked by the lazy view model when it is first accessed, so the owner supplier runs at that
 * moment rather than at construction. A new factory is built on each invoke.
 */
package app.lucky;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import org.koin.core.scope.Scope;

import org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.viewmodels.UserViewModel;

/**
 * Builds the injection-backed factory for UserViewModel from the owner supplier's result and the
 * fragment's injection scope.
 */
public final class ViewModelFactorySupplier extends Lambda implements Function0 {
   public final Function0 ownerProducer;
   public final Scope scope;

   public ViewModelFactorySupplier(Function0 ownerProducer, Scope scope) {
      super(0);
      this.ownerProducer = ownerProducer;
      this.scope = scope;
   }

   @Override
   public final Object invoke() {
      ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerProducer.invoke();
      // The cast above requires the supplied object to be a ViewModelStoreOwner. The scope passed
      // here is the one captured when the fragment was constructed.
      return GetViewModelFactoryKt.getViewModelFactory(owner, Reflection.getOrCreateKotlinClass(UserViewModel.class), null, null, null, this.scope);
   }
}
