/*
 * Robolectric tests for the phrase tab table and the data repository. replace swaps the rows
 * matching a condition for a new list and leaves other rows alone. Several where conditions must
 * all hold for a row to be returned. fetch reports a failed download to its callback as null.
 */
package com.velbera.wenzhang;

import static com.velbera.wenzhang.bean.PhraseTabBeanDao.Properties.ParentId;
import static com.velbera.wenzhang.bean.PhraseTabBeanDao.Properties.TabName;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.velbera.wenzhang.bean.PhraseTabBean;
import com.velbera.wenzhang.bean.PhraseTabBeanDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {
    private final PhraseTabBeanDao dao = DatabaseHelper.getInstance().getDaoSession().getPhraseTabBeanDao();

    /**
     * Parses through the repository's shared Gson, which reads these unquoted field names
     * leniently; Arrays.asList gives a fixed-size list.
     */
    private static List<PhraseTabBean> tabs(String json) {
        return Arrays.asList(DataRepository.GSON.fromJson(json, PhraseTabBean[].class));
    }

    @Test
    public void queriesMeetEveryConditionAndReplaceKeepsOtherTypes() {
        // The third replace removes both parent-1 rows from the first call and keeps the parent-2
        // row, so only tab c remains under parent 1.
        dao.replace(ParentId.eq(1), tabs("[{tabName:\"a\",parentId:1,data:[\"x\"]},{tabName:\"b\",parentId:1}]"));
        dao.replace(ParentId.eq(2), tabs("[{tabName:\"it's\",parentId:2,data:[\"y\"]}]"));
        dao.replace(ParentId.eq(1), tabs("[{tabName:\"c\",parentId:1}]"));

        List<PhraseTabBean> ones = dao.queryBuilder().where(ParentId.eq(1)).list();
        assertEquals(1, ones.size());
        assertEquals("c", ones.get(0).getTabName());
        // The apostrophe in it's checks that a tab name containing one is still matched exactly.
        // The second query pairs that name with the wrong parent and must find nothing.
        assertEquals("y", dao.queryBuilder().where(ParentId.eq(2), TabName.eq("it's")).unique().getData().get(0));
        assertNull(dao.queryBuilder().where(ParentId.eq(1), TabName.eq("it's")).unique());
    }

    @Test
    public void fetchPassesNullWhenTheServerIsDown() {
        List<Integer> done = new ArrayList<>();
        // No server is started in this test, so the fetch fails; await idles the main looper until
        // the callback has run once.
        DataRepository.fetch(done::add);
        Screens.await(() -> !done.isEmpty());
        assertNull(done.get(0));
    }
}
