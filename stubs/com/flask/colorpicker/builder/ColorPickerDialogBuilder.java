// Stand-in for the flask colour picker library: a small working colour-wheel dialog.
package com.flask.colorpicker.builder;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorChangedListener;
import com.flask.colorpicker.OnColorSelectedListener;

public final class ColorPickerDialogBuilder {
    final AlertDialog.Builder builder;
    final ColorPickerView view;
    final LinearLayout layout;
    boolean showEdit;
    int editTextColor = Color.BLACK;

    private ColorPickerDialogBuilder(Context context) {
        builder = new AlertDialog.Builder(context);
        view = new ColorPickerView(context);
        layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        int size = (int) (200 * context.getResources().getDisplayMetrics().density);
        layout.addView(view, new LinearLayout.LayoutParams(size, size));
        builder.setView(layout);
    }

    public static ColorPickerDialogBuilder with(Context context) {
        return new ColorPickerDialogBuilder(context);
    }

    public ColorPickerDialogBuilder setTitle(String title) {
        builder.setTitle(title);
        return this;
    }

    public ColorPickerDialogBuilder initialColor(int color) {
        view.color = color;
        return this;
    }

    /**
     * Ignored in this stub, which always draws one ring of dots, whereas the library switches
     * between its flower and circle renderers.
     */
    public ColorPickerDialogBuilder wheelType(ColorPickerView.WHEEL_TYPE type) {
        return this;
    }

    public ColorPickerDialogBuilder density(int density) {
        view.density = density;
        return this;
    }

    public ColorPickerDialogBuilder setOnColorChangedListener(OnColorChangedListener l) {
        view.changedListener = l;
        return this;
    }

    public ColorPickerDialogBuilder setOnColorSelectedListener(OnColorSelectedListener l) {
        view.selectedListener = l;
        return this;
    }

    public ColorPickerDialogBuilder setPositiveButton(CharSequence text, final ColorPickerClickListener l) {
        builder.setPositiveButton(text, (d, which) -> l.onClick(d, view.color, new Integer[]{view.color}));
        return this;
    }

    public ColorPickerDialogBuilder setNegativeButton(CharSequence text, DialogInterface.OnClickListener l) {
        builder.setNegativeButton(text, l);
        return this;
    }

    public ColorPickerDialogBuilder showColorEdit(boolean show) {
        showEdit = show;
        return this;
    }

    public ColorPickerDialogBuilder setColorEditTextColor(int color) {
        editTextColor = color;
        return this;
    }

    public AlertDialog build() {
        if (showEdit) {
            EditText edit = new EditText(builder.getContext());
            edit.setSingleLine();
            edit.setTextColor(editTextColor);
            edit.setText(String.format("#%08X", view.color));
            edit.addTextChangedListener(new TextWatcher() {
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                public void afterTextChanged(Editable s) {
                    try {
                        view.color = Color.parseColor(s.toString());
                        view.invalidate();
                    } catch (IllegalArgumentException e) {
                    }
                }
            });
            layout.addView(edit);
            view.edit = edit;
        }
        return builder.create();
    }
}
