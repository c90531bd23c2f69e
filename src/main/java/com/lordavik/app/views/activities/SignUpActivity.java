package com.lordavik.app.views.activities;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Sign-up screen: first name, last name, phone and password.
 */
public final class SignUpActivity extends AppCompatActivity {
}
