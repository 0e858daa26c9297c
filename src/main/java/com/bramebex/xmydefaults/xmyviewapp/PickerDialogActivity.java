package com.bramebex.xmydefaults.xmyviewapp;

import android.os.Bundle;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidus.wz.R;

/**
 * Shows layout bq with its RadioGroup bound to sampleChooser.
 */
public class PickerDialogActivity extends AppCompatActivity {
    @BindView(R.id.gc)
    public RadioGroup sampleChooser;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bq);
        // Must follow setContentView, since R.id.gc is looked up in that layout.
        ButterKnife.bind(this);

    }
}
