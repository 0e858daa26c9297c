/*
 * Robolectric tests for small helpers: a cart of named amounts, a helper that deals cart items
 * into groups, a drawable tint helper, CameraX target config readers with fallbacks, an XML parser
 * wrapper, and two visitor types.
 */
package com.velbera.wenzhang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.graphics.PixelFormat;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import androidx.camera.core.internal.TargetConfig;

import com.hp.hpl.sparta.Document;
import com.wz.sw.models.NameDO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class SmallPartsTest {

    /**
     * Pairs one-letter names with amounts by position. For example, cart("abc", 2, 1, 3) holds
     * a×2, b×1 and c×3, with a total of 6 and the name order a, b, c; names needs at least one
     * character per amount.
     */
    private static Cart cart(String names, int... amounts) {
        Map<String, NameDO> items = new HashMap<>();
        int total = 0;
        for (int i = 0; i < amounts.length; i++) {
            items.put(names.substring(i, i + 1), new NameDO(names.substring(i, i + 1), amounts[i]));
            total += amounts[i];
        }
        return new Cart(items, new ArrayList<>(Arrays.asList(names.split(""))), total, null);
    }

    @Test
    public void cartListsRemovesAndCounts() {
        Cart cart = cart("abc", 2, 1, 3);
        // toList repeats each name by its amount, in name order.
        assertEquals(Arrays.asList("a", "a", "b", "c", "c", "c"), cart.toList());
        // Removing one c leaves 2; index 2 refers to c in the name order.
        cart.removeItem("c", 1);
        assertEquals(2, cart.getItem(2).getAmount());
        cart.removeItem("c", 5); // more than held: only the 2 held leave
        // removeAt(0) drops the whole a entry, and removing the unknown name x changes nothing, so
        // only one b remains.
        cart.removeAt(0);
        cart.removeItem("x", 1);
        assertEquals(Arrays.asList("b"), cart.toList());
        assertEquals(1, cart.getTotalCount());
    }

    @Test
    public void distributeDealsCopiesRoundRobinWithinTheLimit() {
        // Five copies (a×3, b×2) dealt with arguments 2 and 2 give two groups of two. Merging them
        // and removing every a and b leaves nothing, so the groups hold only those names.
        List<List<String>> groups = ShuffledGroups.distribute(cart("ab", 3, 2), 2, 2);
        assertEquals(Arrays.asList(2, 2), Arrays.asList(groups.get(0).size(), groups.get(1).size()));
        groups.get(0).addAll(groups.get(1));
        groups.get(0).removeAll(Arrays.asList("a", "b"));
        assertEquals(0, groups.get(0).size());
        // A single copy gives one group even when the first number is 3, and a first number of 0
        // gives no groups.
        assertEquals(1, ShuffledGroups.distribute(cart("a", 1), 3, 2).size());
        assertEquals(0, ShuffledGroups.distribute(cart("a", 1), 0, 2).size());
        // An amount of 3 is shown as a suffix in parentheses, while an amount of 1 prints the bare
        // name.
        assertEquals("a (3)", ShuffledGroups.formatNameWithCount(new NameDO("a", 3)));
        assertEquals("b", ShuffledGroups.formatNameWithCount(new NameDO("b", 1)));
    }

    @Test
    public void tintHelperTintsACopyNotTheOriginal() {
        // The tinted result is translucent, while the original stays opaque even when pressed and
        // even as a drawable made from its constant state, so the tint did not reach the original
        // or its shared state.
        ColorDrawable original = new ColorDrawable(0xFF00AA00);
        Drawable tinted = DarkenTintHelper.applyShadowTint(original);
        assertEquals(PixelFormat.TRANSLUCENT, tinted.getOpacity());
        original.setState(new int[]{android.R.attr.state_pressed});
        assertEquals(PixelFormat.OPAQUE, original.getOpacity());
        assertEquals(PixelFormat.OPAQUE, original.getConstantState().newDrawable().getOpacity());
    }

    @Test
    public void targetConfigReadersGiveTheOptionOrTheFallback() {
        TargetConfig<Object> config = new TargetConfig<>();
        // On an empty config the two-argument readers return the fallback they are given; once the
        // options are inserted, the one-argument readers return those values.
        assertEquals(String.class, TargetConfigDefaults.getTargetClass(config, String.class));
        assertEquals("none", TargetConfigDefaults.getTargetName(config, "none"));
        config.insertOption(TargetConfig.OPTION_TARGET_CLASS, Integer.class);
        config.insertOption(TargetConfig.OPTION_TARGET_NAME, "preview");
        assertEquals(Integer.class, TargetConfigDefaults.getTargetClass(config));
        assertEquals("preview", TargetConfigDefaults.getTargetName(config));
    }

    @Test
    public void parseGivesTheRootElementAndItsText() throws Exception {
        // The &amp; entity checks that text is decoded, and the empty second item checks that an
        // element with no text is still counted.
        byte[] xml = "<?xml version=\"1.0\"?><list><item id=\"1\">one &amp; two</item><item/></list>"
                .getBytes(StandardCharsets.UTF_8);
        Document document = XmlParserUtil.parse("mem", new ByteArrayInputStream(xml));
        assertEquals("list", document.getDocumentElement().getTagName());
        assertEquals("one & two", document.xpathSelectString("/list/item[@id='1']/text()"));
        assertEquals(2, Collections.list(document.xpathSelectElements("/list/item")).size());
    }

    @Test
    public void visitorsReachTheMatchingVisitAndTheOperatorPrintsByFormat() throws Exception {
        Object[] seen = new Object[2];
        // new String makes distinct String objects, so the later assertSame shows that equal text
        // gives back one shared value object.
        EncodedString value = new EncodedString(new String("v"));
        // Each accept hands the visitor the node itself, which the assertSame checks below
        // confirm.
        value.accept(node -> seen[0] = node);
        LessThanOperator less = new LessThanOperator("a", 3);
        less.accept(operator -> seen[1] = operator);
        assertSame(value, seen[0]);
        assertSame(less, seen[1]);
        assertSame(value.getValue(), new EncodedString(new String("v")).getValue());
        // toString prints the field, the operator and the value with no spaces between them.
        assertEquals("a<3", less.toString());
    }
}
