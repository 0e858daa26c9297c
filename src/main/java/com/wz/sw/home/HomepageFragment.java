/*
 * Shows the names of all saved lists from the LISTS preferences; a tap starts the editor with that
 * name as EXTRA_LIST_NAME, so the editor loads that list.
 */
package com.wz.sw.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import butterknife.BindDrawable;
import butterknife.ButterKnife;

import com.baidus.wz.R;
import com.wz.sw.editing.EditNameListActivity;

import java.util.TreeSet;

/**
 * Lists the saved name lists by name; a tap opens the list in the editor.
 */
public class HomepageFragment extends Fragment {
    @BindDrawable(R.drawable.a_)
    public Drawable lineDivider;

    public ArrayAdapter<String> adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.sw_home, container, false);
        ButterKnife.bind(this, view);
        adapter = new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_1);
        ListView lists = view.findViewById(android.R.id.list);
        lists.setDivider(lineDivider);
        lists.setAdapter(adapter);
        // The adapter item at the tapped position is the list name.
        lists.setOnItemClickListener((parent, item, position, id) -> startActivity(
                new Intent(getContext(), EditNameListActivity.class)
                        .putExtra(EditNameListActivity.EXTRA_LIST_NAME, adapter.getItem(position))));
        return view;
    }

    /** Reloads on every return, so a list saved in the editor or by import shows at once. */
    @Override
    public void onResume() {
        super.onResume();
        // Clearing first stops the names from doubling on every resume.
        adapter.clear();
        // The preference keys are the list names; TreeSet sorts them in natural string order, so
        // "B" comes before "a".
        adapter.addAll(new TreeSet<>(requireContext()
                .getSharedPreferences(EditNameListActivity.LISTS, Context.MODE_PRIVATE).getAll().keySet()));
    }
}
