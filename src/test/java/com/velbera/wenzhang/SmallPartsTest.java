package com.velbera.wenzhang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import android.graphics.PixelFormat;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import androidx.camera.core.internal.TargetConfig;

import com.wz.sw.models.NameDO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class SmallPartsTest {

    private static Cart cart(Object... nameAmounts) {
        Map<String, NameDO> items = new HashMap<>();
        List<String> names = new ArrayList<>();
        int total = 0;
        for (int i = 0; i < nameAmounts.length; i += 2) {
            items.put((String) nameAmounts[i], new NameDO((String) nameAmounts[i], (Integer) nameAmounts[i + 1]));
            names.add((String) nameAmounts[i]);
            total += (Integer) nameAmounts[i + 1];
        }
        return new Cart(items, names, total, null);
    }

    @Test
    public void cartListsRemovesAndCounts() {
        Cart cart = cart("a", 2, "b", 1, "c", 3);
        assertEquals(Arrays.asList("a", "a", "b", "c", "c", "c"), cart.toList());
        cart.removeItem("c", 1);
        assertEquals(2, cart.getItem(2).getAmount());
        cart.removeItem("c", 5); // more than held: only the 2 held leave
        cart.removeAt(0);
        cart.removeItem("x", 1);
        assertEquals(1, cart.size());
        assertEquals(1, cart.getTotalCount());
        assertEquals("b", cart.getItem(0).getName());
    }

    @Test
    public void distributeDealsCopiesRoundRobinWithinTheLimit() {
        List<List<String>> groups = ShuffledGroups.distribute(cart("a", 3, "b", 2), 2, 2);
        assertEquals(2, groups.size());
        assertEquals(2, groups.get(0).size());
        assertEquals(2, groups.get(1).size());
        List<String> dealt = new ArrayList<>(groups.get(0));
        dealt.addAll(groups.get(1));
        dealt.removeAll(Arrays.asList("a", "b"));
        assertEquals(0, dealt.size());
        List<List<String>> roomy = ShuffledGroups.distribute(cart("a", 3, "b", 2), 4, 2);
        assertEquals(3, roomy.get(0).size());
        assertEquals(2, roomy.get(1).size());
        assertEquals(1, ShuffledGroups.distribute(cart("a", 1), 3, 2).size());
        assertEquals(0, ShuffledGroups.distribute(cart("a", 1), 0, 2).size());
        assertEquals("a (3)", ShuffledGroups.formatNameWithCount(new NameDO("a", 3)));
        assertEquals("b", ShuffledGroups.formatNameWithCount(new NameDO("b", 1)));
    }

    @Test
    public void tintHelperTintsACopyNotTheOriginal() {
        ColorDrawable original = new ColorDrawable(0xFF00AA00);
        Drawable tinted = DarkenTintHelper.applyShadowTint(original);
        assertNotSame(original, tinted);
        assertEquals(PixelFormat.TRANSLUCENT, tinted.getOpacity());
        original.setState(new int[]{android.R.attr.state_pressed});
        assertEquals(PixelFormat.OPAQUE, original.getOpacity());
        assertEquals(PixelFormat.OPAQUE, original.getConstantState().newDrawable().getOpacity());
    }

    @Test
    public void targetConfigReadersGiveTheOptionOrTheFallback() {
        TargetConfig<Object> config = new TargetConfig<>();
        assertEquals(String.class, TargetConfigDefaults.getTargetClass(config, String.class));
        assertEquals("none", TargetConfigDefaults.getTargetName(config, "none"));
        config.insertOption(TargetConfig.OPTION_TARGET_CLASS, Integer.class);
        config.insertOption(TargetConfig.OPTION_TARGET_NAME, "preview");
        assertEquals(Integer.class, TargetConfigDefaults.getTargetClass(config));
        assertEquals("preview", TargetConfigDefaults.getTargetName(config, "none"));
        assertEquals("preview", TargetConfigDefaults.getTargetName(config));
    }
}
