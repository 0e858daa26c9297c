package com.velbera.wenzhang;

import android.os.Handler;
import android.os.Looper;

import com.baidus.wz.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velbera.wenzhang.bean.PhraseTabBeanDao;
import com.velbera.wenzhang.bean.SentenceTabJsonBeanDao;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Fetches the app's JSON data from its data server (R.string.data_server_url) off the main thread and
 * reports to the caller's observer on the main thread.
 */
public class DataRepository {

    public static final Gson GSON = new Gson();

    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** The body of path on the data server, e.g. "word/chinese.json". */
    static String read(String path) throws IOException {
        String base = AppContextProvider.getContext().getString(R.string.data_server_url);
        HttpURLConnection connection = (HttpURLConnection) new URL(base + path).openConnection();
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(10000);
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toString(StandardCharsets.UTF_8.name());
        } finally {
            connection.disconnect();
        }
    }

    /** Runs work off the main thread. */
    static void background(Runnable work) {
        EXECUTOR.execute(work);
    }

    /** Hands value to receiver on the main thread. */
    static <T> void deliver(java.util.function.Consumer<T> receiver, T value) {
        MAIN.post(() -> receiver.accept(value));
    }

    // Synonym libraries of WordsReplaceActivity (issue F): downloads the server's, read only.
    public static void loadData(ResultObserver<Boolean> observer) {
        background(() -> {
            boolean loaded = false;
            try {
                java.util.List<com.velbera.wenzhang.bean.SynonymsLibraryBean> libraries =
                        GSON.fromJson(read("synonym/libraries.json"), WordLibraryRepository.LIST);
                WordLibraryRepository.getInstance().saveServerLibraries(libraries);
                loaded = !libraries.isEmpty();
            } catch (Exception ignored) {
            }
            deliver(observer::onNext, loaded);
        });
    }

    // Sensitive-word check (SensitiveCheckActivity): the word groups.

    private static final String SENSITIVE_GROUPS = "sensitive_groups";

    /** The word groups CacheManager keeps, else the data server's, then kept for a week; null on failure. */
    public static void loadSensitiveGroups(
            ResultObserver<java.util.List<com.velbera.wenzhang.bean.SensitiveGroupBean>> observer) {
        background(() -> {
            CacheManager cache = CacheManager.getInstance(AppContextProvider.getContext());
            com.velbera.wenzhang.bean.SensitiveGroupBean[] groups =
                    (com.velbera.wenzhang.bean.SensitiveGroupBean[]) cache.get(SENSITIVE_GROUPS);
            if (groups == null) {
                try {
                    groups = GSON.fromJson(read("sensitive/groups.json"), com.velbera.wenzhang.bean.SensitiveGroupBean[].class);
                    if (groups != null) cache.put(SENSITIVE_GROUPS, groups, 7 * 24 * 3600);
                } catch (IOException | RuntimeException e) {
                    groups = null;
                }
            }
            deliver(observer::onNext, groups == null ? null : java.util.Arrays.asList(groups));
        });
    }

    // Phrases and sentences (issue E): the tab lists, from the data server into the database.

    /** Downloads the phrase tabs of class types 0-3; passes each type done, or null on failure. */
    public static void fetch(Consumer<Integer> receiver) {
        fetchTabs("phrase/", DatabaseHelper.getInstance().getDaoSession().getPhraseTabBeanDao(),
                PhraseTabBeanDao.Properties.ParentId, receiver, 0, 1, 2, 3);
    }

    /** Downloads the sentence tabs of one screen type; passes the type, or null on failure. */
    public static void fetchSentences(int type, Consumer<Integer> receiver) {
        fetchTabs("sentence/", DatabaseHelper.getInstance().getDaoSession().getSentenceTabJsonBeanDao(),
                SentenceTabJsonBeanDao.Properties.Type, receiver, type);
    }

    // Each type's list (<area><type>.json) replaces that type's rows; the first failure ends the run.
    private static <T> void fetchTabs(String area, AbstractDao<T> dao, Property key, Consumer<Integer> receiver, int... types) {
        background(() -> {
            for (int type : types) {
                Integer done = null;
                try {
                    List<T> tabs = GSON.fromJson(read(area + type + ".json"),
                            TypeToken.getParameterized(List.class, dao.getType()).getType());
                    dao.replace(key.eq(type), tabs);
                    done = type;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                deliver(value -> {
                    try {
                        receiver.accept(value);
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                }, done);
                if (done == null) {
                    return;
                }
            }
        });
    }
}
