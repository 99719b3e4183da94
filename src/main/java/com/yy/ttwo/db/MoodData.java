/*
 * A plain holder with a no-argument constructor, an all-fields constructor and a getter and setter
 * per field; it enforces no rules between its fields.
 */
package com.yy.ttwo.db;

/**
 * A row of MOOD_DATA; the all-fields constructor takes the columns in the DAO's order.
 */
public class MoodData {
    /**
     * Boxed, so null is allowed.
     */
    private Long id;
    /**
     * Also boxed, unlike moodType and time, which default to 0.
     */
    private Long moodId;
    private Long userId;
    /**
     * An int; the mood picker screen sends the tapped view's index as type.
     */
    private int moodType;
    private long time;
    private String title;
    private String content;
    /**
     * Kept as text; MyDiaryActivity shows it through MoodAdapter.
     */
    private String photo;

    public MoodData() {
    }

    public MoodData(Long id, Long moodId, Long userId, int moodType, long time, String title, String content, String photo) {
        this.id = id;
        this.moodId = moodId;
        this.userId = userId;
        this.moodType = moodType;
        this.time = time;
        this.title = title;
        this.content = content;
        this.photo = photo;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getMoodId() {
        return moodId;
    }

    public void setMoodId(Long moodId) {
        this.moodId = moodId;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public int getMoodType() {
        return moodType;
    }

    public void setMoodType(int moodType) {
        this.moodType = moodType;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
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

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }
}
