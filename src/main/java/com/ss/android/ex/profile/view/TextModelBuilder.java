/*
 * Declares chainable setters for three text slots and a string value, each returning the builder.
 */
package com.ss.android.ex.profile.view;

public interface TextModelBuilder {
    TextModelBuilder firstText(CharSequence text);

    TextModelBuilder secondText(CharSequence text);

    TextModelBuilder thirdText(CharSequence text);

    TextModelBuilder textValue(String value);
}
