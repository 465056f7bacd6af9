/*
 * Sorts EaseUser entries by comparing the letters from letter(), which turns a null or empty
 * initial into "#". Ties are broken on the name from name(), which uses the nickname, then the
 * username, then "".
 */
package com.nordeno.hs.ui.im;

import com.hyphenate.easeui.domain.EaseUser;

import java.util.Comparator;

/**
 * Orders members by initial letter, "#" last, then by name, to match the side bar's letters.
 */
class UserSortComparator implements Comparator<EaseUser> {
    final PickAtUserActivity activity;

    UserSortComparator(PickAtUserActivity activity) {
        this.activity = activity;
    }

    @Override
    public int compare(EaseUser lhs, EaseUser rhs) {
        String l = letter(lhs);
        String r = letter(rhs);
        if (l.equals(r)) {
            return name(lhs).compareTo(name(rhs));
        }
        // "#" is placed after every other letter by hand, because String order would put it before
        // the letters; two "#" entries were already settled by the name comparison above.
        if ("#".equals(l)) {
            return 1;
        }
        if ("#".equals(r)) {
            return -1;
        }
        return l.compareTo(r);
    }

    private static String letter(EaseUser user) {
        String letter = user.getInitialLetter();
        return letter == null || letter.isEmpty() ? "#" : letter;
    }

    private static String name(EaseUser user) {
        String name = user.getNickname();
        if (name == null) {
            name = user.getUsername();
        }
        return name == null ? "" : name;
    }
}
