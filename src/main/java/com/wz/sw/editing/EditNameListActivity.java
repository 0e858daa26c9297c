/*
 * Opens a list by name from the LISTS preferences, or starts one named by the current date and
 * time. It rebuilds the cart by adding each stored line and shows every distinct name with its
 * count. The plus button and the speech dialog both end in onTextSpoken, which adds the name,
 * writes the cart's list back under the list name and refreshes the view. Only addToCart keeps the
 * cart's map, name order and total count in step.
 */
package com.wz.sw.editing;

import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidus.wz.R;
import com.velbera.wenzhang.Cart;
import com.velbera.wenzhang.ShuffledGroups;
import com.velbera.wenzhang.TextNormalizer;
import com.wz.sw.common.StandardActivity;
import com.wz.sw.models.NameDO;
import com.wz.sw.speech.SpeechToTextManager;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;

/**
 * Edits the name list named by EXTRA_LIST_NAME, or a new list named by the time it was opened. Names
 * are typed and added with plus, or spoken; a repeated name raises its amount in the cart. The list
 * is saved in the LISTS preferences, one name a line, on every change.
 */
public class EditNameListActivity extends StandardActivity implements SpeechToTextManager.OnTextSpokenListener {
    /**
     * Preferences file that holds every list: the key is the list name and the value is its names
     * joined by line breaks. The home page and the import screen use the same file.
     */
    public static final String LISTS = "name_lists";
    public static final String EXTRA_LIST_NAME = "list_name";

    @BindView(R.id.ge)
    public AutoCompleteTextView newNameInput;
    @BindView(R.id.il)
    public TextView noContent;
    @BindView(R.id.h8)
    public TextView numNames;
    @BindView(R.id.gy)
    public ImageView plus;
    @BindDrawable(R.drawable.d1)
    public Drawable lineDivider;

    /**
     * Starts empty and is filled in onCreate; itemMap, names and totalCount change together, in
     * addToCart.
     */
    public Cart cart = new Cart(new LinkedHashMap<>(), new ArrayList<>(), 0, null);
    public String listName;
    public SharedPreferences lists;
    public ArrayAdapter<String> adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sw_edit);
        ButterKnife.bind(this);
        lists = getSharedPreferences(LISTS, MODE_PRIVATE);
        listName = getIntent().getStringExtra(EXTRA_LIST_NAME);
        if (listName == null) {
            // Nothing is written under this name until the first name is added, because only
            // onTextSpoken writes.
            listName = DateFormat.getDateTimeInstance().format(new Date());
        }
        setTitle(listName);
        // A missing list reads as "", whose split gives one empty element that is skipped; each
        // stored line is added again, so a line stored twice counts twice.
        for (String name : lists.getString(listName, "").split("\n")) {
            if (!name.isEmpty()) addToCart(name);
        }
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        ListView names = findViewById(android.R.id.list);
        names.setDivider(lineDivider);
        names.setAdapter(adapter);
        plus.setOnClickListener(v -> {
            // Typed text goes the same way as spoken text once it is normalized; the box is
            // cleared even when nothing was added.
            onTextSpoken(TextNormalizer.normalize(newNameInput.getText().toString()));
            newNameInput.setText("");
        });
        showNames();
    }

    @OnClick(R.id.h2)
    public void addNameWithVoice() {
        new SpeechToTextManager(this, this).show();
    }

    /** Adds a typed or spoken name and saves the list; empty text adds nothing. */
    @Override
    public void onTextSpoken(String text) {
        // Returns before saving, so a blank name is never written.
        if (text.isEmpty()) return;
        addToCart(text);
        // The whole list is rewritten on every addition; apply stores it without waiting.
        lists.edit().putString(listName, TextUtils.join("\n", cart.toList())).apply();
        showNames();
    }

    private void addToCart(String name) {
        // Names match exactly, and a name's first appearance fixes its place in names.
        NameDO nameDO = cart.itemMap.get(name);
        if (nameDO == null) {
            cart.itemMap.put(name, new NameDO(name, 1));
            cart.names.add(name);
        } else {
            nameDO.setAmount(nameDO.getAmount() + 1);
        }
        // The total counts every addition, repeats included: adding Ann, Bob, Ann gives two
        // entries and a total of 3.
        cart.totalCount++;
    }

    private void showNames() {
        // The rows are rebuilt from the cart each time, so the order follows names.
        adapter.clear();
        for (int i = 0; i < cart.size(); i++) {
            adapter.add(ShuffledGroups.formatNameWithCount(cart.getItem(i)));
        }
        numNames.setText(String.valueOf(cart.getTotalCount()));
        // The empty hint shows only when the cart has no names.
        noContent.setVisibility(cart.size() == 0 ? View.VISIBLE : View.GONE);
    }
}
