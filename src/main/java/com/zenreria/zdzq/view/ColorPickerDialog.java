/*
 * Shows the palette as a single-choice list and hands the chosen colour to the listener.
 * setInitialColor and setColorListener should be called before the dialog is shown, as
 * onCreateDialog reads the colour to check the matching row. The field changes on each tap, but
 * only the confirm button passes it on.
 */
package com.zenreria.zdzq.view;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * Lets the user pick a colour from a palette, starting at the initial colour; confirming hands
 * the picked colour to the listener.
 */
public class ColorPickerDialog extends DialogFragment {

    public interface OnColorSelectedListener {
        void onColorSelected(int color);
    }

    /**
     * COLORS and NAMES run in parallel: the name at each index labels the colour at the same
     * index.
     */
    private static final int[] COLORS = {Color.BLACK, Color.WHITE, Color.RED, Color.rgb(255, 165, 0), Color.YELLOW,
            Color.GREEN, Color.CYAN, Color.BLUE, Color.MAGENTA};
    private static final String[] NAMES = {"黑色", "白色", "红色", "橙色", "黄色", "绿色", "青色", "蓝色", "紫色"};

    /**
     * Black, the first palette entry, is checked when no initial colour is set.
     */
    private int color = Color.BLACK;
    private OnColorSelectedListener listener;

    public void setInitialColor(int color) {
        this.color = color;
    }

    public void setColorListener(OnColorSelectedListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Stays -1, so no row is checked, when the initial colour is not in the palette, such as a
        // grey.
        int checked = -1;
        for (int i = 0; i < COLORS.length; i++) {
            if (COLORS[i] == color) {
                checked = i;
            }
        }
        return new AlertDialog.Builder(requireContext())
                .setTitle("选择颜色")
                .setSingleChoiceItems(NAMES, checked, (dialog, which) -> color = COLORS[which])
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    // Without a listener, confirming just closes the dialog.
                    if (listener != null) {
                        listener.onColorSelected(color);
                    }
                })
                .create();
    }
}
