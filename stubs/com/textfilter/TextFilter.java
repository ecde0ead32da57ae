package com.textfilter;

/**
 * Stand-in for the text filter library: filterText returns the text without its emoji (pictographs
 * and symbols outside the Basic Multilingual Plane, dingbats, the keycap/variation/joiner marks
 * that build emoji sequences).
 */
public final class TextFilter {

    private TextFilter() {
    }

    public static String filterText(String text) {
        if (text == null) {
            return null;
        }
        StringBuilder out = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); ) {
            int cp = text.codePointAt(i);
            if (!isEmoji(cp)) {
                out.appendCodePoint(cp);
            }
            i += Character.charCount(cp);
        }
        return out.toString();
    }

    private static boolean isEmoji(int cp) {
        return cp >= 0x1F000
                || (cp >= 0x2600 && cp <= 0x27BF)
                || (cp >= 0x2B00 && cp <= 0x2BFF)
                || (cp >= 0xFE00 && cp <= 0xFE0F)
                || cp == 0x200D || cp == 0x20E3
                || Character.getType(cp) == Character.OTHER_SYMBOL && cp >= 0x2100;
    }
}
