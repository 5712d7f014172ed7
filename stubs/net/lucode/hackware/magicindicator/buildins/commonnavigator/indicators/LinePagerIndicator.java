// Stand-in for the MagicIndicator tab-strip library, which no registry serves: a small working tab
// strip written from the app's calls. Its public face is only what the app calls. A line along the
// bottom, as wide as the selected title, in the first colour set; it slides with the pager.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

public class LinePagerIndicator extends View implements IPagerIndicator {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewGroup titles;
    private int position;
    private float positionOffset;

    public LinePagerIndicator(Context context) {
        super(context);
    }

    public void setColors(Integer... colors) {
        paint.setColor(colors[0]);
        invalidate();
    }

    @Override
    public void setTitles(ViewGroup titles) {
        this.titles = titles;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset) {
        this.position = position;
        this.positionOffset = positionOffset;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = titles == null ? 0 : titles.getChildCount();
        if (position >= count) return;
        View from = titles.getChildAt(position);
        View to = titles.getChildAt(Math.min(position + 1, count - 1));
        float left = from.getLeft() + (to.getLeft() - from.getLeft()) * positionOffset;
        float right = from.getRight() + (to.getRight() - from.getRight()) * positionOffset;
        float lineHeight = 3 * getResources().getDisplayMetrics().density;
        canvas.drawRect(left, getHeight() - lineHeight, right, getHeight(), paint);
    }
}
