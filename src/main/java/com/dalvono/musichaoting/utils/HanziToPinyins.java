/*
 * Derives an index letter for a string. Each Han character in the basic CJK range is replaced by
 * its first pinyin reading, and other characters are kept. The upper-cased first character of the
 * result is returned, or '#' when it is not A to Z. toPinYin does the per-character lookup with
 * pinyin4j.
 */
package com.dalvono.musichaoting.utils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * 功能描述：汉字转拼音工具类
 */
public class HanziToPinyins {

    //汉字Unicode范围
    private static char HANZI_START = 0x4e00;
    private static char HANZI_END = 0x9fa5;

    public static char stringToPinyinSpecial(String input) {
        // Null input returns the char value 0.
        if (input == null) {
            return 0;
        }
        // str starts as null and gets a "null" prefix on first use, which is stripped after the
        // loop. An empty string never creates it and returns 'a'.
        StringBuilder str = null;
        for (int j = 0; j < input.length(); j++) {
            if (input.charAt(j) >= HANZI_START && input.charAt(j) <= HANZI_END) {
                if (str == null) {
                    str = new StringBuilder("null");
                }
                str.append(toPinYin(input.charAt(j)));
            } else {
                if (str == null) {
                    str = new StringBuilder("null");
                }
                str.append(input.charAt(j));
            }
        }
        if (str != null) {
            //去掉前四位的"null"
            if (str.length() > 4) {
                str = new StringBuilder(str.substring(4));
            }
            // For "张三" the buffer becomes "zhangsan" and 'Z' is returned. For "1abc" the first
            // character '1' is replaced by '#', so '#' is returned.
            if (str.toString().toUpperCase().charAt(0) < 'A' || str.toString().toUpperCase().charAt(0) > 'Z') {
                str.replace(0, 1, "#");
            }
            return str.toString().toUpperCase().charAt(0);
        } else {
            return 'a';
        }
    }

    private static String toPinYin(char input) {
        String[] pinyin = null;
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        //输出小写
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        //不带声调
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        //以ü为变体
        format.setVCharType(HanyuPinyinVCharType.WITH_U_UNICODE);
        try {
            if (input >= HANZI_START && input <= HANZI_END) {
                pinyin = PinyinHelper.toHanyuPinyinStringArray(input, format);
            }
        } catch (BadHanyuPinyinOutputFormatCombination e) {
            e.printStackTrace();
        }
        // Characters with several readings use only the first one, and a character with no entry
        // yields "#", which then becomes the index character.
        if (pinyin != null && pinyin.length > 0) {
            return pinyin[0];
        } else {
            return "#";
        }
    }
}
