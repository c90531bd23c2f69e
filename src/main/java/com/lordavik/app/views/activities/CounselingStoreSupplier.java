/*
 * Returns the given activity's ViewModelStore when invoked, so the counseling screen's lazy
 * UserViewModel is held in that activity's store.
 */
package com.lordavik.app.views.activities;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class CounselingStoreSupplier
  extends Lambda
  implements Function0
{
  public final ComponentActivity activity;
  
  public CounselingStoreSupplier(ComponentActivity activity)
  {
    super(0);
    this.activity = activity;
  }
  
  @Override
  public final Object invoke()
  {
    ViewModelStore localStore = this.activity.getViewModelStore();
    // A null store fails here, before ViewModelLazy receives it.
    Intrinsics.checkNotNullExpressionValue(localStore, "viewModelStore");
    return localStore;
  }
}
