package com.bramebex.xmydefaults.xmyviewapp;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.baidus.wz.R;

/**
 * Uses the same layout f as DefaultPickerActivity and binds no fields.
 */
public class DivisionPickerActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.f);
        // Must follow setContentView so the bound views exist.
        ButterKnife.bind(this);

    }
}
