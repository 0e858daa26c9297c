/*
 * A process-wide singleton that stores every synonym library as one JSON array in the app's files
 * directory. It rereads that file on every call and keeps nothing in memory. Each change reads the
 * whole list, edits it and writes it back, inside synchronized methods, so writers on this
 * instance cannot interleave. replaceWords builds a map from each word to the next word of its
 * group, drawn from the chosen libraries, and rewrites text by greedy longest match.
 */
package com.velbera.wenzhang;

import com.google.gson.reflect.TypeToken;
import com.velbera.wenzhang.bean.SynonymsLibraryBean;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The synonym libraries, kept in one file of the app: the server's (read only) and the user's own.
 */
public class WordLibraryRepository {
    /**
     * The Gson type token for the list, shared so that reads and writes use the same generic type.
     */
    static final Type LIST = new TypeToken<ArrayList<SynonymsLibraryBean>>() {
    }.getType();
    private static final WordLibraryRepository INSTANCE = new WordLibraryRepository();

    public static WordLibraryRepository getInstance() {
        return INSTANCE;
    }

    /**
     * A new File object on every call, always pointing to the same path in internal storage.
     */
    private File file() {
        return new File(AppContextProvider.getContext().getFilesDir(), "synonym_libraries.json");
    }

    public synchronized List<SynonymsLibraryBean> getAll() {
        List<SynonymsLibraryBean> list = null;
        // A missing file, an IOException while reading, or a JSON null all give an empty, mutable
        // ArrayList.
        if (file().isFile()) {
            try (Reader reader = new InputStreamReader(new FileInputStream(file()), StandardCharsets.UTF_8)) {
                list = DataRepository.GSON.fromJson(reader, LIST);
            } catch (IOException ignored) {
            }
        }
        return list == null ? new ArrayList<>() : list;
    }

    /** The libraries to tick, then the entry that adds one. */
    public List<SynonymsLibraryBean> getWords() {
        List<SynonymsLibraryBean> list = getAll();
        // The extra entry, built from -1 values and an empty group list, exists only in this
        // returned list and is never written to the file.
        list.add(new SynonymsLibraryBean(-1L, -1, "添加词库", false, new ArrayList<>()));
        return list;
    }

    /**
     * Reads and parses the whole file just to test whether it is empty.
     */
    public boolean hasWords() {
        return !getAll().isEmpty();
    }

    public synchronized boolean delete(SynonymsLibraryBean bean) {
        List<SynonymsLibraryBean> list = getAll();
        // remove, indexOf and contains all rely on SynonymsLibraryBean.equals, so that method
        // decides which stored entry matches.
        boolean removed = list.remove(bean);
        // The file is rewritten even when nothing was removed.
        write(list);
        return removed;
    }

    /** Adds the library, or replaces the one with its id. */
    public synchronized void save(SynonymsLibraryBean bean) {
        List<SynonymsLibraryBean> list = getAll();
        int index = list.indexOf(bean);
        if (index >= 0) {
            list.set(index, bean);
        } else {
            list.add(bean);
        }
        write(list);
    }

    /** Puts the downloaded libraries in place of the server's earlier ones; the user's stay. */
    public synchronized void saveServerLibraries(List<SynonymsLibraryBean> libraries) {
        List<SynonymsLibraryBean> list = getAll();
        for (Iterator<SynonymsLibraryBean> it = list.iterator(); it.hasNext(); ) {
            // Entries whose isEditable is false count as the server's and are dropped; editable
            // ones are kept.
            if (!it.next().isEditable()) it.remove();
        }
        // The new server libraries go first, ahead of the user's, in the order given.
        list.addAll(0, libraries);
        write(list);
    }

    private void write(List<SynonymsLibraryBean> list) {
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file()), StandardCharsets.UTF_8)) {
            DataRepository.GSON.toJson(list, LIST, writer);
        } catch (IOException e) {
            // A write failure surfaces as an unchecked exception, whereas a read failure is
            // swallowed.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Each word of a selected library's group found in the text becomes the next word of that group
     * (the last becomes the first); the longest word found at a place wins.
     */
    public String replaceWords(List<SynonymsLibraryBean> selected, String text) {
        // next maps each word to its replacement; longest is the length of the longest key and
        // caps how far a match is tried.
        Map<String, String> next = new HashMap<>();
        int longest = 0;
        for (SynonymsLibraryBean library : getAll()) {
            // Only the stored copy of each selected library is used, so its groups come from the
            // file, not from the caller's bean.
            if (!selected.contains(library)) continue;
            for (String group : library.getGroups()) {
                // Splits on runs of whitespace and ASCII or full-width commas; e.g. "big,
                // large，huge" gives big→large, large→huge and huge→big.
                String[] words = group.trim().split("[\\s,，]+");
                // A lone word has no partner and is skipped.
                if (words.length < 2) continue;
                for (int i = 0; i < words.length; i++) {
                    // A word that appears in several groups keeps the mapping from the last group
                    // read.
                    next.put(words[i], words[(i + 1) % words.length]);
                    longest = Math.max(longest, words[i].length());
                }
            }
        }
        StringBuilder out = new StringBuilder();
        int i = 0;
        while (i < text.length()) {
            // Tries the longest possible key first and shrinks it, so the longest known word at
            // this position wins; e.g. with keys "ab" and "abc", "abcd" replaces "abc" and then
            // copies "d". With no keys, longest is 0 and the text is copied unchanged.
            int length = Math.min(longest, text.length() - i);
            while (length > 0 && !next.containsKey(text.substring(i, i + length))) length--;
            if (length == 0) {
                // No word starts here, so one character is copied. Replaced text is never
                // rescanned, so swaps do not chain.
                out.append(text.charAt(i++));
            } else {
                out.append(next.get(text.substring(i, i + length)));
                i += length;
            }
        }
        return out.toString();
    }
}
