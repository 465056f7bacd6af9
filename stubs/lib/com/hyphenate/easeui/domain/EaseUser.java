/* Stand-in for Hyphenate's old EaseUI (the 3.x UI source module that apps copied in; never published): only the
   members this app calls, with views built in code. */
package com.hyphenate.easeui.domain;

/** A chat user as the UI shows him: id, nickname, avatar (URL) and the initial letter used to index lists. */
public class EaseUser {
    private final String username;
    private String nickname;
    private String avatar;
    private String initialLetter;

    public EaseUser(String username) {
        this.username = username;
    }

    public String getUsername() {
        return username;
    }

    /** The nickname, or the user id when no nickname is set. */
    public String getNickname() {
        return nickname != null ? nickname : username;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getInitialLetter() {
        return initialLetter;
    }

    public void setInitialLetter(String initialLetter) {
        this.initialLetter = initialLetter;
    }
}
