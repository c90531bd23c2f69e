package com.lordavik.app.views.activities;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Lists the books, packages or softwares of the type given in the "InputType" extra.
 */
public final class ProductListActivity extends AppCompatActivity {
  public static int DEFAULT_STATE = 0;
}
