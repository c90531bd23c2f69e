package com.lordavik.app.views.activities;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import app.databinding.SupportFragmentBinding;

/**
 * Support tickets: the user's tickets and a dialog to open a new one.
 */
public final class SupportActivity extends AppCompatActivity {
    public static final int DEFAULT_STATE = 0;
    public SupportFragmentBinding binding;
    public final List<String> priorities = new ArrayList<>();
    public final String[] levels = {};
}
