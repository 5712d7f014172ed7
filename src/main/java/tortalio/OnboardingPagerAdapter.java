/*
 * PagerAdapter over a fixed list of views that are already inflated. When the pager asks for a
 * page, it attaches that list entry to the container and returns the view itself as the page key.
 * It removes the same view again when the page is destroyed.
 */
package tortalio;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

import static app.strings.StringDecoder.decode;

public class OnboardingPagerAdapter extends PagerAdapter{

    public final OnboardingActivity onboardingActivity;
    public Context context;
    public ArrayList<View> views;


    public String label = decode(385);
    public char letter = 'x';
    public String name = decode(386);
    public long id = 1531230873L;
    public boolean ready;

    public OnboardingPagerAdapter(OnboardingActivity onboardingActivity, Context context, ArrayList views) {
        this.onboardingActivity = onboardingActivity;
        this.context = context;
        // Only the reference is stored, not a copy, so any later change the caller makes to the
        // list shows up here.
        this.views = views;
        this.ready = true;
    }

    @Override
    public View instantiateItem(ViewGroup container, int position) {
        View view = views.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Holds because instantiateItem returns the page view itself as its key.
        return view == object;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View)object);
    }
}
