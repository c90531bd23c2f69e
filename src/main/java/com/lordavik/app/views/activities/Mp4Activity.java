package com.lordavik.app.views.activities;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Video player of one content item: extras "link" and "title".
 */
public final class Mp4Activity
  extends AppCompatActivity
{
}
