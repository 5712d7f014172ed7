package ixlano;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;

import com.musics.videos.aaplayers.R;

import i.a.a.a.f.a.b.a_2;
import i.a.a.a.f.a.b.c_2;
import i.a.a.a.f.a.b.d;

/**
 * Builds the tab strip views from activity.List, one title per entry.
 */
public class TabNavigatorAdapter extends a_2 {
    public final MediaTabActivity activity;
    public boolean visible = true;
    public boolean indicatorEnabled = true;
    public double ratio = 2.51994281e-315;
    public long seed = 163278183L;

    public  TabNavigatorAdapter(MediaTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // A null list gives no tabs.
        return activity.List == null ? 0 : activity.List.size();
    }

    @Override
    public c_2 getIndicator(Context context) {
        i.a.a.a.f.a.c.a_2 indicator = new i.a.a.a.f.a.c.a_2(context);
        // The indicator and the selected title share the colour bdewllr, while unselected titles
        // are white.
        indicator.setColors(context.getResources().getColor(R.color.bdewllr));
        return indicator;
    }

    @Override
    public d getTitleView(Context context, int index) {
        i.a.a.a.f.a.e.a_2 simpleTitleView = new i.a.a.a.f.a.e.a_2(context);
        simpleTitleView.setNormalColor(Color.WHITE);
        simpleTitleView.setTextSize(24);
        simpleTitleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        simpleTitleView.setSelectedColor(activity.getResources().getColor(R.color.bdewllr));
        simpleTitleView.setText(activity.List.get(index));
        // Tapping a tab switches the page, and PageChangeListener then moves the indicator to
        // match.
        simpleTitleView.setOnClickListener(view -> {
            MediaTabActivity.getViewPager(activity).setCurrentItem(index);
        });
        return simpleTitleView;
    }
}
