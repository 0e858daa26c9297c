package com.bramebex.xmydefaults.xmyviewapp;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Opened by MainActivity's datePicker click. It adds nothing to AppCompatActivity.
 */
public class DatePickerActivity extends AppCompatActivity {
}
