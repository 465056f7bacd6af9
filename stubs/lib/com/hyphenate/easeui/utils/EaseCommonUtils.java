/* Stand-in for Hyphenate's old EaseUI (the 3.x UI source module that apps copied in; never published): only the
   members this app calls, with views built in code. */
package com.hyphenate.easeui.utils;

import android.icu.text.Transliterator;

import com.hyphenate.chat.EMFileMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.domain.EaseUser;

import java.util.Locale;

public class EaseCommonUtils {
    private EaseCommonUtils() {
    }

    /**
     * Sets the letter that indexes the user in lists: the first letter of his nickname (of its pinyin for a Chinese
     * name), upper case, or "#" when it does not start with a letter.
     */
    public static void setUserInitialLetter(EaseUser user) {
        String name = user.getNickname();
        String letter = "#";
        if (name != null && !name.trim().isEmpty()) {
            String first = name.trim().substring(0, 1);
            char c = first.charAt(0);
            if (c > 127) {
                first = toLatin(first);
            }
            if (!first.isEmpty()) {
                char latin = first.toUpperCase(Locale.US).charAt(0);
                if (latin >= 'A' && latin <= 'Z') {
                    letter = String.valueOf(latin);
                }
            }
        }
        user.setInitialLetter(letter);
    }

    /** A one-line summary of a message: its text, or "[图片]", "[文件] name" and so on. */
    public static String getMessageDigest(EMMessage message) {
        switch (message.getType()) {
            case TXT:
                String text = message.getBody() instanceof EMTextMessageBody
                        ? ((EMTextMessageBody) message.getBody()).getMessage() : null;
                return text != null ? text : "";
            case IMAGE:
                return "[图片]";
            case VOICE:
                return "[语音]";
            case VIDEO:
                return "[视频]";
            case FILE:
                String name = message.getBody() instanceof EMFileMessageBody
                        ? ((EMFileMessageBody) message.getBody()).getFileName() : null;
                return "[文件]" + (name != null ? " " + name : "");
            default:
                return "";
        }
    }

    private static String toLatin(String text) {
        try {
            return Transliterator.getInstance("Han-Latin; Latin-ASCII").transliterate(text).trim();
        } catch (RuntimeException e) {
            return "";
        }
    }
}
