/*
 * Returns, when invoked, a ViewModelProvider factory from Koin's getViewModelFactory that creates
 * ProductViewModel for the captured owner within the captured scope.
 */
package com.lordavik.app.views.activities;

import androidx.lifecycle.ViewModelStoreOwner;

import org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt;

import kotlin.jvm.functions.Function0;

import org.koin.core.scope.Scope;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.viewmodels.ProductViewModel;

/**
 * ViewModelLazy calls this only when it first builds the ProductViewModel, passing the
 * activity's dependency scope to the factory lookup.
 */
public final class BookDetailViewModelFactory
  extends Lambda
  implements Function0
{
  public final ViewModelStoreOwner owner;
  public final Scope scope;
  
  public BookDetailViewModelFactory(ViewModelStoreOwner owner, Scope scope)
  {
    super(0);
    this.owner = owner;
    this.scope = scope;
  }
  
  @Override
  public final Object invoke()
  {
    ViewModelStoreOwner localOwner = this.owner;
    Scope localScope = this.scope;
    // The null arguments leave Koin's optional lookup settings unset. The class object tells the
    // factory which view model type to build.
    return GetViewModelFactoryKt.getViewModelFactory(localOwner, Reflection.getOrCreateKotlinClass(ProductViewModel.class), null, null, null, localScope);
  }
}
