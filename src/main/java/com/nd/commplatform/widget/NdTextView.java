/*
 * Custom view that draws plain text wrapped to its own measured width. setText flattens carriage
 * returns and newlines, so every line break comes from layout rather than from the text. During
 * onMeasure, measureWidth picks the width and measureHeight calls calculateLine, which refills
 * mLines and returns the height those lines need. onDraw then paints mLines one per line height.
 * mLines is shared state, rebuilt on each measure pass. setText must run before the first measure,
 * because mText starts null.
 */
package com.nd.commplatform.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import java.util.ArrayList;

public class NdTextView extends View {

	private static final String TAG = "NdTextView";

	private static char[] ORIGINAL = new char[] { '\n', '\r' };
	private static char[] REPLACEMENT = new char[] { ' ', '\uFEFF' };

	// Measures once at class load; the result is not used.
	static {
		Paint p = new Paint();
		p.setAntiAlias(true);
		p.measureText("H");
	}

	private Paint mTextPaint;
	private ArrayList mLines = new ArrayList();

	private String mText;

	public NdTextView(Context context) {
		super(context);
		initTextPaint();
	}

	public NdTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initTextPaint();
	}

	public NdTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initTextPaint();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// Nothing is drawn before a non-zero width has been measured, because until then mLines
		// may not hold wrapped lines.
		if (this.getMeasuredWidth() > 0) {
			int size = this.mLines.size();
			int lineHeight = this.getLineHeight();
			// y is the baseline of the current line. The loop stops once the next baseline would
			// pass one line height below the bottom edge.
			int y = lineHeight, limitY = this.getMeasuredHeight() + lineHeight;

			for (int i = 0; i < size; ++i) {
				canvas.drawText((String) this.mLines.get(i),
						this.getPaddingLeft(), y, this.mTextPaint);
				y += lineHeight;
				if (y > limitY) {
					break;
				}
			}
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int w = this.measureWidth(widthMeasureSpec);
		int h = this.measureHeight(w, heightMeasureSpec);

		// Two extra pixels are added to the height.
		this.setMeasuredDimension(w, h + 2);
	}

	public void setText(String text) {
		// text must be non-null, because new String(text) throws on null. mLines is cleared and a
		// layout is requested so the next onMeasure rewraps the new text.
		this.mText = new String(text);

		mText = mText.replace(ORIGINAL[0], REPLACEMENT[0]);
		mText = mText.replace(ORIGINAL[1], REPLACEMENT[1]);
		this.mLines.clear();
		this.requestLayout();
		this.invalidate();
	}

	public void setTextSize(int size) {
		Context context = this.getContext();
		Resources resources = null;
		// Without a context, system resources convert the size, so this still works when the view
		// is detached.
		if (context == null) {
			resources = Resources.getSystem();
		} else {
			resources = context.getResources();
		}

		// size is treated as scaled pixels, so 16 becomes 16 times the user font scale times the
		// screen density, in pixels.
		float offset = android.util.TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_SP, size, resources.getDisplayMetrics());

		mTextPaint.setTextSize(offset);

		this.requestLayout();
		this.invalidate();
	}

	public void setTextColor(int color) {
		this.mTextPaint.setColor(color);
		this.invalidate();
	}

	private void initTextPaint() {
		mTextPaint = new Paint();
		mTextPaint.setAntiAlias(true);
		// Default text is 16 sp in opaque grey 0xFF515151.
		this.setTextSize(0x10);
		mTextPaint.setColor(0xFF515151);
	}

	private int measureWidth(int widthMeasureSpec) {
		int mode = MeasureSpec.getMode(widthMeasureSpec);
		int size = MeasureSpec.getSize(widthMeasureSpec);

		this.mLines.clear();
		int w = 0;

		// AT_MOST and EXACTLY both take the full offered width and never shrink to fit the text.
		switch (mode) {
		case MeasureSpec.AT_MOST:
		case MeasureSpec.EXACTLY:
			w = size;
			break;
		// For UNSPECIFIED, the text is one unwrapped line, and the width is its width plus padding
		// plus 2 px.
		default:
			mLines.add(mText);
			float f = mTextPaint.measureText(mText);
			w = (int) Math.ceil(f) + this.getPaddingLeft()
					+ this.getPaddingRight() + 2;
			break;
		}

		return w;
	}

	private int measureHeight(int width, int heightMeasureSpec) {
		// With a zero width, no wrapping is done and the height is 0.
		if (width <= 0) {
			Log.d(TAG, "Measure Width: 0 !!");
			return 0;
		}

		int mode = MeasureSpec.getMode(heightMeasureSpec);
		int size = MeasureSpec.getSize(heightMeasureSpec);

		int height = this.calculateLine(width);
		// EXACTLY overrides the wrapped height, and AT_MOST caps it at the offered size.
		switch (mode) {
		default:
			break;
		case MeasureSpec.AT_MOST:
			height = Math.min(height, size);
			break;
		case MeasureSpec.EXACTLY:
			height = size;
			break;
		}

		if (height <= 0) {
			Log.d(TAG, "Measure Height: 0 !!");
		}

		return height;
	}

	private int calculateLine(int measureWidth) {
		int w = measureWidth - this.getPaddingLeft() - this.getPaddingRight()
				- 2;
		int height = this.getLineHeight();

		this.mLines.clear();
		int textLength = mText.length();
		int lineStart = 0, offset = 0;
		float currentWidth = 0;

		// search for split line pos
		float cw = this.mTextPaint.measureText("MM");
		for (int i = 0; i < textLength;) {
			// Once the line is full or over, offset is 0 or negative, so the step falls back to
			// one character.
			int divide = i
					+ ((offset = (int) ((w - currentWidth) / cw)) > 0 ? offset
							: 1);
			if (divide > textLength) {
				divide = textLength;
			}

			float f = mTextPaint.measureText(this.mText, i, divide);
			currentWidth += f;
			// When a chunk overflows, the line ends before that chunk and the chunk is measured
			// again on a new line. A chunk that overflows at the very start of a line is kept, so
			// a line can be wider than w.
			if (currentWidth > w && i > lineStart) {
				mLines.add(mText.substring(lineStart, i));
				lineStart = i;
				currentWidth = 0;
			} else {
				i = divide;
			}
		}

		// The last partial line is added here. For empty text, no lines are added and the height
		// is just the padding plus 4.
		if (currentWidth > 0) {
			mLines.add(mText.substring(lineStart));
		}
		height = this.getPaddingTop() + this.getPaddingBottom()
				+ this.mLines.size() * height + 4;

		return height;
	}

	/**
	 * ascent is negative, so descent minus ascent is the glyph height. Two pixels of spacing are
	 * added, and the total is rounded up.
	 */
	private int getLineHeight() {
		float lineHeight = this.mTextPaint.descent() + 2f
				- this.mTextPaint.ascent();
		return (int) Math.ceil(lineHeight);
	}
}
