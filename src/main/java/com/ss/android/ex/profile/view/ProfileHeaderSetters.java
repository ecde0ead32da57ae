/*
 * Fluent setters for a profile header's texts, avatar and icon and background resource ids, each
 * returning the interface so calls chain.
 */
package com.ss.android.ex.profile.view;

public interface ProfileHeaderSetters {

    ProfileHeaderSetters setTitle(CharSequence title);

    ProfileHeaderSetters setNickname(CharSequence nickname);

    ProfileHeaderSetters setLesson(CharSequence lesson);

    ProfileHeaderSetters setAvatar(CharSequence avatar);

    ProfileHeaderSetters setIconRes(Integer id);

    ProfileHeaderSetters setBackgroundRes(Integer id);
}
