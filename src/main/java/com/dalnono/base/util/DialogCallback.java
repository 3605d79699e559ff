/*
 * Base callback for the dialogs in DialogUtils. Every hook has an empty body, so a subclass
 * overrides only the hook fired by the dialog it is passed to.
 */
package com.dalnono.base.util;

public abstract class DialogCallback {
	public void onNumberSelected(int number){};
	public void onInput(String input){};
	public void onChildSelected(int groupPos, int childPos){};
	public void onTitleChosen(String value){};
	public void onTextPicked(String title){};
	public void onChoice(String value){};
}
