/*
 * Shows a text editor as its own screen and returns the result through a callback.
 * openDefaultEditor stores the callback in a static field and puts the view ids and the input rule
 * into the intent. onCreate reads both, caps the length and wires cancel and submit, and submit
 * checks the rule before passing the text on. The callback must be set before the screen is
 * created, and opening a second editor replaces the first one's callback.
 */
package com.yy.ttwo.editBox;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;

import com.yy.base.BaseActivity;
import com.yy.ttwo.R;

/**
 * A floating editor over the current screen. The holder names its layout and views, the rule
 * bounds the input; both travel as extras, the callback is held here while the editor is open.
 */
public class WBYFloatEditor extends BaseActivity {
    private static final String KEY_HOLDER = "editor_holder";
    private static final String KEY_RULE = "editor_rule";
    /**
     * Kept static because a callback can't travel in the intent; only onDestroy clears it.
     */
    private static WBYEdtCallback mEditorCallback;

    private WBYInputRule inputRule;
    private EditText editText;

    public static void openDefaultEditor(Context context, WBYEdtCallback callback, WBYInputRule inputRule) {
        mEditorCallback = callback;
        Intent intent = new Intent(context, WBYFloatEditor.class);
        intent.putExtra(KEY_HOLDER, new WBYEdtHolder(R.layout.wby_float_editor, R.id.cancel, R.id.submit, R.id.edit));
        intent.putExtra(KEY_RULE, inputRule);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WBYEdtHolder holder = (WBYEdtHolder) getIntent().getSerializableExtra(KEY_HOLDER);
        inputRule = (WBYInputRule) getIntent().getSerializableExtra(KEY_RULE);
        setContentView(holder.layoutResId);

        editText = findViewById(holder.editTextId);
        // The filter cuts typed or pasted text at maxLength, so with a maximum of 8 a
        // nine-character string keeps its first eight.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(inputRule.maxLength)});
        findViewById(holder.cancelViewId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mEditorCallback.onCancel();
                finish();
            }
        });
        findViewById(holder.submitViewId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submit();
            }
        });
        mEditorCallback.onAttached(findViewById(android.R.id.content));
    }

    private void submit() {
        String text = editText.getText().toString();
        // Length is checked before the pattern, so empty text against a minimum of 1 shows the
        // toast and leaves the editor open.
        if (text.length() < inputRule.minLength) {
            showToast("至少输入" + inputRule.minLength + "个字");
            return;
        }
        // String.matches needs the whole text to fit the pattern; regxWarn is a string resource
        // id.
        if (inputRule.regxRule != null && !text.matches(inputRule.regxRule)) {
            showToast(getString(inputRule.regxWarn));
            return;
        }
        mEditorCallback.onSubmit(text);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A screen recreated for a configuration change is destroyed without finishing, so the
        // callback survives for the new instance.
        if (isFinishing()) {
            mEditorCallback = null;
        }
    }
}
