/*
 * Extracts runs of ASCII digits or ASCII letters from text as string arrays in the order they
 * occur, and counts literal dots. Null input yields null from the extractors and 0 from the
 * counter, while text with no match yields an empty array.
 */
package cn.dorvovan.protocol.iso8583.util;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegexUtil {
    public static String[] getNumbers(String content) {
        if (content == null) return null;
        // Matches maximal digit runs, so "a12b3" gives ["12", "3"].
        Pattern pattern = Pattern.compile("[0-9]{1,}");
        Matcher matcher = pattern.matcher(content);
        List<String> matchStrList=new ArrayList<String>();
        while (matcher.find()) {
            matchStrList.add(matcher.group(0));
        }
        String[] matchStrArray =new String[matchStrList.size()];
        int i=0;
        for(String match:matchStrList){
            matchStrArray[i]=match;
            i++;
        }
        matchStrList.clear();
        return matchStrArray;
    }

    public static String[] getLetters(String content) {
        if (content == null) return null;
        // Only A-Z and a-z match, so "ab1Cd" gives ["ab", "Cd"] and letters outside ASCII are
        // skipped.
        Pattern pattern = Pattern.compile("[a-zA-Z]+");
        Matcher matcher = pattern.matcher(content);
        List<String> matchStrList=new ArrayList<String>();
        while (matcher.find()) {
            matchStrList.add(matcher.group(0));
        }
        String[] matchStrArray =new String[matchStrList.size()];
        int i=0;
        for(String match:matchStrList){
            matchStrArray[i]=match;
            i++;
        }
        matchStrList.clear();
        return matchStrArray;
    }

    public static int countDots(String content) {
        if (content == null) return 0;
        // The dot is escaped so that only a literal '.' counts, as in "1.2.3", which gives 2.
        Pattern pattern = Pattern.compile("\\.");
        Matcher matcher = pattern.matcher(content);
        int count=0;
        while (matcher.find()) {
            count++;
        }
        return count;
    }
}
