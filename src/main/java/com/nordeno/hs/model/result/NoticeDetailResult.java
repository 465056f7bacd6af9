/*
 * Holds one NoticeDetail with text fields, read and vote counters, attachment arrays, two Vote
 * lists and a list of Reply entries.
 */
package com.nordeno.hs.model.result;

import com.nordeno.hs.model.normal.Vote;

import java.util.List;

public class NoticeDetailResult extends BaseResult {

    private NoticeDetail data;

    public NoticeDetail getData() {
        return data;
    }

    public void setData(NoticeDetail data) {
        this.data = data;
    }

    public class NoticeDetail {
        public int voteCount;
        public long createTime;
        /**
         * attachNameList and attachUrlList are separate arrays and nothing here pairs them, so a
         * caller matching them by index must check both lengths.
         */
        public String[] attachNameList;
        public String title;
        public long publishTime;
        public String groupId;
        public String content;
        public String[] selectedVoteIdList;
        public String author;
        public String type;
        public String hotelName;
        public int vote;
        public boolean hasVotedFlag;
        public int readCount;
        public int total;
        public int unReadCount;
        /**
         * Both voteItemList and voteItemEntityList hold Vote objects; this class neither merges
         * nor syncs them.
         */
        public List<Vote> voteItemList;
        public String id;
        public int read;
        public String[] attachUrlList;
        public List<Reply> replyList;
        public List<Vote> voteItemEntityList;
        public boolean selfVoteFlag;
    }

    public class Reply {
        public String content;
        public String avatar;
        public long replyTime;
        public String name;
    }

}
