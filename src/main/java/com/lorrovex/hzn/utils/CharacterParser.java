/*
 * Converts text to toneless, lower-case pinyin joined without separators, through one shared
 * instance; null or empty input gives an empty string.
 */
package com.lorrovex.hzn.utils;

import com.github.houbb.pinyin.constant.enums.PinyinStyleEnum;
import com.github.houbb.pinyin.util.PinyinHelper;

import java.util.Locale;

/**
 * Turns Chinese text into its pinyin (lower case, no tones, no spaces) for search and sorting; other characters
 * stay as they are.
 */
public class CharacterParser {

    private static final CharacterParser INSTANCE = new CharacterParser();

    public static CharacterParser getInstance() {
        return INSTANCE;
    }

    public String getSelling(String chs) {
        if (chs == null || chs.isEmpty()) {
            return "";
        }
        // Locale.ROOT keeps the lower-casing independent of the device language.
        return PinyinHelper.toPinyin(chs, PinyinStyleEnum.NORMAL, "").toLowerCase(Locale.ROOT);
    }
}
