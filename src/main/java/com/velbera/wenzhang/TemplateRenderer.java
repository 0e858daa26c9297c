/*
 * Renders the template text of an AIWritingTemplateBean in two passes: random choice expansion by
 * regex, then literal placeholder substitution from the map.
 */
package com.velbera.wenzhang;

import com.ai.writing.bean.AIWritingTemplateBean;

import java.util.Map;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Fills a writing template: each "[a|b|c]" becomes one of its alternatives, picked at random, so
 * rendering again can give another text; then each "{key}" becomes the value given for it.
 */
public class TemplateRenderer {
    /**
     * Matches only bracket pairs with no bracket inside, so in "[x[a|b]]" just the inner pair is
     * replaced and the outer brackets remain as text.
     */
    private static final Pattern CHOICE = Pattern.compile("\\[([^\\[\\]]*)]");
    private static final Random RANDOM = new Random();

    public static String render(AIWritingTemplateBean template, Map<String, String> values) {
        Matcher matcher = CHOICE.matcher(template.getTemplate());
        StringBuffer text = new StringBuffer();
        while (matcher.find()) {
            // The -1 limit keeps empty alternatives, so "[a|]" can yield an empty string.
            String[] options = matcher.group(1).split("\\|", -1);
            // quoteReplacement stops a $ or \ in the chosen text from being read as a group
            // reference.
            matcher.appendReplacement(text, Matcher.quoteReplacement(options[RANDOM.nextInt(options.length)]));
        }
        matcher.appendTail(text);
        String result = text.toString();
        for (Map.Entry<String, String> entry : values.entrySet()) {
            // Runs after choice expansion, so brackets inside a value are never expanded.
            result = result.replace("{" + entry.getKey() + "}", entry.getValue());
        }
        return result;
    }
}
