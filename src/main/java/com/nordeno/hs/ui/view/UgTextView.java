/*
 * A text view whose text is drawn turned 45 degrees clockwise around a point a third of the way in
 * from its top-left corner.
 */
package com.nordeno.hs.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

//斜角显示
public class UgTextView extends AppCompatTextView{

	@Override
	protected void onDraw(Canvas canvas) {
		float degree = 45;
		int rotateY = getMeasuredWidth() / 3;
		int rotateX = getMeasuredHeight() / 3;

		// rotateY holds the x pivot and rotateX the y pivot, so a 90×60 view turns about (30, 20).
		canvas.rotate(degree, rotateY, rotateX);
		super.onDraw(canvas);
	}

	protected UgTextView() {
		super(null);
	}

	public UgTextView(Context context) {
		super(context);
	}

	public UgTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

}
