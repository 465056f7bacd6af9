package lib.common.util.text;

/**
 * The app's one string helper.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /**
     * True for null, "" and text of only whitespace (so a space is never taken as content, e.g.
     * in AddLoseActivity's keyword check).
     */
    public static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }
}
