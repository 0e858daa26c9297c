package com.bramebex.xmydefaults.xmyviewapp;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidus.wz.R;

/**
 * Shows layout f with its TextView bound to textView.
 */
public class DefaultPickerActivity extends AppCompatActivity {

    @BindView(R.id.g_)
    public TextView textView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.f);
        // Must follow setContentView, since the binding looks up R.id.g_ in that layout.
        ButterKnife.bind(this);

    }
}
