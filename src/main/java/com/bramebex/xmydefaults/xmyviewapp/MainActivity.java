package com.bramebex.xmydefaults.xmyviewapp;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidus.wz.R;

/**
 * Launcher screen. Each button starts one picker activity.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.m);
        // Wires the four @OnClick methods after the layout is set.
        ButterKnife.bind(this);
    }

    /**
     * Each click opens a new activity and does not check for an existing instance.
     */
    @OnClick(R.id.gp)
    public void defaultPicker() {
        startActivity(new Intent(this, DefaultPickerActivity.class));
    }

    @OnClick(R.id.gl)
    public void divisionPicker() {
        startActivity(new Intent(this, DivisionPickerActivity.class));
    }

    @OnClick(R.id.gh)
    public void datePicker() {
        startActivity(new Intent(this, DatePickerActivity.class));
    }

    @OnClick(R.id.edit_query)
    public void pickerDialog() {
        startActivity(new Intent(this, PickerDialogActivity.class));
    }
}
