/*
 * Turns lyric text into LyricLayout entries. parseLrc reads time-tagged LRC lines, makes one entry
 * per tag carrying that line's text, and sorts the combined list. splitPlainLines keeps every line
 * as it is, with offset 0. Both methods strip the byte-order mark and return null for null or
 * empty input.
 */
package com.callevex.music.player.mp3.audio.view;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 用途：解析LRC歌词文件
 */
public abstract class LrcParser {

    /**
     * Matches a whole line: one or more tags of the form [mm:ss.xx] or [mm:ss.xxx] in group 1,
     * then at least one character of text in group 3; a line with tags but no text does not match.
     */
    public static final Pattern lyricLinePattern = Pattern.compile("((\\[\\d\\d:\\d\\d\\.\\d{2,3}])+)(.+)");
    /**
     * Captures minutes, seconds and the 2 or 3 fraction digits of a single tag.
     */
    public static final Pattern timeTagPattern = Pattern.compile("\\[(\\d\\d):(\\d\\d)\\.(\\d{2,3})]");

    public static ArrayList<LyricLayout> parseLrc(String wordsStr) {
        if (TextUtils.isEmpty(wordsStr)) {
            return null;
        }
        //去除开头的BOM标记符
        if (StringUtils.startsWith(wordsStr, "\uFEFF", false)) {
            wordsStr = StringUtils.replace(wordsStr, "\uFEFF", "");
        }

        final ArrayList<LyricLayout> lyricLayoutList = new ArrayList<>();
        // Limit -1 keeps trailing empty strings, but blank lines add nothing here; trimming also
        // drops a trailing \r before matching.
        for (String str : wordsStr.split("\n", -1)) {
            ArrayList<LyricLayout> tempLayoutList = null;
            final Matcher lineMatcher = lyricLinePattern.matcher(str.trim());
            if (!TextUtils.isEmpty(str.trim())) {
                if (lineMatcher.matches()) {
                    String startTimeStr = lineMatcher.group(1);
                    String text = lineMatcher.group(3);
                    tempLayoutList = new ArrayList<>();

                    Matcher timeMatcher = timeTagPattern.matcher(startTimeStr);
                    // One entry is made per tag, so [00:10.00][00:20.00]Hi yields two entries with
                    // the text Hi.
                    while (timeMatcher.find()) {
                        // [01:02.50] gives 60000 + 2000 = 62000 before the fraction is added.
                        long startTime = Long.parseLong(timeMatcher.group(1)) * 60 * 1000L + Long.parseLong(timeMatcher.group(2)) * 1000L;
                        String secondText = timeMatcher.group(3);
                        long millisecond = Long.parseLong(secondText);
                        // Two digits are hundredths and are scaled by 10, so 50 becomes 500 and
                        // [01:02.50] ends at 62500; three digits are already milliseconds and stay
                        // unchanged.
                        switch (secondText.length()) {
                            case 1:
                                millisecond = millisecond * 100;
                                break;
                            case 2:
                                millisecond = millisecond * 10;
                                break;
                            case 4:
                                millisecond = millisecond / 10;
                                break;
                            case 5:
                                millisecond = millisecond / 100;
                                break;
                            case 6:
                                millisecond = millisecond / 1000;
                                break;
                        }
                        startTime += millisecond;

                        tempLayoutList.add(new LyricLayout(startTime, text));
                    }
                }
            }

            // Lines that don't match leave the list null, so they add nothing.
            if (tempLayoutList != null && !tempLayoutList.isEmpty()) {
                lyricLayoutList.addAll(tempLayoutList);
            }

        }
        // Lines with several tags append entries out of time order, so ListUtilsKt.sort is applied
        // once to the whole list after every line is read.
        ListUtilsKt.sort(lyricLayoutList);
        return lyricLayoutList;
    }

    /**
     * 将字符串按行分割成对象列表，每行的<b>[offset]</b>为0，不解析时间标记
     *
     * @param plainText 纯文本歌词
     */
    public static ArrayList<LyricLayout> splitPlainLines(String plainText) {
        if (TextUtils.isEmpty(plainText)) {
            return null;
        }
        //去除开头的BOM标记符
        if (StringUtils.startsWith(plainText, "\uFEFF", false)) {
            plainText = StringUtils.replace(plainText, "\uFEFF", "");
        }
        final ArrayList<LyricLayout> lyricLayoutList = new ArrayList<>();
        // Every line becomes an entry, empty ones and any trailing \r included; "a\n" gives two
        // entries, "a" and "".
        for (String line : plainText.split("\n", -1)) {
            lyricLayoutList.add(new LyricLayout(0, line));
        }
        return lyricLayoutList;
    }

}
