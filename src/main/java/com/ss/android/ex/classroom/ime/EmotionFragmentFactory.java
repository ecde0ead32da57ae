/*
 * Singleton factory that stores the map type in a Bundle under "EMOTION_MAP_TYPE" and creates an
 * EmotiomComplateFragment through IMEBaseFragment's reflective helper.
 */
package com.ss.android.ex.classroom.ime;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * 输入框内部Fragments的工厂类
 */
public class EmotionFragmentFactory {

    private static EmotionFragmentFactory instance;

    private EmotionFragmentFactory() {}

    public static EmotionFragmentFactory getInstance() {
        if (instance == null) {
            synchronized (EmotionFragmentFactory.class) {
                if (instance == null) {
                    instance = new EmotionFragmentFactory();
                }
            }
        }
        return instance;
    }

    public Fragment createEmotionFragment(int emotionMapType) {
        Bundle args = new Bundle();
        args.putInt("EMOTION_MAP_TYPE", emotionMapType);

        // Returns null if reflective creation fails, since createFragment logs the error and
        // returns null.
        return IMEBaseFragment.createFragment(EmotiomComplateFragment.class, args);
    }
}
