/*
 * A fragment base that inflates the layout id given to its constructor through Fragment's own
 * onCreateView and binds the result into mBinding. It keeps the attached context in mContext and
 * collects Rx subscriptions that live as long as the view.
 */
package com.velbera.wenzhang.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Fragment on the given layout. mBinding is bound as the view is created, so it is there in
 * onViewCreated whether or not a subclass calls super; subscriptions end with the view.
 */
public abstract class BaseFragment<VB extends ViewBinding> extends Fragment {
    public VB mBinding;
    public Context mContext;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public BaseFragment(int layoutId) {
        // Passing the id to Fragment is what lets super.onCreateView inflate the layout.
        super(layoutId);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds against the freshly inflated view, which must be non-null for the binding to work.
        mBinding = ViewBindings.bind(this, view);
        return view;
    }

    public void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    @Override
    public void onDestroyView() {
        // clear, not dispose, so the container stays usable when the view is created again, e.g.
        // on return from the back stack.
        disposables.clear();
        super.onDestroyView();
    }
}
