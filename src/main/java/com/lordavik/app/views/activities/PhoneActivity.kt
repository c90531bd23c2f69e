package com.lordavik.app.views.activities

import androidx.appcompat.app.AppCompatActivity
import app.databinding.PhoneVerifyBinding

/**
 * Asks for the phone number whose password is to be reset, then opens the code check.
 */
class PhoneActivity : AppCompatActivity() {
    lateinit var binding: PhoneVerifyBinding

    suspend fun submitPhoneNumber() {
    }
}
