package com.jaltato.customer.utils.customViews;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.jaltato.customer.R;
import com.jaltato.customer.data.model.DropdownItem;
import com.jaltato.customer.utils.Helper;

import java.util.List;

/**
 * A labelled form field: a label above an outlined box that holds an optional icon, the EditText,
 * a loading spinner and an optional form button (a scan or picker action), with a dropdown list of
 * suggestions under the box. The box turns red through makeInvalid and back through makeValid.
 *
 * From the layout it reads android:hint (label and hint), android:inputType and
 * android:drawableEnd (the form button's image; without one the button takes no space).
 */
public class OutlinedFormEditText extends LinearLayout {

    /** Framework attributes read from the layout; obtainStyledAttributes needs them in ascending order. */
    private static final int[] ATTRS = {
            android.R.attr.hint, android.R.attr.inputType, android.R.attr.drawableEnd};

    private final TextView textView;
    private final LinearLayout inputContainer;
    private final ImageView iconImageView;
    private final EditText editText;
    private final ProgressBar progressBar;
    private final ImageView formButton;
    private final DropdownListRecyclerView dropdownList;

    public OutlinedFormEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_outlined_form_edit_text, this, true);
        textView = findViewById(R.id.outlined_form_label);
        inputContainer = findViewById(R.id.outlined_form_input_container);
        iconImageView = findViewById(R.id.outlined_form_icon);
        editText = findViewById(R.id.outlined_form_edit_text);
        progressBar = findViewById(R.id.outlined_form_progress);
        formButton = findViewById(R.id.outlined_form_button);
        dropdownList = findViewById(R.id.outlined_form_dropdown);
        // Every field's EditText has the same id, so restoring saved state by id would copy one
        // field's text into all of them.
        editText.setSaveEnabled(false);

        TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
        CharSequence hint = a.getText(0);
        textView.setText(hint);
        editText.setHint(hint);
        editText.setInputType(a.getInt(1, InputType.TYPE_CLASS_TEXT));
        formButton.setImageDrawable(a.getDrawable(2));
        a.recycle();
    }

    @NonNull
    public TextView getTextView() {
        return textView;
    }

    @NonNull
    public ImageView getIconImageView() {
        return iconImageView;
    }

    @NonNull
    public EditText getEditText() {
        return editText;
    }

    @NonNull
    public View getFormButton() {
        return formButton;
    }

    @NonNull
    public DropdownListRecyclerView getDropdownList() {
        return dropdownList;
    }

    public String getText() {
        return editText.getText().toString();
    }

    public void setText(String text) {
        editText.setText(text);
    }

    public boolean isEmpty() {
        return editText.getText().toString().trim().isEmpty();
    }

    public void makeValid() {
        inputContainer.setBackgroundResource(R.drawable.border_outlined_edittext);
        textView.setTextColor(ContextCompat.getColor(getContext(), R.color.fontTitleBlack));
    }

    public void makeInvalid() {
        inputContainer.setBackgroundResource(R.drawable.border_outlined_edittext_red);
        textView.setTextColor(ContextCompat.getColor(getContext(), R.color.selectedBottomBarItemTint));
    }

    public void enableInput() {
        editText.setEnabled(true);
    }

    public void disableInput() {
        editText.setEnabled(false);
    }

    /**
     * Drops the focus and the soft keyboard, e.g. once an entry was picked from the dropdown.
     */
    public void clearEditTextFocus() {
        editText.clearFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    /**
     * Marks the field as an amount: the label ends with the app's currency.
     */
    public void setCurrency() {
        textView.setText(textView.getText() + " (" + Helper.Companion.getAppCurrency() + ")");
    }

    public void setLoading(boolean loading) {
        progressBar.setVisibility(loading ? VISIBLE : GONE);
    }

    /**
     * Fills the suggestion list under the field and opens it. The list's adapter, when it is a
     * DropdownListAdapter, takes the new entries.
     */
    public void showDropDown(@NonNull List<? extends DropdownItem> items) {
        if (dropdownList.getAdapter() instanceof DropdownListAdapter) {
            ((DropdownListAdapter) dropdownList.getAdapter()).update(items);
        }
        dropdownList.expand(items.size());
    }
}
