/*
 * Shows four inflated pages in a swipeable ViewPager with a CircleIndicator, all set up in
 * onCreate. The pages are inflated once and collected into the pages list in display order. That
 * list goes to OnboardingPagerAdapter, which attaches and detaches pages as the user swipes. The
 * indicator follows both the pager's position and the adapter's data-set changes.
 */
package tortalio;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.musics.videos.aaplayers.R;

import ixmenix.BaseActivity;

import java.util.ArrayList;

import me.relex.circleindicator.CircleIndicator;

import static app.strings.StringDecoder.decode;

public class OnboardingActivity extends BaseActivity {

    public CircleIndicator indicator;

    public ViewPager viewPager;

    public OnboardingPagerAdapter adapter;
    public ArrayList<View> pages = new ArrayList<>();

    public View pageFour;
    public View pageThree;
    public View pageTwo;
    public View pageOne;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bdewmrb);

        findViewById(R.id.bdewmdl).setOnClickListener(v -> finish());

        viewPager = findViewById(R.id.bdewmod);
        indicator = findViewById(R.id.bdewmho);

        // Inflated with no parent, so a page joins the view tree only when the adapter adds it to
        // the pager's container.
        pageOne = LayoutInflater.from(this).inflate(R.layout.bdewmqx,null);
        pageTwo = LayoutInflater.from(this).inflate(R.layout.bdewmqy,null);
        pageThree = LayoutInflater.from(this).inflate(R.layout.bdewmqz,null);
        pageFour = LayoutInflater.from(this).inflate(R.layout.bdewmra,null);

        pages.add(pageOne);
        pages.add(pageTwo);
        pages.add(pageThree);
        pages.add(pageFour);

        adapter = new OnboardingPagerAdapter(this, this, pages);
        viewPager.setAdapter(adapter);
        indicator.setViewPager(viewPager);
        // Lets the indicator redraw its dots if the adapter later reports a different page count.
        adapter.registerDataSetObserver(indicator.getDataSetObserver());
    }public byte flag = 0; public int code = 1847073105; public boolean visible = true; public String title = decode(387);

}
