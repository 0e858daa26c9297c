/*
 * Keeps a cart as a map from name to NameDO, a list of names that fixes display order, and a
 * running total of amounts. Positions index the names list. removeAt and removeItem lower or drop
 * an entry and adjust totalCount to match. toList expands each name by its amount.
 */
package com.velbera.wenzhang;

import com.wz.sw.models.NameDO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Cart {

    public Map<String ,NameDO> itemMap;

    public List<String> names;

    public int totalCount;

    public Cart(Map<String ,NameDO> itemMap, List<String> names, int totalCount,List<String> times) {
        this.itemMap = itemMap;
        this.names = names;
        this.totalCount = totalCount;
    }

    public void removeAt(final int position) {
        // Passes the entry's whole amount, so the entry is always dropped; a position outside
        // names throws from List.get.
        final String name = names.get(position);
        removeItem(name,itemMap.get(name).getAmount());
    }

    /**
     * 转成原始的数据列表
     * @return
     */
    public List<String> toList() {
        List<String> items = new ArrayList<>();
        // Example: names [a, b] with amounts a=2, b=1 gives [a, a, b].
        for(String name : names) {
            final int amount = itemMap.get(name).getAmount();
            for(int i = 0; i < amount; i++) {
                items.add(name);
            }
        }
        return items;
    }

    /**
     * 当前位置的item
     * @param position
     * @return
     */
    public NameDO getItem(int position) {
        return itemMap.get(names.get(position));
    }
    public int size() {
        return names.size();
    }
    public int getTotalCount() {
        return totalCount;
    }
    public final void removeItem(String name, int amount) {
        // A name not in the map leaves everything unchanged.
        if(itemMap.containsKey(name)) {
            final int oldAmount = itemMap.get(name).getAmount();
            final int newAmount = oldAmount - amount;
            // If more is removed than is held, the total drops only by what was held. Example:
            // amount 3, remove 5: the entry goes and the total falls by 3.
            if(newAmount <= 0) {
                itemMap.remove(name);
                names.remove(name);
                totalCount -= oldAmount;
            } else {
                itemMap.get(name).setAmount(newAmount);
                totalCount -= amount;
            }
        }
    }



}
