/*
 * Binds the edit form of one layout: two text fields and a save label. inflate creates the tree
 * and passes its root to bind. bind checks each required view by id, in the order etName, etWords,
 * tvSave, and builds the binding only when all three exist. Otherwise it throws an exception
 * naming the first id it could not find.
 */
package com.valsavia.specialword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.baidus.wz.R;

/**
 * Views of R.layout.activity_words_replace_library_detail, all non-null once bind returns.
 */
public final class ActivityWordsReplaceLibraryDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etWords;

  @NonNull
  public final TextView tvSave;

  private ActivityWordsReplaceLibraryDetailBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etName, @NonNull EditText etWords, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.etName = etName;
    this.etWords = etWords;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWordsReplaceLibraryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off still lets parent supply layout params. parent is needed only
    // when attachToParent is true, since it then receives the root.
    View root = inflater.inflate(R.layout.activity_words_replace_library_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWordsReplaceLibraryDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_words;
      EditText etWords = rootView.findViewById(id);
      if (etWords == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // This is reached only after all three lookups succeeded, so every field is non-null; the
      // root must be a LinearLayout for the cast.
      return new ActivityWordsReplaceLibraryDetailBinding((LinearLayout) rootView, etName, etWords,
          tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
