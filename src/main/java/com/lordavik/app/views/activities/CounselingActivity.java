/*
 * Shows a support form. The constructor prepares a lazily built UserViewModel tied to the
 * activity's Koin scope. onCreate inflates the form through data binding, sets its root as
 * content, titles the toolbar with a back action, and hands the confirm button to a shared click
 * dispatcher.
 */
package com.lordavik.app.views.activities;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelLazy;

import androidx.appcompat.app.AppCompatActivity;

import app.databinding.SupportFormBinding;

import kotlin.jvm.internal.Intrinsics;

import app.ui.click.ClickDispatcher;

import com.lordavik.app.R;

import kotlin.jvm.functions.Function0;

import org.koin.core.scope.Scope;


import kotlin.Unit;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import app.ui.toolbar.ToolbarStyler;

import app.viewmodels.UserViewModel;

public final class CounselingActivity
  extends AppCompatActivity
{
  /**
   * Null until onCreate assigns it; the read before wiring the confirm button throws if it is
   * still null.
   */
  public SupportFormBinding binding;
  public final ViewModelLazy<UserViewModel> viewModel;
  
  public CounselingActivity()
  {
    super();
    // The scope is looked up at construction; the factory captures it for when the model is first
    // requested.
    Scope localScope = AndroidKoinScopeExtKt.getKoinScope(this);
    CounselingViewModelFactory localCounselingViewModelFactory = new CounselingViewModelFactory(this, localScope);
    // Building the ViewModelLazy does not create the model; UserViewModel is only built on the
    // first getValue call.
    this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(UserViewModel.class), new CounselingStoreSupplier(this), localCounselingViewModelFactory);
  }
  
  @Override
  public final void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    LayoutInflater layoutInflater = getLayoutInflater();
    SupportFormBinding inflated = (SupportFormBinding) ViewDataBinding.inflateInternal(layoutInflater,
        R.layout.activity_counseling, null, false, null);
    Intrinsics.checkNotNullExpressionValue(inflated, "inflate(layoutInflater)");
    this.binding = inflated;
    setContentView(inflated.mRoot);
    // Toolbar callback; invoking it runs onBackPressed on this activity and returns Unit.
    final class BackPressAction
      extends Lambda
      implements Function0
    {
      public BackPressAction()
      {
        super(0);
      }
      
      @Override
      public final Object invoke()
      {
        CounselingActivity.this.onBackPressed();
        return Unit.INSTANCE;
      }
    }
    ToolbarStyler.INSTANCE.setupActivityTitle(this, "\u0641\u0631\u0645 \u0645\u0634\u0627\u0648\u0631\u0647", new BackPressAction());
    SupportFormBinding localBinding = this.binding;
    // The binding was assigned earlier in this method, so this guard cannot fire; the Intrinsics
    // call always throws.
    if (localBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    localBinding.confirmButton.setOnClickListener(new ClickDispatcher(this, 4));
  }
}
