/*
 * Holds one work order: names, state, time and content as Strings, plus a CommentBeanX comment and
 * a ReplyBean latest reply from WorkOderChatInfor. It is Serializable, and because both nested
 * types are Serializable too, Java serialization writes them along with the order. Every field has
 * a plain getter and setter.
 */
package com.lorrovex.hzn.bean;

import java.io.Serializable;

/**
 * Data bean: the fields its screens read and write.
 */
public class WorkOrderInfor implements Serializable {
    /**
     * Holds the whole CommentBeanX object, so changes made through setContent and the other
     * setters on the returned comment show up in this order.
     */
    private WorkOderChatInfor.CommentBeanX comment;
    private String content;
    private String dealUserName;
    /**
     * The accessors follow the field's spelling, enterpiseName, so renaming the field also means
     * renaming getEnterpiseName and setEnterpiseName.
     */
    private String enterpiseName;
    private String fromUserName;
    private String key;
    /**
     * lastReply is text, while latestReplay holds a full ReplyBean; the two are set independently,
     * and nothing keeps them in agreement.
     */
    private String lastReply;
    private WorkOderChatInfor.ReplyBean latestReplay;
    /**
     * state and stateText are also independent, so setting one leaves the other unchanged.
     */
    private String state;
    private String stateText;
    private String time;
    private String toUserName;
    private String userName;

    public WorkOderChatInfor.CommentBeanX getComment() {
        return comment;
    }

    public void setComment(WorkOderChatInfor.CommentBeanX comment) {
        this.comment = comment;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDealUserName() {
        return dealUserName;
    }

    public void setDealUserName(String dealUserName) {
        this.dealUserName = dealUserName;
    }

    public String getEnterpiseName() {
        return enterpiseName;
    }

    public void setEnterpiseName(String enterpiseName) {
        this.enterpiseName = enterpiseName;
    }

    public String getFromUserName() {
        return fromUserName;
    }

    public void setFromUserName(String fromUserName) {
        this.fromUserName = fromUserName;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getLastReply() {
        return lastReply;
    }

    public void setLastReply(String lastReply) {
        this.lastReply = lastReply;
    }

    public WorkOderChatInfor.ReplyBean getLatestReplay() {
        return latestReplay;
    }

    public void setLatestReplay(WorkOderChatInfor.ReplyBean latestReplay) {
        this.latestReplay = latestReplay;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getStateText() {
        return stateText;
    }

    public void setStateText(String stateText) {
        this.stateText = stateText;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getToUserName() {
        return toUserName;
    }

    public void setToUserName(String toUserName) {
        this.toUserName = toUserName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

}
