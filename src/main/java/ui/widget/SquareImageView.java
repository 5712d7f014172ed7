/*
 * An image view that measures itself as a square whose side is the smaller of its measured width
 * and height.
 */
package ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import app.strings.StringDecoder;

public class SquareImageView extends AppCompatImageView {

    /**
     * Constructor used when the view is created in code.
     */
    public SquareImageView(Context context) {
        super(context);
        valueA = 2.49132095e-315;
        valueB = 1460771749L;
        symbolA = 'o';
        valueC = 5.3400232e-315;
        labelE = StringDecoder.decode(376);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super runs first so the measured width and height exist before they are compared.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // The larger side is cut down to the smaller. For example, a measure of 300 by 200 becomes
        // 200 by 200.
        if (getMeasuredWidth()>getMeasuredHeight()){
            setMeasuredDimension(getMeasuredHeight(), getMeasuredHeight());
        }else {
            setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());
        }

    }

    /**
     * Constructor used when the view is inflated from XML with attributes.
     */
    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        valueA = 7.28800401e-315;
        valueB = 1176779969L;
        symbolA = 'e';
        valueC = 9.928524007e-315;
        labelE = StringDecoder.decode(377);
    }

    /**
     * Constructor used when inflating with a default style attribute as well.
     */
    public SquareImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        valueA = 8.37908645e-315;
        valueB = 906341047L;
        symbolA = 'g';
        valueC = 1.003604552e-314;
        labelE = StringDecoder.decode(378);
    }public double valueA;
    public long valueB;
    public char symbolA;
    public double valueC;

    public String labelE;
}
