/*
 * Lets the user toggle 长辈模式, stored in AppModeSettings as mode 1 (on) or 0 (off). The button label
 * reflects the mode read in onCreate, and each click flips the stored mode and offers a restart so
 * MainActivity rereads it.
 */
package com.velbera.wenzhang.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;

import com.baidus.wz.R;
import com.normedex.sdk.ui.BaseAppCompatActivity;
import com.velbera.wenzhang.AppModeSettings;

public class OldManModeActivity extends BaseAppCompatActivity implements View.OnClickListener {
    public Button modeButton;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.q);
        setDisplayHomeAsUpEnabled(true);
        modeButton = findViewById(R.id.dq);
        modeButton.setOnClickListener(this);
        boolean modeOn = AppModeSettings.getMode() == 1;
        // The label is set only here, so after a click it still shows the earlier state until the
        // activity is recreated.
        modeButton.setText(modeOn ? "关闭长辈模式" : "开启长辈模式");

    }

    @Override
    public void onClick(View v) {
        // Any mode other than 1, including 0, becomes 1; mode 1 becomes 0.
        AppModeSettings.setMode(AppModeSettings.getMode() == 1 ? 0 : 1);
        new AlertDialog.Builder(this)
                .setMessage("模式切换成功，重启APP生效!")
                .setNegativeButton("暂不重启", null)
                .setPositiveButton("重启APP生效", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        restartApp();
                    }
                })
                .show();

    }

    /**
     * Starts MainActivity in a new task and then kills this process, so the relaunched app reads
     * the newly saved mode from a fresh start.
     */
    public void restartApp() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
