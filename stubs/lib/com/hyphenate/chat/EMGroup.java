/* Stand-in for Hyphenate's chat SDK (io.hyphenate:hyphenate-chat; native libraries only, not runnable on the JVM):
   only the members this app calls. A local, in-memory IM client: no network, no server. */
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

/** A group: owner, ordinary members (the owner is not in getMembers) and settings. */
public class EMGroup {
    private final String groupId;
    private String groupName;
    private final String owner;
    private final List<String> members = new ArrayList<>();
    private final EMGroupOptions options;

    EMGroup(String groupId, String groupName, String owner, EMGroupOptions options) {
        this.groupId = groupId;
        this.groupName = groupName;
        this.owner = owner;
        this.options = options;
    }

    public String getGroupId() {
        return groupId;
    }

    public synchronized String getGroupName() {
        return groupName;
    }

    public String getOwner() {
        return owner;
    }

    /** The admins: none, as no call here makes one (a new list). */
    public List<String> getAdminList() {
        return new ArrayList<>();
    }

    /** The ordinary members, without the owner (a copy). */
    public synchronized List<String> getMembers() {
        return new ArrayList<>(members);
    }

    /** Owner and members. */
    public synchronized int getMemberCount() {
        return 1 + members.size();
    }

    /** The extension text given at creation ("" when none). */
    public String getExtension() {
        return options.extField == null ? "" : options.extField;
    }

    synchronized void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    synchronized boolean isMember(String user) {
        return user != null && (user.equals(owner) || members.contains(user));
    }

    boolean isOwner(String user) {
        return owner.equals(user);
    }

    synchronized boolean addMember(String user) {
        if (isMember(user)) {
            return false;
        }
        members.add(user);
        return true;
    }

    synchronized boolean removeMember(String user) {
        return members.remove(user);
    }

    EMGroupOptions getOptions() {
        return options;
    }
}
