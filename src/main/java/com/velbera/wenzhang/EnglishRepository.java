/*
 * Converts one text into every font of one word table at once. For each font, each char of the
 * text is looked up as a one-char string and replaced by the mapped string, or kept when the font
 * has no entry. The result holds one SpecialWordEntity per font, in the table's iteration order.
 */
package com.velbera.wenzhang;

import com.velbera.wenzhang.entity.SpecialWordEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The 英文 page: every font of its table maps each letter and digit of the text to its char, other
 * characters stay.
 */
public class EnglishRepository {

    /**
     * Shared eager instance; the class keeps no state between calls.
     */
    private static final EnglishRepository INSTANCE = new EnglishRepository();

    public static EnglishRepository getInstance() {
        return INSTANCE;
    }

    /**
     * value is the whole text (null for none, then changedChars is searched), isDelete and
     * changedChars tell the last edit: the characters inserted, or the first one removed.
     */
    public List<SpecialWordEntity> search(String value, boolean isDelete, String changedChars) {
        String text = value == null ? changedChars : value;
        Map<String, Map<String, String>> fonts = DataRepository.wordTable(1);
        List<SpecialWordEntity> result = new ArrayList<>();
        for (Map<String, String> font : fonts.values()) {
            StringBuilder builder = new StringBuilder();
            // For example, with a font mapping "a" to "X" and holding nothing for "!", the text
            // "a!" becomes "X!". An empty text gives one empty entity per font.
            for (char c : text.toCharArray()) {
                String mapped = font.get(String.valueOf(c));
                builder.append(mapped == null ? String.valueOf(c) : mapped);
            }
            result.add(new SpecialWordEntity(builder.toString()));
        }
        return result;
    }
}
