/*
 * Keeps the list as one JSON string under "records" in the "synonym_records" preferences. It
 * converts with DataRepository's shared Gson and WordLibraryRepository's list type.
 */
package com.velbera.wenzhang;

import android.content.Context;
import android.content.SharedPreferences;

import com.velbera.wenzhang.bean.SynonymsLibraryBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** The synonym libraries last used for a replacement, kept for the next start. */
public class RecordCache {
    private static SharedPreferences preferences() {
        return AppContextProvider.getContext().getSharedPreferences("synonym_records", Context.MODE_PRIVATE);
    }

    public static ArrayList<SynonymsLibraryBean> getRecords() {
        // A missing key reads as "[]", which gives an empty list.
        return DataRepository.GSON.fromJson(preferences().getString("records", "[]"), WordLibraryRepository.LIST);
    }

    public static void saveRecords(List<SynonymsLibraryBean> records) {
        // apply updates memory at once and writes to disk in the background.
        preferences().edit().putString("records", DataRepository.GSON.toJson(records, WordLibraryRepository.LIST)).apply();
    }

    public static void remove(Long id) {
        ArrayList<SynonymsLibraryBean> records = getRecords();
        for (Iterator<SynonymsLibraryBean> it = records.iterator(); it.hasNext(); ) {
            // Removes every record with an equal id, not just the first.
            if (it.next().getId().equals(id)) it.remove();
        }
        // The whole list is read, changed and written back in one piece.
        saveRecords(records);
    }
}
