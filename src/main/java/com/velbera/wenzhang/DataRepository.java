/*
 * Runs network work for several screens one task at a time on a single background thread. read
 * fetches a path relative to the data server URL as UTF-8 text. The fetch methods parse it with
 * the shared Gson and store it in CacheManager, the app's files, WordLibraryRepository or the
 * database; deliver then posts the outcome through the main-thread Handler. Failures are caught
 * inside each task and reported as null or false rather than thrown. wordTable reads word tables
 * back synchronously, preferring the downloaded copy over the bundled asset.
 */
package com.velbera.wenzhang;

import android.os.Handler;
import android.os.Looper;

import com.ai.writing.bean.AIWritingTemplateBean;
import com.ai.writing.bean.AIWritingTemplateListBean;
import com.baidus.wz.R;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velbera.wenzhang.bean.PhraseTabBeanDao;
import com.velbera.wenzhang.bean.SentenceTabJsonBeanDao;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Fetches the app's JSON data from its data server (R.string.data_server_url) off the main thread and
 * reports to the caller's observer on the main thread.
 */
public class DataRepository {

    public static final Gson GSON = new Gson();

    /**
     * With a single thread, tasks run in submission order and never overlap, so a load and a fetch
     * queued together run one after the other.
     */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    /**
     * Bound to the main looper, so everything posted through deliver runs on the UI thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** The body of path on the data server, e.g. "word/chinese.json". */
    static String read(String path) throws IOException {
        // The base is joined as it is, so it must end with a slash for paths such as
        // "writing/list.json" to resolve.
        String base = AppContextProvider.getContext().getString(R.string.data_server_url);
        HttpURLConnection connection = (HttpURLConnection) new URL(base + path).openConnection();
        // Allows five seconds to connect and ten seconds between reads. A timeout reaches the
        // caller as an IOException.
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(10000);
        // getInputStream throws for HTTP error statuses, so a 404 reaches the caller as an
        // IOException rather than as an error-page body.
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            // The body is decoded only after all bytes are in, so a multibyte character split
            // across two buffers stays intact.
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

    // Writing robot (写作机器人, 文章生成器): the template list and the templates.

    /** Keeps the template list under KEY_AI_WRITING_TEMPLATE_LIST for a day; reports its size, or null. */
    public static void fetchTemplates(ResultObserver<Integer> observer) {
        background(() -> {
            // Stays null on any failure, including a null list from an empty body, where
            // list.size() throws and the exception is caught.
            Integer result = null;
            try {
                ArrayList<AIWritingTemplateListBean> list = GSON.fromJson(read("writing/list.json"),
                        new TypeToken<ArrayList<AIWritingTemplateListBean>>() {}.getType());
                // 24 * 3600 seconds is one day; put takes seconds.
                CacheManager.getInstance(AppContextProvider.getContext()).put("KEY_AI_WRITING_TEMPLATE_LIST", list, 24 * 3600);
                result = list.size();
            } catch (Exception e) {
                Logger.e("DataRepository", StringUtil.stackTraceOf(e));
            }
            // Posted whether or not the fetch worked, so the observer always gets exactly one
            // onNext.
            deliver(observer::onNext, result);
        });
    }

    /** Keeps the template for a week where CacheManager.readTemplate(templateFile) reads it; reports its key count, or null. */
    public static void download(String templateFile, ResultObserver<Integer> observer) {
        background(() -> {
            Integer result = null;
            try {
                // templateFile names the file under writing/ on the server and is also the cache
                // key, which is why CacheManager.readTemplate(templateFile) finds it.
                AIWritingTemplateBean template = GSON.fromJson(read("writing/" + templateFile), AIWritingTemplateBean.class);
                CacheManager.getInstance(AppContextProvider.getContext()).put(templateFile, template, 7 * 24 * 3600);
                result = template.getReplace().size();
            } catch (Exception e) {
                Logger.e("DataRepository", StringUtil.stackTraceOf(e));
            }
            deliver(observer::onNext, result);
        });
    }

    // Synonym libraries of WordsReplaceActivity: downloads the server's, read only.
    public static void loadData(ResultObserver<Boolean> observer) {
        background(() -> {
            boolean loaded = false;
            try {
                java.util.List<com.velbera.wenzhang.bean.SynonymsLibraryBean> libraries =
                        GSON.fromJson(read("synonym/libraries.json"), WordLibraryRepository.LIST);
                WordLibraryRepository.getInstance().saveServerLibraries(libraries);
                // An empty server list is still saved but counts as not loaded. Any exception
                // leaves loaded false.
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
            // The cache is tried first; an expired or unreadable entry comes back null and leads
            // to a download.
            com.velbera.wenzhang.bean.SensitiveGroupBean[] groups =
                    (com.velbera.wenzhang.bean.SensitiveGroupBean[]) cache.get(SENSITIVE_GROUPS);
            if (groups == null) {
                try {
                    // A reply of JSON null gives null groups, which are not cached and are
                    // reported as null.
                    groups = GSON.fromJson(read("sensitive/groups.json"), com.velbera.wenzhang.bean.SensitiveGroupBean[].class);
                    if (groups != null) cache.put(SENSITIVE_GROUPS, groups, 7 * 24 * 3600);
                } catch (IOException | RuntimeException e) {
                    groups = null;
                }
            }
            // Passed on as a fixed-size list over the array.
            deliver(observer::onNext, groups == null ? null : java.util.Arrays.asList(groups));
        });
    }

    // Special-font words (WordDataFragment): the char tables of the pages 0 中文, 1 英文 and 2 个性,
    // {charName, charValue, fontName, fontNameId} records as DataAddedActivity writes them. They ship
    // as assets; load() stores the data server's copies in the app's files, which are read first.
    private static final String[] WORD_TABLES = {"word/chinese.json", "word/english.json", "word/decoration.json"};

    /** Downloads and stores the table of each page, passing its position, or null on a failure. */
    public static void load(ResultObserver<Integer> observer) {
        background(() -> {
            // Pages are handled in the order 0, 1, 2, and each success reports its index. An
            // observer therefore sees 0, 1, 2, or the finished indices followed by one null.
            for (int page = 0; page < WORD_TABLES.length; page++) {
                try {
                    String json = read(WORD_TABLES[page]);
                    // Parsed only as a check, so a malformed table throws before it can overwrite
                    // the stored copy, and wordTable keeps using the previous file or the asset.
                    parseTable(json);
                    if (!FileIOUtils.writeFileFromString(wordFile(page), json)) {
                        throw new IOException("not stored: " + WORD_TABLES[page]);
                    }
                } catch (Exception e) {
                    deliver(observer::onNext, null);
                    // Ends the task at the first failure, so later pages are not tried in this
                    // run.
                    return;
                }
                deliver(observer::onNext, page);
            }
        });
    }

    /** The fonts (styles) of a page's table in order, each mapping charName to charValue. */
    static Map<String, Map<String, String>> wordTable(int page) {
        // When no downloaded file can be read this gives null, and the bundled asset at the same
        // path is parsed instead.
        String json = FileIOUtils.readFile2String(wordFile(page));
        return parseTable(json != null ? json : ResourceUtils.readAssets2String(WORD_TABLES[page]));
    }

    /** A style's charValue for charName, "" when it has none. */
    static String part(Map<String, String> style, String charName) {
        String value = style.get(charName);
        // An absent charName adds nothing, so a style without "right" only puts its left part.
        return value == null ? "" : value;
    }

    private static File wordFile(int page) {
        return new File(AppContextProvider.getContext().getFilesDir(), WORD_TABLES[page]);
    }

    private static Map<String, Map<String, String>> parseTable(String json) {
        List<Map<String, String>> records = GSON.fromJson(json, new TypeToken<List<Map<String, String>>>() {}.getType());
        Map<String, Map<String, String>> fonts = new LinkedHashMap<>();
        // Records are grouped by fontNameId in first-seen order, so styles keep the table's order.
        // Example: {fontNameId 1, charName left, charValue ‹} and {1, right, ›} give one style
        // {left=‹, right=›}.
        for (Map<String, String> record : records) {
            if (!fonts.containsKey(record.get("fontNameId"))) {
                fonts.put(record.get("fontNameId"), new HashMap<>());
            }
            // A later record with the same fontNameId and charName replaces the earlier value.
            fonts.get(record.get("fontNameId")).put(record.get("charName"), record.get("charValue"));
        }
        return fonts;
    }

    // Phrases and sentences: the tab lists, from the data server into the database.

    /** Downloads the phrase tabs of class types 0-3; passes each type done, or null on failure. */
    public static void fetch(Consumer<Integer> receiver) {
        // Types 0 to 3 are fetched in one task, from phrase/0.json to phrase/3.json, with ParentId
        // as the key column.
        fetchTabs("phrase/", DatabaseHelper.getInstance().getDaoSession().getPhraseTabBeanDao(),
                PhraseTabBeanDao.Properties.ParentId, receiver, 0, 1, 2, 3);
    }

    /** Downloads the sentence tabs of one screen type; passes the type, or null on failure. */
    public static void fetchSentences(int type, Consumer<Integer> receiver) {
        // Fetches one type only, from sentence/<type>.json, with Type as the key column.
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
                // The receiver's accept may throw a checked Exception, so it is rethrown unchecked
                // on the main thread.
                deliver(value -> {
                    try {
                        receiver.accept(value);
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                }, done);
                // The failed type's null has already been posted, so the receiver gets every
                // finished type followed by one null.
                if (done == null) {
                    return;
                }
            }
        });
    }
}
