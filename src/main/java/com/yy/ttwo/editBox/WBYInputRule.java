/*
 * Holds limits for text input: a length range checked by the constructor, plus an optional pattern
 * string and an int paired with it.
 */
package com.yy.ttwo.editBox;

import java.io.Serializable;

public class WBYInputRule implements Serializable {

    //输入规则
    int maxLength;
    int minLength;
    String regxRule;
    int regxWarn;

    public WBYInputRule(int maxLength, int minLength) {
        // The two-argument form leaves the pattern null and its int 0.
        this(maxLength, minLength, null, 0);
    }

    public WBYInputRule(int maxLength, int minLength, String regxRule, int regxWarn) {
        // For example (5, 10) and (3, -1) throw, while (10, 0) and (0, 0) are accepted.
        if (maxLength < minLength || minLength < 0) {
            throw new IllegalStateException("maxLength < minLength or minLength < 0");
        }
        this.maxLength = maxLength;
        this.minLength = minLength;
        this.regxRule = regxRule;
        this.regxWarn = regxWarn;
    }
}
