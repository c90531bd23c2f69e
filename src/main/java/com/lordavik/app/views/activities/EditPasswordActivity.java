/*
 * Shows a change-password form. onCreate inflates the layout through data binding, makes its root
 * the content view and attaches a shared click listener to the confirm button. A UserViewModel
 * tied to the activity's Koin scope is prepared in the constructor and stays unbuilt until first
 * requested.
 */
package com.lordavik.app.views.activities;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelLazy;

import androidx.appcompat.app.AppCompatActivity;

import app.databinding.ChangePasswordBinding;

import kotlin.jvm.internal.Intrinsics;

import com.lordavik.app.R;

import org.koin.core.scope.Scope;


import listeners.LuckyClickListener;

import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import app.viewmodels.UserViewModel;

public final class EditPasswordActivity
  extends AppCompatActivity
{
  /**
   * Null until onCreate assigns it; reads throw if it is still null.
   */
  public ChangePasswordBinding binding;
  public final ViewModelLazy<UserViewModel> viewModel;
  
  public EditPasswordActivity()
  {
    super();
    Scope localScope = AndroidKoinScopeExtKt.getKoinScope(this);
    EditPasswordViewModelFactory localEditPasswordViewModelFactory = new EditPasswordViewModelFactory(this, localScope);
    // Lazy: UserViewModel is only built on the first getValue call, not in this constructor.
    this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(UserViewModel.class), new EditPasswordStoreSupplier(this), localEditPasswordViewModelFactory);
  }
  
  @Override
  public final void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    LayoutInflater layoutInflater = getLayoutInflater();
    ChangePasswordBinding inflated = (ChangePasswordBinding) ViewDataBinding.inflateInternal(layoutInflater,
        R.layout.activity_edit_password, null, false, null);
    Intrinsics.checkNotNullExpressionValue(inflated, "inflate(layoutInflater)");
    this.binding = inflated;
    setContentView(inflated.mRoot);
    ChangePasswordBinding localBinding = this.binding;
    // Assigned a few lines up, so this guard cannot fire. The Intrinsics call always throws, and
    // throw null only satisfies Java's flow rules.
    if (localBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    localBinding.confirmButton.setOnClickListener(new LuckyClickListener(this, 4));
  }
}
