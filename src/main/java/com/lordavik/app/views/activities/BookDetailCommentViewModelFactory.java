/*
 * Returns, when invoked, a ViewModelProvider factory from Koin's getViewModelFactory that creates
 * UserViewModel for the captured owner within the captured scope.
 */
package com.lordavik.app.views.activities;

import androidx.lifecycle.ViewModelStoreOwner;

import org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt;

import kotlin.jvm.functions.Function0;

import org.koin.core.scope.Scope;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.viewmodels.UserViewModel;

/**
 * ViewModelLazy calls this only when it first builds the UserViewModel, passing the
 * activity's dependency scope to the factory lookup.
 */
public final class BookDetailCommentViewModelFactory
  extends Lambda
  implements Function0
{
  public final ViewModelStoreOwner owner;
  public final Scope scope;
  
  public BookDetailCommentViewModelFactory(ViewModelStoreOwner owner, Scope scope)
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
    return GetViewModelFactoryKt.getViewModelFactory(localOwner, Reflection.getOrCreateKotlinClass(UserViewModel.class), null, null, null, localScope);
  }
}
