/*
 * Plain holder for one user profile row: a row id, the owning user id, a nickname and a face
 * value, all read and written through getters and setters. In the tests, the face holds an avatar
 * file path and is an empty string until the user picks one.
 */
package com.yy.ttwo.db;

/**
 * A row of MY_DATA; the all-fields constructor takes the columns in the DAO's order.
 */
public class MyData {
    private Long id;
    private Long userId;
    private String nick;
    private String face;

    public MyData() {
    }

    public MyData(Long id, Long userId, String nick, String face) {
        this.id = id;
        this.userId = userId;
        this.nick = nick;
        this.face = face;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getFace() {
        return face;
    }

    public void setFace(String face) {
        this.face = face;
    }
}
