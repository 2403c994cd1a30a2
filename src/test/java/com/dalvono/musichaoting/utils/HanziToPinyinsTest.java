/*
 * Checks that stringToPinyinSpecial gives the uppercase pinyin initial of a leading hanzi or the
 * uppercased leading letter, '#' when the first character is a digit or other symbol, and 'a' for
 * an empty string.
 */
package com.dalvono.musichaoting.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class HanziToPinyinsTest {

    @Test
    public void indexLetterOfLeadingCharacter() {
        assertEquals('Z', HanziToPinyins.stringToPinyinSpecial("周杰伦"));
        assertEquals('W', HanziToPinyins.stringToPinyinSpecial("晚风"));
        assertEquals('B', HanziToPinyins.stringToPinyinSpecial("beat it"));
        assertEquals('#', HanziToPinyins.stringToPinyinSpecial("3D"));
        assertEquals('#', HanziToPinyins.stringToPinyinSpecial("《晚风》"));
        assertEquals('a', HanziToPinyins.stringToPinyinSpecial(""));
    }
}
