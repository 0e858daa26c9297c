/*
 * Normalizes the list name and every line of the pasted names. On the import button it stores the
 * non-empty lines under that name in the file the editor uses, then closes.
 */
package com.wz.sw.importdata;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidus.wz.R;
import com.velbera.wenzhang.TextNormalizer;
import com.wz.sw.common.StandardActivity;
import com.wz.sw.editing.EditNameListActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Saves a name list from pasted text: a list name and one name a line.
 */
public class ImportFromFileActivity extends StandardActivity {
    @BindView(R.id.gd)
    public EditText listName;
    @BindView(R.id.gf)
    public EditText namesInput;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sw_import);
        ButterKnife.bind(this);
    }

    /** Blank lines are skipped; an empty list name or no names is reported and nothing is saved. */
    @OnClick(R.id.gc)
    public void importNameList() {
        String name = TextNormalizer.normalize(listName.getText().toString());
        List<String> names = new ArrayList<>();
        for (String line : namesInput.getText().toString().split("\n")) {
            line = TextNormalizer.normalize(line);
            if (!line.isEmpty()) names.add(line);
        }
        if (name.isEmpty() || names.isEmpty()) {
            // When both the name and the names are missing, only the missing name is reported.
            Toast.makeText(this, name.isEmpty() ? R.string.sw_no_list_name : R.string.sw_no_names, Toast.LENGTH_SHORT).show();
            return;
        }
        // A list with the same name is overwritten, not merged; a name pasted twice counts twice
        // when the editor loads it.
        getSharedPreferences(EditNameListActivity.LISTS, MODE_PRIVATE).edit()
                .putString(name, TextUtils.join("\n", names)).apply();
        // The home page reloads list names in onResume, so the new list shows on return.
        finish();
    }
}
