/*
 * Wraps a padded, full-width TextView in a FrameLayout and switches it between two looks.
 * makeSelected paints the selected-item background colour and bolds the label, and makeUnselected
 * sets a transparent background and normal weight. The constructor reads only android:text from
 * the XML attributes and ends unselected, so the owner must call makeSelected on the current
 * status itself.
 */
package com.jaltato.customer.utils.customViews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.jaltato.customer.R;

/**
 * One row of a status filter sheet: a label that is shown highlighted while its status is the
 * selected one. The label comes from android:text or is set in code through getTextView().
 */
public class StatusSelector extends FrameLayout {

    private final TextView textView;

    public StatusSelector(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        textView = new TextView(context);
        // Padding is in dp, scaled by display density: at density 2.0, 16dp gives 32px on the
        // sides and 12dp gives 24px top and bottom.
        textView.setPadding(Math.round(16 * density), Math.round(12 * density),
                Math.round(16 * density), Math.round(12 * density));
        // Only android.R.attr.text is requested, so index 0 is that attribute, and an absent
        // attribute gives null text.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.text});
        textView.setText(a.getText(0));
        a.recycle();
        addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        makeUnselected();
    }

    @NonNull
    public TextView getTextView() {
        return textView;
    }

    public void makeSelected() {
        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.selectedShipmentItemBackground));
        textView.setTypeface(null, Typeface.BOLD);
    }

    public void makeUnselected() {
        setBackgroundColor(Color.TRANSPARENT);
        textView.setTypeface(null, Typeface.NORMAL);
    }
}
