/*
 * Receives the position picked in a UserChooseAdapter item.
 */
package com.dalnono.base.ui;

public interface UserChoiceCallback
{
    void onUserChosen(final int position);
}
