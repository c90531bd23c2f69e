/*
 * Launch screen that plays a bundled video and leaves the next step to SplashCompletionListener
 * when playback ends.
 */
package com.lordavik.app.views.activities;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import androidx.appcompat.app.AppCompatActivity;

import app.activities.coroutines.SplashCompletionListener;
import app.databinding.VideoLayoutBinding;

import com.lordavik.app.R;

/**
 * Launcher: plays the splash clip; SplashCompletionListener opens MainActivity when it ends.
 */
public final class SplashActivity
  extends AppCompatActivity
{
  public VideoLayoutBinding binding;

  @Override
  public final void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    LayoutInflater layoutInflater = getLayoutInflater();
    // The activity_splash layout is inflated through the data binding path, which returns the
    // VideoLayoutBinding whose mRoot becomes the content view.
    this.binding = (VideoLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater,
        R.layout.activity_splash, null, false, null);
    setContentView(this.binding.mRoot);
    // The android.resource scheme, with the package name and the raw resource id, addresses the
    // clip inside the app package, so no file is copied out first.
    this.binding.videoView.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.splash));
    this.binding.videoView.setOnCompletionListener(new SplashCompletionListener(this));
    this.binding.videoView.start();
  }
}
