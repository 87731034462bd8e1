package com.valrabex.qinlin.user.module.social.vo;

/**
 * A comment or reply under a post: who wrote it, whom it answers (replyUid 0 when it answers
 * nobody), the text, and whether the viewer may delete it.
 */
public class CommentModel {

    private String reviewUName;
    private String reviewContent;
    private int replyUid;
    private String replyUName;
    private boolean mDelete;

    public String getReviewUName() {
        return reviewUName;
    }

    public String getReviewContent() {
        return reviewContent;
    }

    public int getReplyUid() {
        return replyUid;
    }

    public String getReplyUName() {
        return replyUName;
    }

    public boolean ismDelete() {
        return mDelete;
    }
}
