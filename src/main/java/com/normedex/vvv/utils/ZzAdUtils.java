package com.normedex.vvv.utils;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.android.OpenMtaSDK.R;
import com.normedex.sdk.ui.BaseUtils;
import com.velbera.wenzhang.AdManager;
import com.velbera.wenzhang.ContextUtil;
import com.velbera.wenzhang.Logger;
import com.velbera.wenzhang.PageFilter;
import com.velbera.wenzhang.StringUtil;

import java.util.Map;
import java.util.Random;

/**
 * Routes ad requests by VType through on-off switches and per-activity exclusions. AdHandler
 * chains fall back to their next handler on failure.
 */
public class ZzAdUtils {

    public static final String TAG = "ZzAdUtils";

    // Activities, keyed by class name, on which no ad is shown
    public static Map<String, Activity> activityRegistry;

    /**
     * randomChance(180) passes about 18% of calls, and Mtas.allowed makes it pass every time.
     */
    public static boolean isAdAllowed() {
        return randomChance(180) || Mtas.allowed;
    }

    public static String getTag() {
        return TAG;
    }

    public static void showHomeFeed(final Activity activity) {
        AdManager.getInstance().showHomeFeed(activity);
    }

    /**
     * Only a non-null value under the class name counts. A null registry or a null activity means
     * the activity is not registered.
     */
    public static boolean isRegistered(Activity activity) {
        return activity != null && activityRegistry != null
                && activityRegistry.get(activity.getClass().getName()) != null;
    }

    /**
     * Returns -1 except for out and mix, which return showOutAd's code. Registration, readiness
     * and blocking are checked before any type switch.
     */
    public static int showAd(Activity activity, VType type) {
        if (isRegistered(activity)) {
            return -1;
        }
        if (!ContextUtil.isReady()) {
            return -1;
        }
        if (ContextUtil.isBlocked()) {
            return -1;
        }
        int code = -1;
        if (type == VType.hf) {
            showHomeFeed(activity);
        } else if (type == VType.cp) {
            if (AdSwitchUtils.Sws.Cp.flag) {
                loadAd(activity);
            }
        } else if (type == VType.boot_tab) {
            // A boot activity gets only the Boot ad here. Other activities fall through to the tab
            // rules, which also skip tab-excluded and ad-excluded pages.
            if (BaseUtils.isBootActivity(activity) && AdSwitchUtils.Sws.Boot.flag) {
                loadAd(activity);
            } else if (!BaseUtils.isTabExcludedActivity(activity) &&
                    !BaseUtils.isAdExcludedActivity(activity) && AdSwitchUtils.Sws.Tab.flag && isAdAllowed()) {
                loadAd(activity);
            }
        } else if (type == VType.boot) {
            if (BaseUtils.isBootActivity(activity) && AdSwitchUtils.Sws.Boot.flag) {
                loadAd(activity);
            }
        } else if (type == VType.tab) {
            if (AdSwitchUtils.Sws.Tab.flag && isAdAllowed()) {
                loadAd(activity);
            }
        } else if (type == VType.out) {
            if (AdSwitchUtils.Sws.Out.flag) {
                code = showOutAd(activity);
            }
        } else if (type == VType.mix) {
            if (AdSwitchUtils.Sws.Mix.flag) {
                // All three run in this order under the single Mix switch.
                showHomeFeed(activity);
                loadAd(activity);
                code = showOutAd(activity);
            }
        } else if (type == VType.other) {
            if (AdSwitchUtils.Sws.Other.flag) {
                loadAd(activity);
            }
        }
        return code;
    }

    /**
     * nextInt(999) yields 0..998, so base 180 gives 180/999, about 18%. Base 0 or less never
     * passes, and 999 or more always passes.
     */
    public static boolean randomChance(int base) {
        Random random = new Random();
        int ran = random.nextInt(999);
        if (ran < base) {
            return true;
        }
        return false;
    }

    public static int showOutAd(final Activity activity) {
        return AdManager.getInstance().showOutAd(activity);
    }

    public static void loadAd(Activity activity) {
        AdManager.getInstance().loadAd(activity);
    }

    public static enum VType {
        hf, cp, boot_tab, boot, tab, out, mix, other
    }

    /**
     * Does nothing and never throws, so as a next handler it ends a fallback chain quietly.
     */
    public static class EmptyAdHandler extends AdHandler {

        @Override
        public void renderInto(Activity activity, ViewGroup vg, String placement) throws Exception {

        }

        @Override
        public void load(Activity activity, String placement) throws Exception {

        }
    }

    public static abstract class AdHandler {

        // Fallback handler used when this one fails
        public AdHandler next;

        public String name;

        public abstract void renderInto(Activity activity, ViewGroup vg, String placement) throws Exception;
        public abstract void load(Activity activity, String placement) throws Exception;

        /**
         * A null activity or an empty placement returns -1 without any fallback. On an exception,
         * next.showCp runs, but its result is dropped and -1 is returned.
         */
        public final int tryDispatch(Activity activity, String placement) {
            try {
                if (activity != null && !TextUtils.isEmpty(placement)) {
                    return dispatchLoad(activity, placement);
                }
            } catch (Exception e) {
                if (next != null) {
                    next.showCp(activity);
                }
            }
            return -1;
        }

        @Override
        public String toString() {
            // Returned as-is if building the description throws.
            String description = "AbVVV.toString";
            try {
                description = StringUtil.safeString(this)  + "/" + StringUtil.safeString(next)  + "#" + getClass().getSuperclass().getSimpleName();
            } catch (Exception e) {
                Logger.error(getTag(), StringUtil.stackTraceOf(e));
                e.printStackTrace();
            }
            return description;
        }

        /**
         * On failure, next.renderHomeFeed reruns the gate checks and the container lookup for the
         * same activity.
         */
        public final void tryRenderInto(Activity activity, ViewGroup vg, String placement) {
            try {
                if (activity != null && vg != null && !TextUtils.isEmpty(placement)) {
                    renderInto(activity, vg, placement);
                }
            } catch (Exception e) {
                if (next != null) {
                    next.renderHomeFeed(activity);
                }
            }
        }

        /**
         * The default loads and reports -1. This is the only code showCp returns when ECp is on.
         */
        public int dispatchLoad(Activity activity, String placement) throws Exception {
            load(activity, placement);
            return -1;
        }

        /**
         * next.loadCp rechecks the gates before its own tryLoad. If the next chain loops back, a
         * handler that keeps failing retries without end.
         */
        public final void tryLoad(Activity activity, String placement) {
            try {
                if (activity != null && !TextUtils.isEmpty(placement)) {
                    load(activity, placement);
                }
            } catch (Exception e) {
                if (next != null) {
                    next.loadCp(activity);
                }
            }
        }

        /**
         * With ECp on, the dispatch result is returned. Otherwise the ad is only loaded and -1 is
         * returned.
         */
        public int showCp(Activity activity) {
            if (activity == null) {
                return -1;
            }
            if (!ContextUtil.isBlocked() && PageFilter.isAllowed(activity) && AdSwitchUtils.Sws.Cp.flag) {
                if (AdSwitchUtils.Sws.ECp.flag) {
                    return tryDispatch(activity, name);
                }
                tryLoad(activity, name);
            }
            return -1;
        }

        public void renderHomeFeed(Activity activity) {
            if (activity == null) {
                return;
            }
            // Containers are tried in the order llMainV, llSubVV, llMain, and the first one found
            // is used.
            LinearLayout container = activity.findViewById(R.id.llMainV);
            if (container == null) {
                container = activity.findViewById(R.id.llSubVV);
                if (container == null) {
                    container = activity.findViewById(R.id.llMain);
                }
            }
            if (container != null) {
                // Cleared before the gate check, so a hidden container holds no old ad views.
                container.removeAllViews();
                if (ContextUtil.isBlocked() || !PageFilter.isAllowed(activity) || !AdSwitchUtils.Sws.Hf.flag) {
                    container.setVisibility(View.GONE);
                } else {
                    container.setVisibility(View.VISIBLE);
                    tryRenderInto(activity, container, name);
                }
            }
        }

        /**
         * Same gates as showCp, but it always loads and ignores ECp.
         */
        public void loadCp(Activity activity) {
            if (activity == null) {
                return;
            }
            if (!ContextUtil.isBlocked() && PageFilter.isAllowed(activity) && AdSwitchUtils.Sws.Cp.flag) {
                tryLoad(activity, name);
            }
        }
    }
}
