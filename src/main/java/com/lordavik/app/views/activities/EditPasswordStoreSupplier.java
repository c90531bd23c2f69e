package com.lordavik.app.views.activities;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import checks.ObjectChecks;

import app.functions.BackButtonHandler;

import app.lambdas.LambdaBase;

/**
 * Gives ViewModelLazy the activity's own ViewModelStore, so the model outlives configuration
 * changes and is cleared when the activity finishes.
 */
public final class EditPasswordStoreSupplier
  extends LambdaBase
  implements BackButtonHandler
{
  public final ComponentActivity activity;
  
  public EditPasswordStoreSupplier(ComponentActivity paramComponentActivity)
  {
    super(0);
    this.activity = paramComponentActivity;
  }
  
  @Override
  public final Object invoke()
  {
    ViewModelStore localStore = this.activity.getViewModelStore();
    ObjectChecks.checkExpression(localStore, "viewModelStore");
    return localStore;
  }
}
