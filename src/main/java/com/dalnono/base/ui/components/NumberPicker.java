/*
 * Keeps an int within start and end and mirrors it into a numeric EditText. Each button first
 * takes over any typed value, then steps it by one. Every change passes through the clamp in
 * setCurrent.
 */
package com.dalnono.base.ui.components;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.dalnono.base.R;

/**
 * A number field between a "-" and a "+" button, kept within a range.
 */
public class NumberPicker extends LinearLayout implements View.OnClickListener {
	private final EditText input;
	private final Button decrement;
	private int start;
	/**
	 * With no range set, the bounds are 0 and Integer.MAX_VALUE.
	 */
	private int end = Integer.MAX_VALUE;
	private int current;

	public NumberPicker(Context context) {
		this(context, null);
	}

	public NumberPicker(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(HORIZONTAL);
		decrement = new Button(context);
		decrement.setText("-");
		decrement.setOnClickListener(this);
		input = new EditText(context);
		input.setId(R.id.timepicker_input);
		input.setInputType(InputType.TYPE_CLASS_NUMBER);
		Button increment = new Button(context);
		increment.setText("+");
		increment.setOnClickListener(this);
		addView(decrement);
		addView(input, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
		addView(increment);
		setCurrent(0);
	}

	public void setRange(int start, int end) {
		this.start = start;
		this.end = end;
		// Setting a range resets the value to its start. If start exceeds end, the clamp always
		// yields start.
		setCurrent(start);
	}

	public int getCurrent() {
		return current;
	}

	private void setCurrent(int value) {
		// For example, with range 1 to 10, 15 becomes 10 and -3 becomes 1.
		current = Math.max(start, Math.min(end, value));
		input.setText(String.valueOf(current));
	}

	/**
	 * Takes over what was typed into the field, kept within the range.
	 */
	public void validateInputOnEnd() {
		try {
			setCurrent(Integer.parseInt(input.getText().toString().trim()));
		} catch (NumberFormatException e) {
			// Empty or non-numeric text is replaced by writing the last valid value back into the
			// field.
			setCurrent(current);
		}
	}

	public void onClick(View v) {
		validateInputOnEnd();
		// At a bound the clamp cancels the step, so pressing + while at end leaves the value at
		// end.
		setCurrent(v == decrement ? current - 1 : current + 1);
	}
}
