package com.lordavik.app.views.activities;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.lordavik.app.R;

import java.util.LinkedHashMap;

/**
 * Software detail screen, laid out like the book detail screen.
 */
public final class SoftwareDetailActivity extends AppCompatActivity {
  public static int DEFAULT_ID = 0;
  public LinkedHashMap viewCache = new LinkedHashMap();

  public final void showNotFound() {
    findCachedViewById(R.id.not_found_layout).setVisibility(0);
  }

  // Looks a view up by id once and keeps it for later calls
  public final View findCachedViewById(int id) {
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
