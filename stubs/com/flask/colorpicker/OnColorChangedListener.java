// Stand-in for the flask colour picker library: a small working colour-wheel dialog.
package com.flask.colorpicker;

public interface OnColorChangedListener {
    void onColorChanged(int selectedColor);
}
