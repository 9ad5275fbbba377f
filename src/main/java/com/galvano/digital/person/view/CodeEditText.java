package com.galvano.digital.person.view;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Input for a six-character code (invite code, trade password).
 */
public class CodeEditText extends AppCompatEditText {

    public CodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This replaces any filters set in XML. Input stops at six characters.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
    }
}
