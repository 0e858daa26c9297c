/*
 * Profile tab showing the app version, with links that open the 长辈模式 settings screen and the web
 * page activity.
 */
package com.velbera.wenzhang.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baidus.wz.R;
import com.blankj.utilcode.util.AppUtils;
import com.valsavia.specialword.databinding.FragmentProfileBinding;
import com.velbera.wenzhang.WebViewActivity;
import com.velbera.wenzhang.base.BaseFragment;

public class ProfileFragment extends BaseFragment<FragmentProfileBinding> {

    public ProfileFragment() {
        // The layout id is passed to BaseFragment, which is expected to inflate it and fill
        // mBinding before onViewCreated runs here.
        super(R.layout.br);
    }

    /**
     * Returns a new fragment on every call rather than a shared one.
     */
    public static ProfileFragment getInstance() {
        return new ProfileFragment();
    }

    /**
     * Shows the app's version and opens 长辈模式 and the privacy policy page.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The version name comes from the installed package, e.g. "版本 1.2".
        mBinding.tvVersion.setText("版本 " + AppUtils.getAppVersionName());
        mBinding.tvOldMan.setOnClickListener(v -> startActivity(new Intent(mContext, OldManModeActivity.class)));
        mBinding.tvPolicy.setOnClickListener(v -> startActivity(new Intent(mContext, WebViewActivity.class)));
    }
}
