package app.lucky;

import androidx.lifecycle.ViewModelStoreOwner;

import functions.BackButtonHandler;

import injection.InjectionScope;

import koinvm.ViewModelFactories;

import runtime.LambdaBase;
import runtime.ReflectionHelper;

import app.viewmodels.ApiRepository;

/**
 * Builds the injection-backed factory for ApiRepository from the owner supplier's result and the
 * fragment's injection scope.
 */
public final class ViewModelFactorySupplier extends LambdaBase implements BackButtonHandler {
   public final BackButtonHandler ownerProducer;
   public final InjectionScope scope;

   public ViewModelFactorySupplier(BackButtonHandler ownerProducer, InjectionScope scope) {
      super(0);
      this.ownerProducer = ownerProducer;
      this.scope = scope;
   }

   @Override
   public final Object invoke() {
      // This cast throws unless the owner supplier returns a ViewModelStoreOwner.
      ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerProducer.invoke();
      return ViewModelFactories.createFactory(owner, ReflectionHelper.classOf(ApiRepository.class), null, null, this.scope);
   }
}
