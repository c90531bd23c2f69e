package com.lordavik.app.views.activities;

import androidx.lifecycle.ViewModelStoreOwner;

import factories.ViewModelFactories;

import handlers.BackButtonHandler;

import injection.DependencyScope;

import runtime.BaseLambda;
import runtime.ClassReferences;

import app.viewmodels.CommentService;

/**
 * ViewModelLazy calls this only when it first builds the CommentService model, passing the
 * activity's dependency scope to the factory lookup.
 */
public final class BookDetailViewModelFactory
  extends BaseLambda
  implements BackButtonHandler
{
  public final ViewModelStoreOwner owner;
  public final DependencyScope qualifier;
  
  public BookDetailViewModelFactory(ViewModelStoreOwner paramOwner, DependencyScope paramScope)
  {
    super(0);
    this.owner = paramOwner;
    this.qualifier = paramScope;
  }
  
  @Override
  public final Object invoke()
  {
    ViewModelStoreOwner localOwner = this.owner;
    DependencyScope localScope = this.qualifier;
    return ViewModelFactories.factoryFor(localOwner, ClassReferences.kotlinClass(CommentService.class), null, null, localScope);
  }
}
