package com.velbera.wenzhang.ui;

import com.baidus.wz.R;
import com.valsavia.specialword.databinding.FragmentProfileBinding;
import com.velbera.wenzhang.base.BaseFragment;

public class ProfileFragment extends BaseFragment<FragmentProfileBinding> {

    public ProfileFragment() {
        super(R.layout.br);
    }

    /**
     * Returns a new instance on every call, not a shared one.
     */
    public static ProfileFragment getInstance() {
        return new ProfileFragment();
    }

}
