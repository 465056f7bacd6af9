/* Stand-in for Hyphenate's old EaseUI (the 3.x UI source module that apps copied in; never published): only the
   members this app calls, with views built in code. */
package com.hyphenate.easeui.domain;

/** How avatars are drawn: shape (0 default, 1 round, 2 rounded rectangle), border and corner radius; 0 = unset. */
public class EaseAvatarOptions {
    private int avatarShape;
    private int avatarBorderWidth;
    private int avatarBorderColor;
    private int avatarRadius;

    public int getAvatarShape() {
        return avatarShape;
    }

    public void setAvatarShape(int avatarShape) {
        this.avatarShape = avatarShape;
    }

    public int getAvatarBorderWidth() {
        return avatarBorderWidth;
    }

    public int getAvatarBorderColor() {
        return avatarBorderColor;
    }

    public int getAvatarRadius() {
        return avatarRadius;
    }
}
