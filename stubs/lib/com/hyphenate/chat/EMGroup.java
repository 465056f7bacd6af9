/* Stand-in for Hyphenate's chat SDK (io.hyphenate:hyphenate-chat; native libraries only, not runnable on the JVM):
   only the members this app calls. A local, in-memory IM client: no network, no server. */
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

/** A group: owner, admins, ordinary members (owner and admins are not in getMembers) and settings. */
public class EMGroup {
    private final String groupId;
    private String groupName;
    private final String description;
    private final String owner;
    private final List<String> admins = new ArrayList<>();
    private final List<String> members = new ArrayList<>();
    private final EMGroupOptions options;

    EMGroup(String groupId, String groupName, String description, String owner, EMGroupOptions options) {
        this.groupId = groupId;
        this.groupName = groupName;
        this.description = description;
        this.owner = owner;
        this.options = options;
    }

    public String getGroupId() {
        return groupId;
    }

    public synchronized String getGroupName() {
        return groupName;
    }

    public String getDescription() {
        return description;
    }

    public String getOwner() {
        return owner;
    }

    /** The admins (a copy). */
    public synchronized List<String> getAdminList() {
        return new ArrayList<>(admins);
    }

    /** The ordinary members, without owner and admins (a copy). */
    public synchronized List<String> getMembers() {
        return new ArrayList<>(members);
    }

    /** Owner, admins and members. */
    public synchronized int getMemberCount() {
        return 1 + admins.size() + members.size();
    }

    /** The extension text given at creation ("" when none). */
    public String getExtension() {
        return options.extField == null ? "" : options.extField;
    }

    synchronized void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    synchronized boolean isMember(String user) {
        return user != null && (user.equals(owner) || admins.contains(user) || members.contains(user));
    }

    synchronized boolean isOwnerOrAdmin(String user) {
        return user != null && (user.equals(owner) || admins.contains(user));
    }

    synchronized boolean addMember(String user) {
        if (isMember(user)) {
            return false;
        }
        members.add(user);
        return true;
    }

    synchronized boolean removeMember(String user) {
        return members.remove(user) | admins.remove(user);
    }

    EMGroupOptions getOptions() {
        return options;
    }

    @Override
    public String toString() {
        return getGroupName();
    }
}
