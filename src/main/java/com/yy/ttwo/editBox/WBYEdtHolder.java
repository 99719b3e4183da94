/*
 * Holds a layout resource id and the ids of the cancel view, submit view and text field inside it;
 * being Serializable, it can be put into a Bundle as a whole.
 */
package com.yy.ttwo.editBox;

import java.io.Serializable;

public class WBYEdtHolder implements Serializable {
    int layoutResId;
    int cancelViewId;
    int submitViewId;
    int editTextId;

    public WBYEdtHolder(int layoutResId, int cancelViewId, int submitViewId, int editTextId) {
        this.layoutResId = layoutResId;
        this.cancelViewId = cancelViewId;
        this.submitViewId = submitViewId;
        this.editTextId = editTextId;
    }
}
