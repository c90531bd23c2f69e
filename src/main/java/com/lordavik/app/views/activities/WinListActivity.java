package com.lordavik.app.views.activities;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The user's won prizes and their codes.
 */
public final class WinListActivity
  extends AppCompatActivity
{
  public static final int NO_FLAG = 0;
}
