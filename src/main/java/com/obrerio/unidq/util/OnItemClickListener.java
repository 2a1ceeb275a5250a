package com.obrerio.unidq.util;

import android.view.View;

/**
 * Tap on a list row: the row's view and its position.
 */
public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
