package com.lordavik.app.views.activities;

import android.media.MediaPlayer;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import app.databinding.AudioPlayerBaseBinding;

import kotlin.Lazy;

/**
 * Audio player of one content item: extras "link", "title", "episode" and "id".
 */
public final class Mp3Activity
  extends AppCompatActivity
{
  public static final int INITIAL_INDEX = 0;
  public AudioPlayerBaseBinding binding;
  public Lazy viewModel;
  public boolean isTouching;
  public MediaPlayer mediaPlayer;
  public Runnable runnable;
  public Handler handler;
}
