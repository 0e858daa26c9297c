package com.velbera.wenzhang;

import static org.junit.Assert.assertEquals;

import com.velbera.wenzhang.bean.SynonymsLibraryBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class WordLibraryRepositoryTest {

    @Test
    public void replaceTakesOnlyTickedLibrariesLongestWordsAndWrapsAround() {
        WordLibraryRepository repository = WordLibraryRepository.getInstance();
        SynonymsLibraryBean ticked = new SynonymsLibraryBean(1L, 0, "a", true, Arrays.asList("好 棒", "好看，美丽"));
        repository.save(ticked);
        repository.save(new SynonymsLibraryBean(2L, 0, "b", true, Collections.singletonList("天空 苍穹")));
        assertEquals("棒美丽好天空", repository.replaceWords(Collections.singletonList(ticked), "好好看棒天空"));
    }
}
