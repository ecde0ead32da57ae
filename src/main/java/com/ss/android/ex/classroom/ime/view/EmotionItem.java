/*
 * Plain mutable holder pairing a drawable icon with a text label and a selected flag.
 */
package com.ss.android.ex.classroom.ime.view;

import android.graphics.drawable.Drawable;

public class EmotionItem {
    public Drawable icon;
    public String label;
    public boolean selected;
}
