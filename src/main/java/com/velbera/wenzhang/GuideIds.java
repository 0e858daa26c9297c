/*
 * Marker values that name screen parts, held in a GuidePage's targets list. The base is abstract
 * and has no members, so a value carries nothing but its class. Each final subclass offers one
 * shared INSTANCE, and either identity with those instances or instanceof tells them apart.
 */
package com.velbera.wenzhang;

/** The parts of a screen a guide page is about. */
public abstract class GuideIds {

    public static final class EditorTarget extends GuideIds {
        public static final EditorTarget INSTANCE = new EditorTarget();
    }

    public static final class ClearButtonTarget extends GuideIds {
        public static final ClearButtonTarget INSTANCE = new ClearButtonTarget();
    }

    public static final class PasteTarget extends GuideIds {
        public static final PasteTarget INSTANCE = new PasteTarget();
    }

    public static final class CopyTarget extends GuideIds {
        public static final CopyTarget INSTANCE = new CopyTarget();
    }

    public static final class PreviewTarget extends GuideIds {
        public static final PreviewTarget INSTANCE = new PreviewTarget();
    }

    public static final class ArticleTarget extends GuideIds {
        public static final ArticleTarget INSTANCE = new ArticleTarget();
    }

    public static final class SensitiveWordTarget extends GuideIds {
        public static final SensitiveWordTarget INSTANCE = new SensitiveWordTarget();
    }

    /**
     * A new part means a new final subclass with its own INSTANCE.
     */
    public static final class ResultTarget extends GuideIds {
        public static final ResultTarget INSTANCE = new ResultTarget();
    }
}
