/*
 * A plain holder with a no-argument constructor, an all-fields constructor and a getter and setter
 * per field; it has no behaviour of its own.
 */
package com.yy.ttwo.db;

/**
 * A row of CAPSULE_DATA; the all-fields constructor takes the columns in the DAO's order.
 */
public class CapsuleData {
    /**
     * A boxed Long, so it can be null; ReleaseCapsuleActivity passes null when it builds a new
     * row.
     */
    private Long id;
    private long userId;
    /**
     * ReleaseCapsuleActivity fills this with the creation time in ms.
     */
    private long capsuleId;
    private String title;
    private String content;
    /**
     * The opening day in ms, as chosen in ReleaseCapsuleActivity.
     */
    private long time;
    /**
     * false for every capsule that ReleaseCapsuleActivity creates.
     */
    private boolean isOpen;
    /**
     * The trimmed content's length in chars at creation; setContent does not update it.
     */
    private long length;

    public CapsuleData() {
    }

    public CapsuleData(Long id, long userId, long capsuleId, String title, String content, long time, boolean isOpen, long length) {
        this.id = id;
        this.userId = userId;
        this.capsuleId = capsuleId;
        this.title = title;
        this.content = content;
        this.time = time;
        this.isOpen = isOpen;
        this.length = length;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public long getCapsuleId() {
        return capsuleId;
    }

    public void setCapsuleId(long capsuleId) {
        this.capsuleId = capsuleId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public boolean getIsOpen() {
        return isOpen;
    }

    public void setIsOpen(boolean isOpen) {
        this.isOpen = isOpen;
    }

    public long getLength() {
        return length;
    }

    public void setLength(long length) {
        this.length = length;
    }
}
