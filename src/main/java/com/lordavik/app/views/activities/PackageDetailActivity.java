package com.lordavik.app.views.activities;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.lordavik.app.R;

import java.util.LinkedHashMap;

/**
 * Package detail screen: description, buy button, sub-packages with their content panel, and
 * comments.
 */
public final class PackageDetailActivity extends AppCompatActivity {
  public static int TAG_NONE = 0;
  // id of the chosen sub-package, sent as the content id
  public int selectedPosition;
  public LinkedHashMap viewCache = new LinkedHashMap();

  public final void showNotFound() {
    findViewCached(R.id.not_found_layout).setVisibility(0);
  }

  public final View findCachedViewById(int id) {
    return findViewCached(id);
  }

  // Looks a view up by id once and keeps it for later calls
  public final View findViewCached(int id) {
    Object view = this.viewCache.get(Integer.valueOf(id));
    if (view == null) {
      view = findViewById(id);
      if (view != null) {
        this.viewCache.put(Integer.valueOf(id), view);
      }
    }
    return (View) view;
  }
}
