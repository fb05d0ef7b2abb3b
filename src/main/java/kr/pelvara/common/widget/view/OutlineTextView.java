/*
 * Text view that draws each frame in two passes. When enabled, a stroke pass draws the text layout
 * in the outline colour; then the normal fill pass runs through super.draw. Both passes are
 * shifted right by the outline size. Both constructors set the defaults of white text with a
 * 4-pixel black outline. The setters store a value and invalidate, so the next draw uses it.
 */
package kr.pelvara.common.widget.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * 외곽선 그리는 TextView
 */
public class OutlineTextView extends AppCompatTextView {
    private boolean outlineEnabled;
    private int outlineColor;
    private int outlineSize;

    public OutlineTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Runs after the super constructor, so it overrides any text colour given in XML attributes.
     */
    private void initDefaults() {
        setTextColor(Color.WHITE);
        outlineColor = Color.BLACK;
        outlineSize = 4;
        outlineEnabled = true;
    }

    public OutlineTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDefaults();
    }

    @Override
    @SuppressLint("DrawAllocation")
    public void draw(@NonNull Canvas canvas) {
        if (outlineEnabled) {
            // 외곽선 색상과 두께 설정
            getPaint().setColor(outlineColor);
            getPaint().setStyle(Paint.Style.STROKE);
            getPaint().setStrokeWidth(outlineSize);

            canvas.save();
            // The stroke pass draws the layout directly, so it adds the compound padding itself.
            // Shifting by outlineSize lines it up with the fill pass below.
            canvas.translate(getCompoundPaddingLeft() + outlineSize, getCompoundPaddingTop());
            getLayout().draw(canvas);
            canvas.restore();
        }

        // 기본 텍스트 그리기
        getPaint().setColor(getCurrentTextColor());
        getPaint().setStyle(Paint.Style.FILL);

        canvas.save();
        canvas.translate(outlineSize, 0);
        super.draw(canvas);
        canvas.restore();
    }

    // 외곽선 색 반환
    public int getOutlineColor() {
        return outlineColor;
    }

    // 외곽선 크기 반환
    public int getOutlineSize() {
        return outlineSize;
    }

    // 외곽선 여부 반환
    public boolean getOutlineState() {
        return outlineEnabled;
    }

    // 외곽선 setter
    public void setOutlineColor(int color) {
        outlineColor = color;
        invalidate();
    }

    public void setOutlineSize(int size) {
        outlineSize = size;
        invalidate();
    }

    public void setOutlineState(boolean state) {
        outlineEnabled = state;
        invalidate();
    }
}
