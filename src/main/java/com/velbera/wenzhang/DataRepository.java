package com.velbera.wenzhang;

import android.os.Handler;
import android.os.Looper;

import com.ai.writing.bean.AIWritingTemplateBean;
import com.ai.writing.bean.AIWritingTemplateListBean;
import com.baidus.wz.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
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

    // Writing robot (写作机器人, 文章生成器): the template list and the templates.

    /** Keeps the template list under KEY_AI_WRITING_TEMPLATE_LIST for a day; reports its size, or null. */
    public static void fetchTemplates(ResultObserver<Integer> observer) {
        background(() -> {
            Integer result = null;
            try {
                ArrayList<AIWritingTemplateListBean> list = GSON.fromJson(read("writing/list.json"),
                        new TypeToken<ArrayList<AIWritingTemplateListBean>>() {}.getType());
                CacheManager.getInstance(AppContextProvider.getContext()).put("KEY_AI_WRITING_TEMPLATE_LIST", list, 24 * 3600);
                result = list.size();
            } catch (Exception e) {
                Logger.e("DataRepository", StringUtil.stackTraceOf(e));
            }
            deliver(observer::onNext, result);
        });
    }

    /** Keeps the template for a week where CacheManager.readTemplate(templateFile) reads it; reports its key count, or null. */
    public static void download(String templateFile, ResultObserver<Integer> observer) {
        background(() -> {
            Integer result = null;
            try {
                AIWritingTemplateBean template = GSON.fromJson(read("writing/" + templateFile), AIWritingTemplateBean.class);
                CacheManager.getInstance(AppContextProvider.getContext()).put(templateFile, template, 7 * 24 * 3600);
                result = template.getReplace().size();
            } catch (Exception e) {
                Logger.e("DataRepository", StringUtil.stackTraceOf(e));
            }
            deliver(observer::onNext, result);
        });
    }
}
