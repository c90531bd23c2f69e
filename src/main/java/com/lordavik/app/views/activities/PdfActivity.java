package com.lordavik.app.views.activities;

import androidx.appcompat.app.AppCompatActivity;

/**
 * PDF / slides viewer of one content item: extras "link" and "title".
 */
public final class PdfActivity
  extends AppCompatActivity
{
}
