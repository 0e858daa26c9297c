/*
 * Builds and shows step-by-step overlay guides for four screens, each a sequence of pages that
 * point a speech bubble at a view given by a resource id. Every public show method gets a
 * GuideBuilder from the activity, adds four pages through suppliers whose invoke builds a
 * GuidePage, sets a half-transparent black mask, and calls show last. Bubble views come from
 * createBubble, which delegates to buildBubble to wrap the text in a BubbleLayout whose arrow side
 * is set by a BubbleLayout.Look. Only showGenerateGuide reports show and dismiss events, through
 * the optional BubbleGuideListener.
 */
package com.velbera.wenzhang;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.baidus.wz.R;
import com.xujiaji.happybubble.BubbleLayout;

import java.util.ArrayList;

/**
 * Has no fields, so every call builds a fresh builder and fresh bubble views, and nothing carries
 * over from one guide to the next.
 */
public class BubbleGuideHelper {

    /**
     * Shows the four-page editing guide. activity is final because each anonymous supplier
     * captures it to create its bubble view when the page is built.
     */
    public static void showEditGuide(final Activity activity) {
        GuideBuilder builder = GuideBuilder.Companion.from(activity);

        // The supplier's body runs only when invoke is called, so the bubble view and page are
        // created then, not at addPage.
        builder.addPage(new PageSupplier<GuidePage>() {
            @Override
            public GuidePage invoke() {
                ArrayList targets = new ArrayList<>();
                targets.add(GuideIds.EditorTarget.INSTANCE);
                GuidePage.Builder pageBuilder = new GuidePage.Builder();
                // In every guide in this class, only the first page also sets a border, a corner
                // radius of 8 and a DismissBehavior; later pages leave those at whatever
                // GuidePage.Builder uses when they are not set.
                pageBuilder.setTargetId(R.id.hg);
                pageBuilder.setBubble(createBubble(activity, "将朋友圈被折叠的文案粘贴到编辑框中", BubbleLayout.Look.TOP));
                pageBuilder.setBorder(new BubbleBorder(4, 4, 6));
                pageBuilder.setCornerRadius(8);
                pageBuilder.setTargets(targets);
                pageBuilder.setDismissBehavior(new DismissBehavior());
                return pageBuilder.build();
            }
        });
        builder.addPage(new PageSupplier<GuidePage>() {
            @Override
            public GuidePage invoke() {
                ArrayList targets = new ArrayList<>();
                targets.add(GuideIds.ClearButtonTarget.INSTANCE);
                targets.add(GuideIds.PasteTarget.INSTANCE);
                GuidePage.Builder pageBuilder = new GuidePage.Builder();
                // A LEFT look puts the bubble's arrow on its left side, pointing back at the
                // target view.
                pageBuilder.setTargetId(R.id.tv_empty);
                pageBuilder.setBubble(createBubble(activity, "编辑文案清空按钮", BubbleLayout.Look.LEFT));
                pageBuilder.setTargets(targets);
                return pageBuilder.build();
            }
        });
        builder.addPage(new PageSupplier<GuidePage>() {
            @Override
            public GuidePage invoke() {
                ArrayList targets = new ArrayList<>();
                targets.add(GuideIds.ClearButtonTarget.INSTANCE);
                targets.add(GuideIds.CopyTarget.INSTANCE);
                GuidePage.Builder pageBuilder = new GuidePage.Builder();
                // R.id.y9 is also the target of the second page of showGenerateGuide, with
                // different text, so a layout change to that id affects both guides.
                pageBuilder.setTargetId(R.id.y9);
                pageBuilder.setBubble(createBubble(activity, "编辑文案粘贴按钮", BubbleLayout.Look.RIGHT));
                pageBuilder.setTargets(targets);
                return pageBuilder.build();
            }
        });
        builder.addPage(new PageSupplier<GuidePage>() {
            @Override
            public GuidePage invoke() {
                ArrayList targets = new ArrayList<>();
                targets.add(GuideIds.PreviewTarget.INSTANCE);
                GuidePage.Builder pageBuilder = new GuidePage.Builder();
                // Same target id and BOTTOM look as the last page of showSynonymGuide, with a
                // different text.
                pageBuilder.setTargetId(R.id.yd);
                pageBuilder.setBubble(createBubble(activity, "点击防折叠按钮，成功后会自动复制结果到粘贴板，朋友圈重新发布处理过的文案即可防止内容被折叠。", BubbleLayout.Look.BOTTOM));
                pageBuilder.setTargets(targets);
                return pageBuilder.build();

            }
        });
        // parseColor reads #80000000 as ARGB: alpha 0x80 is 128 of 255, about 50% opacity, over
        // black RGB 0,0,0, so the screen behind the guide is dimmed, not hidden.
        builder.setMaskColor(Color.parseColor("#80000000"));
        // show comes last so that every page and the mask colour are already on the builder when
        // the guide appears.
        builder.show();
    }


    /**
     * Callback pair passed to showGenerateGuide so a caller learns when that guide appears and
     * when it is dismissed.
     */
    public interface BubbleGuideListener {
        void onShow();

        void onDismiss();
    }

    /**
     * Same pattern as showEditGuide, but the only method that wires show and dismiss callbacks;
     * listener may be null, and then the guide still shows while the callbacks do nothing.
     */
    public static void showGenerateGuide(final Activity activity, final BubbleGuideListener listener) {
        GuideBuilder builder = GuideBuilder.Companion.from(activity);
        builder.addPage(new PageSupplier<GuidePage>() {
            @Override
            public GuidePage invoke() {
                ArrayList targets = new ArrayList<>();
                targets.add(GuideIds.EditorTarget.INSTANCE);
                GuidePage.Builder pageBuilder = new GuidePage.Builder();
                pageBuilder.setTargetId(R.id.fj);
                pageBuilder.setBubble(createBubble(activity, "输入文章主题后，点击一键生成按钮即可生成文章。", BubbleLayout.Look.TOP));
                pageBuilder.setBorder(new BubbleBorder(4, 4, 6));
                pageBuilder.setCornerRadius(8);
                pageBuilder.setTargets(targets);
                pageBuilder.setDismissBehavior(new DismissBehavior());
                return pageBuilder.build();
            }
        });
        builder.addPage(new PageSupplier<GuidePage>() {
            @Override
            public GuidePage invoke() {
                ArrayList targets = new ArrayList<>();
                targets.add(GuideIds.CopyTarget.INSTANCE);
                // This page lists CopyTarget then ArticleTarget, while the next two pages list the
                // same two entries in the reverse order.
                targets.add(GuideIds.ArticleTarget.INSTANCE);
                GuidePage.Builder pageBuilder = new GuidePage.Builder();
                pageBuilder.setTargetId(R.id.y9);
                pageBuilder.setBubble(createBubble(activity, "点击复制即可复制文章全文", BubbleLayout.Look.RIGHT));
                pageBuilder.setTargets(targets);
                return pageBuilder.build();
            }
        });
        builder.addPage(new PageSupplier<GuidePage>() {
            @Override
            public GuidePage invoke() {
                ArrayList targets = new ArrayList<>();
                targets.add(GuideIds.ArticleTarget.INSTANCE);
                targets.add(GuideIds.CopyTarget.INSTANCE);
                GuidePage.Builder pageBuilder = new GuidePage.Builder();
                pageBuilder.setTargetId(R.id.yc);
                pageBuilder.setBubble(createBubble(activity, "点击编辑即可编辑文章内容", BubbleLayout.Look.RIGHT));
                pageBuilder.setTargets(targets);
                return pageBuilder.build();
            }
        });
        builder.addPage(new PageSupplier<GuidePage>() {
            @Override
            public GuidePage invoke() {
                ArrayList targets = new ArrayList<>();
                targets.add(GuideIds.ArticleTarget.INSTANCE);
                targets.add(GuideIds.CopyTarget.INSTANCE);
                GuidePage.Builder pageBuilder = new GuidePage.Builder();
                pageBuilder.setTargetId(R.id.zw);
                pageBuilder.setBubble(createBubble(activity, "点击分享即可分享文章", BubbleLayout.Look.RIGHT));
                pageBuilder.setTargets(targets);
                return pageBuilder.build();
            }
        });
        builder.setMaskColor(Color.parseColor("#80000000"));
        // The Integer passed to this callback is ignored, since listener.onShow takes no
        // arguments; returning null satisfies the NoValue return type.
        builder.setOnShow(new ArgFunction<Integer, NoValue>() {
            @Override
            public NoValue invoke(Integer integer) {
                // Checked each time the callback fires, because the captured listener may be null
                // and calling it would throw.
                if (listener != null) {
                    listener.onShow();
                }
                return null;
            }
        });
        // PageSupplier doubles here as a no-argument callback type; its invoke returns null just
        // as the onShow callback does.
        builder.setOnDismiss(new PageSupplier<NoValue>() {
            @Override
            public NoValue invoke() {
                if (listener != null) {
                    listener.onDismiss();
                }
                return null;
            }
        });
        builder.show();
    }

    /**
     * Synonym-screen guide; its first three pages use the same target ids as
     * showSensitiveWordGuide, and pages two and three also share their texts, so a change to those
     * ids must be checked in both.
     */
    public static void showSynonymGuide(final Activity activity) {
        GuideBuilder builder = GuideBuilder.Companion.from(activity);

        builder.addPage(new PageSupplier<GuidePage>() {
            @Override
            public GuidePage invoke() {
                ArrayList targets = new ArrayList<>();
                targets.add(GuideIds.EditorTarget.INSTANCE);
                // Three GuideIds entries, the most of any page here; the first page of
                // showSensitiveWordGuide passes the same three in the same order.
                targets.add(GuideIds.SensitiveWordTarget.INSTANCE);
                targets.add(GuideIds.ResultTarget.INSTANCE);
                GuidePage.Builder pageBuilder = new GuidePage.Builder();
                pageBuilder.setTargetId(R.id.in);
                pageBuilder.setBubble(createBubble(activity, "选中要使用的同义词库", BubbleLayout.Look.TOP));
                pageBuilder.setBorder(new BubbleBorder(4, 4, 6));
                pageBuilder.setCornerRadius(8);
                pageBuilder.setTargets(targets);
                pageBuilder.setDismissBehavior(new DismissBehavior());
                return pageBuilder.build();
            }
        });
        builder.addPage(new PageSupplier<GuidePage>() {
            @Override
            public GuidePage invoke() {
                ArrayList targets = new ArrayList<>();
                targets.add(GuideIds.EditorTarget.INSTANCE);
                GuidePage.Builder pageBuilder = new GuidePage.Builder();
                pageBuilder.setTargetId(R.id.hs);
                pageBuilder.setBubble(createBubble(activity, "输入文案预览区", BubbleLayout.Look.TOP));
                pageBuilder.setTargets(targets);
                return pageBuilder.build();
            }
        });
        builder.addPage(new PageSupplier<GuidePage>() {
            @Override
            public GuidePage invoke() {
                ArrayList targets = new ArrayList<>();
                targets.add(GuideIds.PreviewTarget.INSTANCE);
                GuidePage.Builder pageBuilder = new GuidePage.Builder();
                pageBuilder.setTargetId(R.id.hy);
                pageBuilder.setBubble(createBubble(activity, "输出文案预览区", BubbleLayout.Look.BOTTOM));
                pageBuilder.setTargets(targets);
                return pageBuilder.build();
            }
        });
        builder.addPage(new PageSupplier<GuidePage>() {
            @Override
            public GuidePage invoke() {
                ArrayList targets = new ArrayList<>();
                targets.add(GuideIds.PreviewTarget.INSTANCE);
                GuidePage.Builder pageBuilder = new GuidePage.Builder();
                // R.id.yd is also the target of the last page of showEditGuide.
                pageBuilder.setTargetId(R.id.yd);
                pageBuilder.setBubble(createBubble(activity, "点击原创按钮，输入文案的部分词组会被智能替换成其同义词，以实现伪原创功能。", BubbleLayout.Look.BOTTOM));
                pageBuilder.setTargets(targets);
                return pageBuilder.build();
            }
        });
        builder.setMaskColor(Color.parseColor("#80000000"));
        builder.show();
    }

    /**
     * Sensitive-word guide; it matches showSynonymGuide page for page except for the first bubble
     * text and the last page, which targets R.id.fk instead of R.id.yd.
     */
    public static void showSensitiveWordGuide(final Activity activity) {
        GuideBuilder builder = GuideBuilder.Companion.from(activity);

        builder.addPage(new PageSupplier<GuidePage>() {
            @Override
            public GuidePage invoke() {
                ArrayList targets = new ArrayList<>();
                targets.add(GuideIds.EditorTarget.INSTANCE);
                targets.add(GuideIds.SensitiveWordTarget.INSTANCE);
                targets.add(GuideIds.ResultTarget.INSTANCE);
                GuidePage.Builder pageBuilder = new GuidePage.Builder();
                pageBuilder.setTargetId(R.id.in);
                pageBuilder.setBubble(createBubble(activity, "选中要检测的敏感词组/违禁词组", BubbleLayout.Look.TOP));
                pageBuilder.setBorder(new BubbleBorder(4, 4, 6));
                pageBuilder.setCornerRadius(8);
                pageBuilder.setTargets(targets);
                pageBuilder.setDismissBehavior(new DismissBehavior());
                return pageBuilder.build();
            }
        });
        builder.addPage(new PageSupplier<GuidePage>() {
            @Override
            public GuidePage invoke() {
                ArrayList targets = new ArrayList<>();
                targets.add(GuideIds.EditorTarget.INSTANCE);
                GuidePage.Builder pageBuilder = new GuidePage.Builder();
                pageBuilder.setTargetId(R.id.hs);
                pageBuilder.setBubble(createBubble(activity, "输入文案预览区", BubbleLayout.Look.TOP));
                pageBuilder.setTargets(targets);
                return pageBuilder.build();
            }
        });
        builder.addPage(new PageSupplier<GuidePage>() {
            @Override
            public GuidePage invoke() {
                ArrayList targets = new ArrayList<>();
                targets.add(GuideIds.PreviewTarget.INSTANCE);
                GuidePage.Builder pageBuilder = new GuidePage.Builder();
                pageBuilder.setTargetId(R.id.hy);
                pageBuilder.setBubble(createBubble(activity, "输出文案预览区", BubbleLayout.Look.BOTTOM));
                pageBuilder.setTargets(targets);
                return pageBuilder.build();
            }
        });
        builder.addPage(new PageSupplier<GuidePage>() {
            @Override
            public GuidePage invoke() {
                ArrayList targets = new ArrayList<>();
                targets.add(GuideIds.PreviewTarget.INSTANCE);
                GuidePage.Builder pageBuilder = new GuidePage.Builder();
                // The only page in this class that targets R.id.fk.
                pageBuilder.setTargetId(R.id.fk);
                pageBuilder.setBubble(createBubble(activity, "查询结果明细", BubbleLayout.Look.BOTTOM));
                pageBuilder.setTargets(targets);
                return pageBuilder.build();
            }
        });
        // Same mask colour as the other three guides; change all four together to keep them alike.
        builder.setMaskColor(Color.parseColor("#80000000"));
        builder.show();
    }

    /**
     * Entry point every page above uses; it adds nothing and returns buildBubble's result
     * unchanged, so either method gives the same bubble.
     */
    public static View createBubble(Context context, String content, BubbleLayout.Look look) {
        return buildBubble(context, content, look);
    }

    /**
     * Builds one bubble: a BubbleLayout holding a single TextView with black text.
     */
    public static View buildBubble(Context context, String content, BubbleLayout.Look look) {
        BubbleLayout bubble = new BubbleLayout(context);
        TextView textView = new TextView(context);
        textView.setTextColor(Color.BLACK);
        // setTextSize with a single float uses scaled pixels, so 21 follows the user's font size
        // setting.
        textView.setTextSize(21);
        // The one value DpUtils.dp(5) returns is used for all four padding sides of the text, so
        // the text sits evenly inside the bubble.
        int dp5 = DpUtils.dp(5);
        textView.setText(content);
        textView.setPadding(dp5, dp5, dp5, dp5);
        bubble.addView(textView);
        bubble.setLook(look);
        // initPadding comes after setLook because the padding it sets depends on the current look,
        // leaving room on the arrow side; reversing the two calls would pad for the look in place
        // before setLook.
        bubble.initPadding();
        // Returned as a plain View; within this class it is only handed to
        // GuidePage.Builder.setBubble.
        return bubble;
    }
}
