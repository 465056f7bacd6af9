/*
 * On the UI thread, joins the owner and member ids gathered by AddNoticeLoadMembersTask into the
 * comma-separated pictures string, then sends the notice if a commit is waiting.
 */
package com.nordeno.hs.ui.im;

class AddNoticeMemberMergeTask implements Runnable {
    AddNoticeLoadMembersTask task;

    AddNoticeMemberMergeTask(AddNoticeLoadMembersTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        for (String id : task.activity.pendingUploads) {
            if (task.activity.pictures.isEmpty()) {
                task.activity.pictures = id;
            } else {
                task.activity.pictures += "," + id;
            }
        }

        // Each member id is added with a leading comma: with pictures empty, owner a and members b
        // and c give a,b,c.
        for (String id : task.activity.uploadedUrls) {
            task.activity.pictures += "," + id;
        }

        if (task.activity.committing) {
            task.activity.sendNotice();
        }
    }
}
