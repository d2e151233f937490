/*
 * Offers one of three inputs in a single row, a tappable text, a free-text edit or a number edit,
 * chosen by a short type code. Typing in either edit reports the whole new text through
 * ResultCallback.editcallback, and tapping the text reports its current content through
 * textcallback. setShowtype switches which of the three is visible, and setvalue and setfouse act
 * on the one currently in use.
 */
package com.lorrovex.hzn.views;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorrovex.hzn.R;

public class ItemEditTextView extends LinearLayout {


    TextView choiceText;
    EditText numberEdit,charEdit;

    ResultCallback resultCallback;

    /**
     * May be set at any time; events that happen while it is null are dropped.
     */
    public void setResultCallback(ResultCallback resultCallback) {
        this.resultCallback = resultCallback;
    }

    // "t" shows the choice text, "e" the text edit, "en" the number edit
    String showtype = "t";

    public ItemEditTextView(Context context) {
        super(context);
        initview(context);
    }

    public ItemEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initview(context);
    }

    public ItemEditTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initview(context);
    }

    private  void initview(Context context)
    {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.item_edit_text_view,this,true);
        numberEdit = view.findViewById(R.id.edit_number);
        charEdit = view.findViewById(R.id.edit_char);
        choiceText = view.findViewById(R.id.choice_text);

        // Applies the default "t" type, so only the choice text is visible after construction.
        setshowview();
        numberEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Fires for changes made in code too, so setvalue on an edit also reaches
            // editcallback; clearing the field reports an empty string.
            @Override
            public void afterTextChanged(Editable s) {
                if(resultCallback != null)
                {
                    resultCallback.editcallback(s.toString());
                }
            }
        });
        numberEdit.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

            }
        });
        charEdit.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

            }
        });

        charEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(resultCallback != null)
                {
                    resultCallback.editcallback(s.toString());
                }
            }
        });

        // Passes the displayed text, so a value put there by setvalue is what the callback
        // receives.
        choiceText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(resultCallback != null)
                {
                    resultCallback.textcallback(choiceText.getText().toString());
                }
            }
        });
    }

    public void setShowtype(String showtype) {
        this.showtype = showtype;
        setshowview();
    }

    /**
     * Picks its target by visibility rather than by showtype, checking the number edit first, so
     * it follows whatever setshowview last made visible.
     */
    public void setvalue(String value)
    {
        if(numberEdit.getVisibility() == VISIBLE)
        {
            numberEdit.setText(value);
        }
        else if (charEdit.getVisibility() == VISIBLE)
        {
            charEdit.setText(value);
        }
        else if (choiceText.getVisibility() == VISIBLE)
        {
            choiceText.setText(value);
        }
    }
    /**
     * Sets the hint on all three views so it stays shown after setShowtype switches between them.
     */
    public void setHint(String hint)
    {
        numberEdit.setHint(hint);
        charEdit.setHint(hint);
        choiceText.setHint(hint);
    }

    /**
     * A code other than "t", "e" or "en" matches no branch and leaves the previous visibility
     * unchanged.
     */
    public void setshowview()
    {
        if(showtype.equals("t"))
        {
            choiceText.setVisibility(VISIBLE);
            charEdit.setVisibility(GONE);
            numberEdit.setVisibility(GONE);
        }
        else if(showtype.equals("e"))
        {
            choiceText.setVisibility(GONE);
            charEdit.setVisibility(VISIBLE);
            numberEdit.setVisibility(GONE);
        }
        else if(showtype.equals("en"))
        {
            choiceText.setVisibility(GONE);
            charEdit.setVisibility(GONE);
            numberEdit.setVisibility(VISIBLE);
        }
    }

    /**
     * With type "t" or any other code, no view is given focus.
     */
    public void setfouse()
    {
        if(showtype.equals("e"))
        {
            charEdit.requestFocus();
        }
        else if(showtype.equals("en"))
        {
            numberEdit.requestFocus();
        }
    }


    public interface ResultCallback
    {
        /**
         * Receives the full text of whichever edit changed, after each change.
         */
        void editcallback(String str);
        /**
         * Receives the choice text's content when it is tapped.
         */
        void textcallback(String str);
    }
}
