/*
 * Wraps the Umeng analytics and crash SDKs behind static calls that share one gate, the flag on
 * Mtas.IIB.Um. preInit reads the app key and channel from manifest meta-data and pre-initialises
 * the SDK. init does the full setup, sets the flag when every step succeeds, and clears it if any
 * step throws. Every tracking and reporting method checks that flag first, so calls made before a
 * successful init are silently dropped.
 */
package com.velbera.wenzhang;

import android.content.Context;

import com.normedex.sdk.utils.Spu;
import com.normedex.vvv.utils.Mtas;
import com.umeng.analytics.MobclickAgent;
import com.umeng.cconfig.RemoteConfigSettings;
import com.umeng.cconfig.UMRemoteConfig;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.umcrash.UMCrash;

/**
 * <p>
 * 此工具类用于数据收集
 */
public class AnalyticsHelper {

    /**
     * Tag for this class's log output; init also passes it to Spu.isLogEnabled to decide whether
     * the success line is written.
     */
    public static final String logTag = "\u6fe2\u6476\u5cfa\u7fde\u7a41\u53bb\u598b\u522c\u7051\u6979";

    /**
     * Needs no context, unlike the Context-taking track methods; only the init flag is checked.
     */
    public static void trackPageStart(String name) {
        Mtas.IIB mode = Mtas.IIB.Um;
        if (mode.flag)
            MobclickAgent.onPageStart(name);
    }

    public static void init(Context context) {
        // A null argument falls back to the application-wide context, and if that is also null,
        // init does nothing.
        if(context == null) context = AppContextProvider.getContext();

        if(context == null) return;

        //已初始化则退出
        Mtas.IIB mode = Mtas.IIB.Um;
        // The same flag that enables tracking also acts as an already-initialised guard, so
        // repeated calls after success are no-ops.
        if(mode.flag)
            return;

        //判断是否允许运行
        if (!ContextUtil.isAllowed(context)) {
            return;
        }

        //判断是否同意了隐私政策
        if(!Spu.getBoolean(context, Spu.VSpu.agreement.name())) {
            return;
        }

        // Any exception from the SDK setup is caught, so init never throws; the flag is left false
        // and a later call can retry.
        try {
            UMRemoteConfig remoteConfig = UMRemoteConfig.getInstance();
            //开启自动更新模式
            RemoteConfigSettings settings = new RemoteConfigSettings.Builder()
                    .setAutoUpdateModeEnabled(true).build();
            remoteConfig.setConfigSettings(settings);

            // Blank or missing meta-data falls back to the defaults. Only the text before the
            // first "##" is used as the key, so "abc##xyz" gives "abc", and a key without "##" is
            // used whole.
            String umengAppKey = StringUtil.defaultIfBlank(ContextUtil.getMetaData(context, "UMENG_APPKEY"), "YOUR_UMENG_APPKEY");
            String channel = StringUtil.defaultIfBlank(ContextUtil.getMetaData(context, "UMENG_CHANNEL"), "channel_mix");

            //初始化
            UMConfigure.init(context, umengAppKey.split("##")[0],
                    channel, UMConfigure.DEVICE_TYPE_PHONE, "");
            //使用普通统计场景
            MobclickAgent.setScenarioType(context, MobclickAgent.EScenarioType.E_UM_NORMAL);
            //开启未捕获异常的收集
            MobclickAgent.setCatchUncaughtExceptions(true);

            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
            //初始化崩溃统计
            UMCrash.init(AppContextProvider.getContext(), umengAppKey.split("##")[0], channel);

            // Set only after every SDK call above has returned.
            mode.flag = true;//init success flag, not need init
            if(Spu.isLogEnabled(logTag)) {
                Logger.i(logTag, "init is success....");
            }
        } catch (Exception e) {
            Mtas.IIB.Um.flag = false;//init not success flag
            Logger.e(logTag, StringUtil.stackTraceOf(e));
            e.printStackTrace();
        }
    }

    /**
     * Forwards the event id and label; a null context or an uninitialised SDK drops the event
     * without error.
     */
    public static void trackEvent(Context context, String id, String label) {
        if(context == null) return;

        Mtas.IIB mode = Mtas.IIB.Um;
        if(!mode.flag)
            return;

        MobclickAgent.onEvent(context, id, label);
    }

    public static void trackPageEnd(String name) {
        Mtas.IIB mode = Mtas.IIB.Um;
        if(mode.flag)
            MobclickAgent.onPageEnd(name);
    }

    /**
     * Uses the same key and channel derivation as init but skips the allow and agreement checks
     * and leaves the flag untouched, so tracking stays off until init succeeds.
     */
    public static void preInit(Context context) {
        String umengAppKey = StringUtil.defaultIfBlank(ContextUtil.getMetaData(context, "UMENG_APPKEY"), "YOUR_UMENG_APPKEY");
        String channel = StringUtil.defaultIfBlank(ContextUtil.getMetaData(context, "UMENG_CHANNEL"), "channel_mix");
        UMConfigure.preInit(context, umengAppKey.split("##")[0], channel);
    }

    /**
     * The error text is sent only once init has succeeded.
     */
    public static void reportError(Context context, String error) {
        if(context == null) return;

        Mtas.IIB mode = Mtas.IIB.Um;
        if(!mode.flag)
            return;

        MobclickAgent.reportError(context, error);
    }

    /**
     * Guarded like the other calls: nothing is sent without a context and a successful init.
     */
    public static void killProcess(Context context) {
        if(context == null) return;

        Mtas.IIB mode = Mtas.IIB.Um;
        if(!mode.flag)
            return;

        MobclickAgent.onKillProcess(context);
    }

    public static void trackResume(Context context) {
        if(context == null) return;

        Mtas.IIB mode = Mtas.IIB.Um;
        if(!mode.flag)
            return;

        MobclickAgent.onResume(context);
    }

    public static void trackPause(Context context) {
        if(context == null) return;

        Mtas.IIB mode = Mtas.IIB.Um;
        if(!mode.flag)
            return;

        MobclickAgent.onPause(context);
    }
}
