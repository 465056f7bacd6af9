/*
 * Divides the padded height evenly among the strings in indexes. onDraw and onTouchEvent use the
 * same cell height, so the cell under a finger is the letter drawn there. choose holds the
 * highlighted cell and links the two methods.
 */
package com.nordeno.hs.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical letter index beside a list. Touching or dragging over a letter reports it to the
 * listener and shows it in the hint TextView, which is hidden again when the finger lifts.
 */
public class SideBar extends View {

    public interface OnLetterChangedListener {
        void onLetterChanged(String s);
    }

    private List<String> indexes = new ArrayList<>();
    private OnLetterChangedListener listener;
    private TextView hintView;
    /**
     * -1 means no cell is highlighted; lifting the finger and calling setIndexes both reset it.
     */
    private int choose = -1;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                getResources().getDisplayMetrics()));
    }

    public void setTextView(TextView textView) {
        this.hintView = textView;
    }

    /**
     * The list is kept as given, not copied, and choose is reset because the old index may not
     * exist in the new list.
     */
    public void setIndexes(List<String> indexes) {
        this.indexes = indexes;
        choose = -1;
        invalidate();
    }

    public void setOnSectionSelectListener(OnLetterChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int size = indexes.size();
        if (size == 0) {
            return;
        }
        float cellHeight = (float) (getHeight() - getPaddingTop() - getPaddingBottom()) / size;
        float x = getWidth() / 2f;
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Places the text baseline so the glyphs are centred in the cell; ascent is negative.
        // Example: cellHeight 40, ascent -11 and descent 3 give (40 + 11 - 3) / 2 = 24.
        float textOffset = (cellHeight - fm.ascent - fm.descent) / 2f;
        for (int i = 0; i < size; i++) {
            paint.setColor(i == choose ? Color.parseColor("#21bdf4") : Color.parseColor("#666666"));
            canvas.drawText(indexes.get(i), x, getPaddingTop() + cellHeight * i + textOffset, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int size = indexes.size();
        // With no letters the touch is not consumed, so the rest of the gesture does not come
        // here.
        if (size == 0) {
            return false;
        }
        float cellHeight = (float) (getHeight() - getPaddingTop() - getPaddingBottom()) / size;
        // Example: 270 pixels for 27 letters gives 10 per cell, so y 35 is cell 3. Dragging above
        // or below the bar clamps to the first or last letter.
        int index = (int) ((event.getY() - getPaddingTop()) / cellHeight);
        if (index < 0) {
            index = 0;
        } else if (index >= size) {
            index = size - 1;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Reports only when the cell changes, so a drag that stays inside one letter calls
                // the listener once.
                if (index != choose) {
                    choose = index;
                    String letter = indexes.get(index);
                    if (hintView != null) {
                        hintView.setText(letter);
                        hintView.setVisibility(View.VISIBLE);
                    }
                    if (listener != null) {
                        listener.onLetterChanged(letter);
                    }
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                choose = -1;
                if (hintView != null) {
                    hintView.setVisibility(View.INVISIBLE);
                }
                invalidate();
                return true;
            default:
                return true;
        }
    }
}
