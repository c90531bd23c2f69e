/*
 * Inflates the main layout, sets its root as content, then lets the bottom navigation swap the
 * fragment in MainFrameLayout. Every tab selection replaces the current fragment with a new
 * instance of that tab's fragment, so a tab keeps no state once left. The home fragment is added
 * only on a fresh start.
 */
package com.lordavik.app.views.activities;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import androidx.appcompat.app.AppCompatActivity;

import app.databinding.MainBinding;
import app.lucky.HomeFragment;

import com.lordavik.app.R;

/**
 * Main screen: a fragment container and the bottom navigation that switches the tabs. The home
 * tab shows first.
 */
public final class MainActivity
  extends AppCompatActivity
{
  public MainBinding binding;

  @Override
  public final void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    LayoutInflater layoutInflater = getLayoutInflater();
    this.binding = (MainBinding) ViewDataBinding.inflateInternal(layoutInflater,
        R.layout.activity_main, null, false, null);
    setContentView(this.binding.mRoot);
    // Returning true for every item, known or not, lets the navigation mark the tapped item as
    // selected.
    this.binding.bottomNavigation.setOnItemSelectedListener(item -> {
      if (item.getItemId() == R.id.navigation_home) {
        getSupportFragmentManager().beginTransaction().replace(R.id.MainFrameLayout, new HomeFragment()).commit();
      }
      if (item.getItemId() == R.id.navigation_account) {
        getSupportFragmentManager().beginTransaction().replace(R.id.MainFrameLayout, new app.lucky.AccountFragment()).commit();
      }
      if (item.getItemId() == R.id.navigation_lucky) {
        getSupportFragmentManager().beginTransaction().replace(R.id.MainFrameLayout, new app.lucky.LuckyFragment()).commit();
      }
      return true;
    });
    // On recreation the fragment manager restores the shown fragment itself, so adding home again
    // would replace it.
    if (savedInstanceState == null) {
      getSupportFragmentManager().beginTransaction().replace(R.id.MainFrameLayout, new HomeFragment()).commit();
    }
  }
}
