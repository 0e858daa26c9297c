/*
 * Inflates the settings layout, binds its divider and strings, and wires two rows: import opens
 * the text import screen, and feedback opens a mail composer with the feedback subject filled in.
 */
package com.wz.sw.settings;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.ButterKnife;

import com.baidus.wz.R;
import com.wz.sw.importdata.ImportFromFileActivity;

/**
 * Settings page: import a list from text, and feedback by e-mail with the feedback subject.
 */
public class SettingsFragment extends Fragment {
    @BindDrawable(R.drawable.ag)
    public Drawable lineDivider;
    @BindString(R.string.ay)
    public String feedbackSubject;
    @BindString(R.string.az)
    public String premiumFeedbackSubject;
    @BindString(R.string.az)
    public String sendEmail;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout view = (LinearLayout) inflater.inflate(R.layout.sw_settings, container, false);
        ButterKnife.bind(this, view);
        // Sets which drawable the layout's dividers use; whether they show depends on the layout.
        view.setDividerDrawable(lineDivider);
        view.findViewById(R.id.sw_import).setOnClickListener(
                v -> startActivity(new Intent(getContext(), ImportFromFileActivity.class)));
        // ACTION_SENDTO with a bare mailto: URI is answered only by mail apps, and the user fills
        // in the recipient.
        view.findViewById(R.id.sw_feedback).setOnClickListener(v -> startActivity(
                new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")).putExtra(Intent.EXTRA_SUBJECT, feedbackSubject)));
        return view;
    }
}
