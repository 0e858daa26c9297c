/*
 * Deals a cart's shuffled items round-robin into groups and formats names with a count suffix.
 */
package com.velbera.wenzhang;

import com.wz.sw.models.NameDO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ShuffledGroups {

    public static List<List<String>> distribute(Cart cart, int number, int groupsNumber) {
        List<List<String>> result = new ArrayList<>();
        // Zero groups or zero per-group size yields an empty list.
        if (groupsNumber == 0 || number == 0) {
            return result;
        }
        final List<String> copy = cart.toList();
        // Creates no more groups than there are items.
        for (int i = 0; i < Math.min(copy.size(), groupsNumber); i++) {
            result.add(new ArrayList<>());
        }
        int total = groupsNumber * number;
        Collections.shuffle(copy);
        // Deals until min(size, groupsNumber*number) items are used: 7 items, 3 groups of 2 deals
        // 6, sizes 2, 2, 2.
        for (int i = 0; i < Math.min(copy.size(), total);) {
            for (List<String> g : result) {
                g.add(copy.get(i++));
                if (i >= Math.min(copy.size(), total)) {
                    break;
                }
            }
        }
        return result;
    }

    public static String formatNameWithCount(NameDO nameDO) {
        String name = nameDO.getName();
        int amount = nameDO.getAmount();
        // Only amounts other than 1 get a suffix: "Tea" with 3 becomes "Tea (3)".
        if (amount != 1) {
            name += " (" + amount + ')';
        }
        return name;
    }

}
