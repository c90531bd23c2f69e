/*
 * Shows a static about screen. onCreate inflates the layout through data binding and makes its
 * root the content view. It then sets the default image, attaches a shared click listener to the
 * action button, and gives the toolbar a localized title with a back action.
 */
package com.lordavik.app.views.activities;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import androidx.appcompat.app.AppCompatActivity;

import app.databinding.ImageButtonBinding;

import kotlin.jvm.internal.Intrinsics;

import com.lordavik.app.R;

import kotlin.jvm.functions.Function0;


import listeners.LuckyClickListener;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import app.ui.toolbar.ToolbarStyler;

public final class AboutLordaVikActivity
  extends AppCompatActivity
{
  /**
   * Null until onCreate assigns it; each later read is guarded and throws if it is still null.
   */
  public ImageButtonBinding binding;
  
  public AboutLordaVikActivity()
  {
    super();
  }
  
  @Override
  public final void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    LayoutInflater layoutInflater = getLayoutInflater();
    ImageButtonBinding inflated = (ImageButtonBinding) ViewDataBinding.inflateInternal(layoutInflater,
        R.layout.activity_about_parsi_mony, null, false, null);
    Intrinsics.checkNotNullExpressionValue(inflated, "inflate(layoutInflater)");
    this.binding = inflated;
    setContentView(inflated.mRoot);
    ImageButtonBinding localBinding = this.binding;
    // The inflate result was checked non-null just above, so this guard cannot fire. The
    // Intrinsics call always throws, and throw null only satisfies Java's flow rules.
    if (localBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    localBinding.setDefaultImage();
    localBinding = this.binding;
    if (localBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    localBinding.actionButton.setOnClickListener(new LuckyClickListener(this, 2));
    ToolbarStyler localToolbarStyler = ToolbarStyler.INSTANCE;
    String title = getString(R.string.about_parsi);
    Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.about_parsi)");
    // Local callback for the toolbar; invoking it runs the activity's onBackPressed and returns
    // Unit.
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
        AboutLordaVikActivity.this.onBackPressed();
        return Unit.INSTANCE;
      }
    }
    localToolbarStyler.setupActivityTitle(this, title, new BackPressAction());
  }
}
