/*
 * Builds one SpecialWordEntity for each style of page 2's word table, putting the style's left and
 * right parts once around the whole text. The table is reread on every search.
 */
package com.velbera.wenzhang;

import com.velbera.wenzhang.entity.SpecialWordEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The 个性 page: every style of its table puts its patterns (charName left, right) around the text. */
public class DecorationRepository {

    private static final DecorationRepository INSTANCE = new DecorationRepository();

    public static DecorationRepository getInstance() {
        return INSTANCE;
    }

    public List<SpecialWordEntity> search(String text) {
        List<SpecialWordEntity> result = new ArrayList<>();
        for (Map<String, String> style : DataRepository.wordTable(2).values()) {
            // Example: with left "★" and right "★", "hi" gives "★hi★". A style with neither part
            // leaves the text unchanged.
            result.add(new SpecialWordEntity(DataRepository.part(style, "left") + text + DataRepository.part(style, "right")));
        }
        return result;
    }
}
