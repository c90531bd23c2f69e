package com.lordavik.app.views.activities;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Profile screen: name, score, purchases and time, and turning the score into a discount code.
 */
public final class ProfileActivity extends AppCompatActivity {
    public static final int INITIAL_VALUE = 0;
}
