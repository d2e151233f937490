/*
 * Serves as an outer class for two Serializable nested beans: ReplyBean, a read-only reply, and
 * CommentBeanX, an editable comment. WorkOrderInfor holds one of each as its latestReplay and
 * comment fields. The outer class has no fields of its own.
 */
package com.lorrovex.hzn.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean: the fields its screens read and write.
 */
public class WorkOderChatInfor implements Serializable {


    /**
     * Every field has only a getter, so code outside the class can read a reply but never assign
     * one; all fields start null.
     */
    public static class ReplyBean implements Serializable {
        private String content;
        /**
         * A List of Strings, so each image entry is text; Java serialization writes the list along
         * with the reply.
         */
        private List<String> image;
        private String replyUserImage;
        private String replyUserKey;
        private String replyUserName;
        private String time;

        public String getContent() {
            return content;
        }

        public List<String> getImage() {
            return image;
        }

        public String getReplyUserImage() {
            return replyUserImage;
        }

        public String getReplyUserKey() {
            return replyUserKey;
        }

        public String getReplyUserName() {
            return replyUserName;
        }

        public String getTime() {
            return time;
        }
    }

    /**
     * Everything except key has a setter, so the comment's content, images, author, solve, star
     * and time can be changed, while key stays whatever was set without a setter, null on a new
     * instance.
     */
    public static class CommentBeanX implements Serializable {
        private String key;
        private String content;
        /**
         * Elements are typed as Object, so callers must check each element's type before casting;
         * under Java serialization every element must also be Serializable.
         */
        private List<Object> image;
        private String replyUserImage;
        private String replyUserKey;
        private String replyUserName;
        /**
         * solve and star are Strings, so a numeric star rating has to be parsed by the caller.
         */
        private String solve;
        private String star;
        private String time;

        public String getKey() {
            return key;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public List<Object> getImage() {
            return image;
        }

        public void setImage(List<Object> image) {
            this.image = image;
        }

        public String getReplyUserImage() {
            return replyUserImage;
        }

        public void setReplyUserImage(String replyUserImage) {
            this.replyUserImage = replyUserImage;
        }

        public String getReplyUserKey() {
            return replyUserKey;
        }

        public void setReplyUserKey(String replyUserKey) {
            this.replyUserKey = replyUserKey;
        }

        public String getReplyUserName() {
            return replyUserName;
        }

        public void setReplyUserName(String replyUserName) {
            this.replyUserName = replyUserName;
        }

        public String getSolve() {
            return solve;
        }

        public void setSolve(String solve) {
            this.solve = solve;
        }

        public String getStar() {
            return star;
        }

        public void setStar(String star) {
            this.star = star;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

    }
}
