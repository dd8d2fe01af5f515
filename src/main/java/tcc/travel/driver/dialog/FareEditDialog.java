/*
 * A modal dialog for editing a whole-number value. The constructor shows a title and puts the
 * starting value in an EditText, and the confirm button parses the trimmed text and passes the
 * resulting int to a ValueListener before dismissing. The dialog watches its own input: after
 * every edit it sets the field's selected state from whether the value is positive, and it removes
 * leading zeros. show() focuses the field and forces the soft keyboard 100 ms after the window
 * appears.
 */
package tcc.travel.driver.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;


import tcc.travel.driver.R;

public class FareEditDialog extends Dialog implements TextWatcher {
    EditText mEdInput;
    ValueListener mListener;

    public FareEditDialog(Context context, String title, int value, ValueListener listener) {
        super(context, R.style.alert_dialog);
        setContentView(R.layout.dialog_fare_edit);
        this.mListener = listener;

        ((TextView) findViewById(R.id.tvTitle)).setText(title);
        mEdInput = (EditText) findViewById(R.id.edInput);
        mEdInput.setText(String.valueOf(value));
        setInputColor(value);
        Selection.setSelection(mEdInput.getEditableText(), mEdInput.getEditableText().length());
        // The watcher is registered only after the initial setText, so filling in the starting
        // value does not trigger the zero-stripping logic.
        mEdInput.addTextChangedListener(this);

        findViewById(R.id.tvSure).setOnClickListener(view -> {
            String inputStr = mEdInput.getEditableText().toString().trim();
            // Empty input gives 0 without parsing, and unparsable input also gives 0 through
            // getValue.
            int val = TextUtils.isEmpty(inputStr) ? 0 : getValue(inputStr);
            if (mListener != null)
                mListener.callback(val);

            dismiss();
        });
    }

    private int getValue(String inputStr) {
        int val = 0;
        try {
            // Non-numeric text or a value outside the int range throws, and the catch turns that
            // into 0, so "12a" or "99999999999" yields 0.
            val = Integer.valueOf(inputStr);
        } catch (Exception e) {
        }

        return val;
    }

    private void setInputColor(int val) {
        mEdInput.setSelected(val > 0);
    }

    public interface ValueListener {
        void callback(int val);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        String inputStr = editable.toString().trim();
        setInputColor(getValue(inputStr));

        // Strip a leading zero
        if (inputStr.length() > 1 && inputStr.indexOf('0') == 0) {
            // setText fires afterTextChanged again, so zeros are removed one per pass until none
            // lead, for example "007" becomes "07" and then "7", while a lone "0" is kept by the
            // length check.
            mEdInput.setText(inputStr.substring(1, inputStr.length()));

            // setText leaves the caret at the start, so it is moved back to the end to let typing
            // continue.
            Selection.setSelection(mEdInput.getEditableText(), mEdInput.getEditableText().length());
        }
    }

    @Override
    public void show() {
        super.show();
        // The 100 ms delay comes after super.show(). The work runs on the main thread.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (mEdInput != null)
                mEdInput.requestFocus();

            InputMethodManager inputManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // SHOW_FORCED opens the keyboard even though the focus change did not come from a user
            // touch.
            inputManager.toggleSoftInput(0, InputMethodManager.SHOW_FORCED);
        }, 100);
    }
}
