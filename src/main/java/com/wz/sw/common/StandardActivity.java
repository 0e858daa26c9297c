/*
 * Routes hardware volume keys to the music stream and wraps both opening an activity for a result
 * and finishing with ActivityTransitionHelper.prepareTransition plus a custom animation pair. The
 * toolbar home button closes the screen through the same finish path.
 */
package com.wz.sw.common;

import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import com.baidus.wz.R;
import com.velbera.wenzhang.ActivityTransitionHelper;

public class StandardActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // While this activity is in front, volume keys change media volume instead of ringer
        // volume.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        ActivityTransitionHelper.prepareTransition(this);
        super.startActivityForResult(intent, requestCode);
        // overridePendingTransition must follow the start call to replace the default animation
        // for this transition.
        overridePendingTransition(R.anim.a0, R.anim.u);
    }

    @Override
    public void finish() {
        ActivityTransitionHelper.prepareTransition(this);
        super.finish();
        overridePendingTransition(R.anim.ai, R.anim.a_);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Going through finish() rather than the superclass gives the up arrow the same exit
        // animation as back.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
