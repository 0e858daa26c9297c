/*
 * launch and launchWithLibrary start the screen with the caller's extras plus a serialized
 * library, which is null for a new one. initView reads that library back, fills in the name and
 * one group per line, and locks libraries that are not editable by disabling the fields and hiding
 * save. save trims the name and the non-blank lines, stores them as a library under the old id or
 * a new one, posts an event so the library screens reload, and closes the screen.
 */
package com.velbera.wenzhang.ui.home;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.baidus.wz.R;
import com.valsavia.specialword.databinding.ActivityWordsReplaceLibraryDetailBinding;
import com.velbera.wenzhang.EventBus;
import com.velbera.wenzhang.LibraryDeleteEvent;
import com.velbera.wenzhang.ToastUtils2;
import com.velbera.wenzhang.WordLibraryRepository;
import com.velbera.wenzhang.base.BaseLightBarTxtActivity;
import com.velbera.wenzhang.bean.SynonymsLibraryBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a synonym library's name and groups, one group a line. A new or editable library can be
 * named, edited and saved; a library of the server is read only.
 */
public class WordsReplaceLibraryDetailActivity extends BaseLightBarTxtActivity<ActivityWordsReplaceLibraryDetailBinding> {
    /**
     * The library passed in the intent; null while creating, which is what makes save pick a new
     * id.
     */
    private SynonymsLibraryBean library;

    public static void launch(Context context, Intent intent) {
        launchWithLibrary(context, intent, null);
    }

    /** Takes the extras of the given intent along, such as background_color. */
    public static void launchWithLibrary(Context context, Intent intent, SynonymsLibraryBean library) {
        Intent launchIntent = new Intent(context, WordsReplaceLibraryDetailActivity.class);
        // Copies every extra of the given intent; "library" is put after it, so the library passed
        // here wins over any library extra the intent already had.
        launchIntent.putExtras(intent);
        launchIntent.putExtra("library", library);
        context.startActivity(launchIntent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_words_replace_library_detail;
    }

    @Override
    public void initView() {
        // Null for launch or when the extra is missing; the fields then start empty and editable.
        library = (SynonymsLibraryBean) getIntent().getSerializableExtra("library");
        if (library != null) {
            binding.etName.setText(library.getName());
            // Groups are shown one per line, the same format save splits back.
            binding.etWords.setText(TextUtils.join("\n", library.getGroups()));
            // Only a library that is not editable loses the save button, the one path to saving,
            // so it cannot be changed here.
            if (!library.isEditable()) {
                binding.etName.setEnabled(false);
                binding.etWords.setEnabled(false);
                binding.tvSave.setVisibility(View.GONE);
            }
        }
        binding.tvSave.setOnClickListener(v -> save());
    }

    private void save() {
        String name = binding.etName.getText().toString().trim();
        List<String> groups = new ArrayList<>();
        // Lines are trimmed and blank lines dropped; " a b \n\n c" gives the groups "a b" and "c".
        for (String line : binding.etWords.getText().toString().split("\n")) {
            if (!line.trim().isEmpty()) groups.add(line.trim());
        }
        if (name.isEmpty() || groups.isEmpty()) {
            ToastUtils2.makeText(context, "请输入词库名称和同义词").show();
            return;
        }
        // A new library's id is the current time in milliseconds, while an edited library keeps
        // its id.
        Long id = library == null ? System.currentTimeMillis() : library.getId();
        // A new bean is built from the fields instead of changing the loaded one.
        WordLibraryRepository.getInstance().save(new SynonymsLibraryBean(id, 0, name, true, groups));
        // Both library screens reload on this event; without an id it drops no selection.
        EventBus.getDefault().post(new LibraryDeleteEvent(null));
        ToastUtils2.makeText(context, "保存成功").show();
        finish();
    }
}
