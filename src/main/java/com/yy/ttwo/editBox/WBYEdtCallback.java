/*
 * Callbacks for an input box: when its view is attached, when text is submitted, and on cancel.
 */
package com.yy.ttwo.editBox;

import android.view.ViewGroup;

public interface WBYEdtCallback {

    void onAttached(ViewGroup container);

    void onSubmit(String inputStr);

    void onCancel();

}
