/*
 * Splits a verification-code entry into four single-character EditText boxes inflated from a
 * layout. Each box has its own text watcher. The watcher moves focus forward when its box gets one
 * character and back when the box is emptied, then checks whether every box is filled and, if so,
 * notifies the registered listener. getCode joins the boxes' text in on-screen order, and
 * resetInput clears every box and returns focus to the first one.
 */
package tcc.travel.driver.widget.code;

import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import tcc.travel.driver.R;

/**
 *  验证码输入控件
 */
public class CodeInput extends LinearLayout {

    private CodeInputListener listener;
    /**
     * Boxes in on-screen order; the watcher index, the forward bound of 3 and getCode all rely on
     * this order matching the ids array.
     */
    private List<EditText> viewList = new ArrayList<>();

    public CodeInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        initCodeInput(context);
    }

    private void initCodeInput(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.view_code_input, this, false);
        addView(view);
        viewList.clear();
        int[] ids = {R.id.et0, R.id.et1, R.id.et2, R.id.et3};
        for (int i = 0; i < ids.length; i++) {
            final EditText codeEdt = (EditText) view.findViewById(ids[i]);
            viewList.add(codeEdt);
            final int index = i;
            codeEdt.addTextChangedListener(new CodeTextWatcher(index));
            // Moves the cursor to the end of a box whenever it gains focus, so typing or backspace
            // acts after any character already there.
            codeEdt.setOnFocusChangeListener((v, hasFocus) -> {
                if (hasFocus) {
                    Editable edt = ((EditText) v).getEditableText();
                    Selection.setSelection(edt, edt.length());
                }
            });
        }
    }


    class CodeTextWatcher implements TextWatcher {
        private int index;

        public CodeTextWatcher(int index) {
            this.index = index;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Emptying box 1, 2 or 3 steps focus back and skips the completion check, since an
            // empty box already means the code is incomplete.
            if (index > 0 && s.length() == 0) {//当前view内容被删除
                viewList.get(index - 1).requestFocus();
                return;
            }
            // The bound 3 is the last index of the four boxes. A box holding more than one
            // character, for example after a paste, does not move focus but still runs the
            // completion check.
            if (index < 3 && s.length() == 1) {//当前view焦点失去 给后一个view获取焦点
                viewList.get(index + 1).requestFocus();
            }
            dealwithInput();
        }
    }

    /**
     * Stops at the first empty box. With boxes "1", "2", "" and "4" it returns at index 2 and
     * nothing is reported.
     */
    private void dealwithInput() {
        for (int i = 0; i < viewList.size(); i++) {
            if (viewList.get(i).getEditableText().length() < 1) {
                return;
            }
        }
        if (listener != null) {
            listener.onInputComplete();
        }
    }

    public void setCodeInputListener(CodeInputListener listener) {
        this.listener = listener;
    }

    public interface CodeInputListener {
        void onInputComplete();
    }

    /**
     *  获取验证码
     */
    public String getCode() {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < viewList.size(); i++) {
            builder.append(viewList.get(i).getText().toString().trim());
        }
        return builder.toString();
    }
     /**
     *  清除验证码
     */
    public void resetInput() {
        for (int i = 0; i < viewList.size(); i++) {
            // Clearing boxes 1 to 3 fires their watchers, which pull focus backward; the request
            // that follows settles focus on box 0.
            viewList.get(i).getEditableText().clear();
        }
        viewList.get(0).requestFocus();
    }

}
