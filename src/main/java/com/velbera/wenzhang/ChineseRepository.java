/*
 * Builds one SpecialWordEntity for each style of page 0's word table, putting the style's left and
 * right parts around every character. The singleton keeps no state and rereads the table on every
 * search.
 */
package com.velbera.wenzhang;

import com.velbera.wenzhang.entity.SpecialWordEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The 中文 page: every style of its table puts its marks (charName left, right) around each character. */
public class ChineseRepository {

    private static final ChineseRepository INSTANCE = new ChineseRepository();

    public static ChineseRepository getInstance() {
        return INSTANCE;
    }

    public List<SpecialWordEntity> search(String text) {
        List<SpecialWordEntity> result = new ArrayList<>();
        for (Map<String, String> style : DataRepository.wordTable(0).values()) {
            StringBuilder builder = new StringBuilder();
            // Steps by code point, so a character stored as a surrogate pair is wrapped as a
            // whole. Example: with left "[" and right "]", "ab" gives "[a][b]". An empty text
            // gives one empty entry per style.
            for (int i = 0; i < text.length(); i = text.offsetByCodePoints(i, 1)) {
                builder.append(DataRepository.part(style, "left")).append(text, i, text.offsetByCodePoints(i, 1))
                        .append(DataRepository.part(style, "right"));
            }
            result.add(new SpecialWordEntity(builder.toString()));
        }
        return result;
    }
}
