package com.lordavik.app.views.activities;

import androidx.appcompat.app.AppCompatActivity;

import app.databinding.AuthBaseBinding;

/**
 * Sign-in screen: phone and password, "create account" and "forgot password".
 */
public final class SignInActivity extends AppCompatActivity {
    public static final int INITIAL_VALUE = 0;
    public AuthBaseBinding binding;
}
