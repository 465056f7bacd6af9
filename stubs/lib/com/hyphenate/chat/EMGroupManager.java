/* Stand-in for Hyphenate's chat SDK (io.hyphenate:hyphenate-chat; native libraries only, not runnable on the JVM):
   only the members this app calls. A local, in-memory IM client: no network, no server. */
package com.hyphenate.chat;

import com.hyphenate.EMGroupChangeListener;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Groups, kept in memory for this process; the "server" calls act on the same store. A user sees (getGroup,
 * getAllGroups) only the groups he is in. The owner adds and removes members and renames; members may invite when
 * the group's style allows it; the owner destroys, others leave. No call here makes admins.
 */
public class EMGroupManager {

    public enum EMGroupStyle {
        EMGroupStylePrivateOnlyOwnerInvite,
        EMGroupStylePrivateMemberCanInvite
    }

    private final AtomicLong ids = new AtomicLong(System.currentTimeMillis());
    private final Map<String, EMGroup> groups = new LinkedHashMap<>();
    private final List<EMGroupChangeListener> listeners = new ArrayList<>();

    EMGroupManager() {
    }

    /** The group with this id if the current user is in it, else null. */
    public synchronized EMGroup getGroup(String groupId) {
        EMGroup group = groups.get(groupId);
        return group != null && group.isMember(EMClient.getInstance().getCurrentUser()) ? group : null;
    }

    /** The groups the current user is in, in creation order. */
    public synchronized List<EMGroup> getAllGroups() {
        List<EMGroup> joined = new ArrayList<>();
        String me = EMClient.getInstance().getCurrentUser();
        for (EMGroup group : groups.values()) {
            if (group.isMember(me)) {
                joined.add(group);
            }
        }
        return joined;
    }

    public List<EMGroup> getJoinedGroupsFromServer() throws HyphenateException {
        checkLogin();
        return getAllGroups();
    }

    public EMGroup getGroupFromServer(String groupId) throws HyphenateException {
        return joinedGroup(groupId);
    }

    /** One page of the ordinary members (owner and admins are not listed); cursor "" starts at the first. */
    public EMCursorResult<String> fetchGroupMembers(String groupId, String cursor, int pageSize)
            throws HyphenateException {
        List<String> members = joinedGroup(groupId).getMembers();
        int start = 0;
        if (cursor != null && !cursor.isEmpty()) {
            try {
                start = Math.min(Integer.parseInt(cursor), members.size());
            } catch (NumberFormatException e) {
                throw new HyphenateException("invalid cursor: " + cursor);
            }
        }
        int end = Math.min(members.size(), start + Math.max(pageSize, 1));
        String next = end < members.size() ? String.valueOf(end) : "";
        return new EMCursorResult<>(new ArrayList<>(members.subList(start, end)), next);
    }

    /** Creates a group owned by the current user with the given members. */
    public EMGroup createGroup(String groupName, String desc, String[] allMembers, String reason, EMGroupOptions option)
            throws HyphenateException {
        String me = checkLogin();
        EMGroupOptions options = option != null ? option : new EMGroupOptions();
        EMGroup group = new EMGroup(String.valueOf(ids.incrementAndGet()), groupName, me, options);
        if (allMembers != null) {
            for (String member : allMembers) {
                if (member != null && !member.isEmpty()) {
                    group.addMember(member);
                }
            }
        }
        if (group.getMemberCount() > options.maxUsers) {
            throw new HyphenateException("more than " + options.maxUsers + " members");
        }
        synchronized (this) {
            groups.put(group.getGroupId(), group);
        }
        return group;
    }

    /** The owner adds users directly. */
    public void addUsersToGroup(String groupId, String[] newMembers) throws HyphenateException {
        EMGroup group = joinedGroup(groupId);
        if (!group.isOwner(EMClient.getInstance().getCurrentUser())) {
            throw new HyphenateException("only the owner can add members");
        }
        addMembers(group, newMembers);
    }

    /**
     * A member invites users. The group's style must let members invite (the owner always may). Invitees join
     * at once when the group needs no confirmation; otherwise the invitation waits for an answer that no one here
     * gives.
     */
    public void inviteUser(String groupId, String[] beInvited, String reason) throws HyphenateException {
        EMGroup group = joinedGroup(groupId);
        boolean mayInvite = group.isOwner(EMClient.getInstance().getCurrentUser())
                || group.getOptions().style == EMGroupStyle.EMGroupStylePrivateMemberCanInvite;
        if (!mayInvite) {
            throw new HyphenateException("members of this group cannot invite");
        }
        if (!group.getOptions().inviteNeedConfirm) {
            addMembers(group, beInvited);
        }
    }

    /** The owner removes a member (the owner cannot be removed). */
    public void removeUserFromGroup(String groupId, String username) throws HyphenateException {
        EMGroup group = joinedGroup(groupId);
        if (!group.isOwner(EMClient.getInstance().getCurrentUser()) || group.getOwner().equals(username)) {
            throw new HyphenateException("cannot remove " + username);
        }
        if (group.removeMember(username)) {
            for (EMGroupChangeListener listener : listeners()) {
                listener.onMemberExited(groupId, username);
            }
        }
    }

    public void changeGroupName(String groupId, String changedGroupName) throws HyphenateException {
        EMGroup group = joinedGroup(groupId);
        if (!group.isOwner(EMClient.getInstance().getCurrentUser())) {
            throw new HyphenateException("only the owner can rename the group");
        }
        group.setGroupName(changedGroupName);
    }

    /** The current user leaves the group (the owner cannot: he destroys it); its conversation is deleted. */
    public void leaveGroup(String groupId) throws HyphenateException {
        EMGroup group = joinedGroup(groupId);
        String me = EMClient.getInstance().getCurrentUser();
        if (group.getOwner().equals(me)) {
            throw new HyphenateException("the owner cannot leave the group");
        }
        group.removeMember(me);
        EMClient.getInstance().chatManager().deleteConversation(groupId, true);
    }

    /** The owner dissolves the group; its conversation is deleted. */
    public void destroyGroup(String groupId) throws HyphenateException {
        EMGroup group = joinedGroup(groupId);
        if (!group.isOwner(EMClient.getInstance().getCurrentUser())) {
            throw new HyphenateException("only the owner can destroy the group");
        }
        synchronized (this) {
            groups.remove(groupId);
        }
        EMClient.getInstance().chatManager().deleteConversation(groupId, true);
        for (EMGroupChangeListener listener : listeners()) {
            listener.onGroupDestroyed(groupId, group.getGroupName());
        }
    }

    public void addGroupChangeListener(EMGroupChangeListener listener) {
        synchronized (listeners) {
            if (listener != null && !listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
    }

    private void addMembers(EMGroup group, String[] users) throws HyphenateException {
        if (users == null) {
            return;
        }
        List<String> added = new ArrayList<>();
        synchronized (group) {
            int newCount = 0;
            for (String user : users) {
                if (user != null && !user.isEmpty() && !group.isMember(user)) {
                    newCount++;
                }
            }
            if (group.getMemberCount() + newCount > group.getOptions().maxUsers) {
                throw new HyphenateException("more than " + group.getOptions().maxUsers
                        + " members: " + Arrays.toString(users));
            }
            for (String user : users) {
                if (user != null && !user.isEmpty() && group.addMember(user)) {
                    added.add(user);
                }
            }
        }
        for (String user : added) {
            for (EMGroupChangeListener listener : listeners()) {
                listener.onMemberJoined(group.getGroupId(), user);
            }
        }
    }

    private EMGroup joinedGroup(String groupId) throws HyphenateException {
        checkLogin();
        EMGroup group;
        synchronized (this) {
            group = groups.get(groupId);
        }
        if (group == null) {
            throw new HyphenateException("no group " + groupId);
        }
        if (!group.isMember(EMClient.getInstance().getCurrentUser())) {
            throw new HyphenateException("not a member of group " + groupId);
        }
        return group;
    }

    private static String checkLogin() throws HyphenateException {
        String me = EMClient.getInstance().getCurrentUser();
        if (me == null) {
            throw new HyphenateException("not logged in");
        }
        return me;
    }

    private List<EMGroupChangeListener> listeners() {
        synchronized (listeners) {
            return new ArrayList<>(listeners);
        }
    }
}
