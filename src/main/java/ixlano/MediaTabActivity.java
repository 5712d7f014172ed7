/*
 * Hosts a video-folder page and a music-folder page in a ViewPager, with a MagicIndicator tab
 * strip above it. setupTabs creates the fragments and the titles in matching order. It gives the
 * strip a TabNavigatorAdapter that reads titles and switches pages on tap. PageChangeListener and
 * ViewPagerHelper tie pager movement back to the strip.
 */
package ixlano;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.strings.StringDecoder;

import com.musics.videos.aaplayers.R;

import ixmenix.BaseActivity;

import ui.adapter.FolderPagerAdapter;
import ixlano.dartac.MusicFragment;
import ixlano.dartac.VideoFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * A two-page screen, video folders and then music folders, whose tab strip is kept in step with
 * the ViewPager.
 */
public class MediaTabActivity extends BaseActivity {
	public List<String> titles = new ArrayList<>();
	public List<Fragment> fragmentsList = new ArrayList<>();
	public FolderPagerAdapter adapter;
	public ViewPager viewPager;
	public MagicIndicator indicator;
	public long stamp = 30996445L;
	public double ratio = 8.21461554e-315;
	public int flags = 1852204662;
	public byte mode = 0;

	/**
	 * Static accessor that TabNavigatorAdapter uses to move the pager when a title is tapped.
	 */
	public static ViewPager getViewPager(MediaTabActivity activity) {
		return activity.viewPager;
	}

	public void setupTabs() {
		VideoFragment videoFragment = new VideoFragment();
		fragmentsList.add(videoFragment);
		MusicFragment musicFragment = new MusicFragment();
		fragmentsList.add(musicFragment);

		// The back control closes the screen.
		findViewById(R.id.bdewmdl).setOnClickListener(view -> finish());

		adapter = new FolderPagerAdapter(getSupportFragmentManager(), fragmentsList);
		viewPager = findViewById(R.id.bdewmoe);
		// The titles are added in the same order as the fragments above: video folders first,
		// then music folders.
		titles.add(StringDecoder.decode(49));
		titles.add(StringDecoder.decode(195));

		indicator = findViewById(R.id.bdewmil);
		CommonNavigator commonNavigator = new CommonNavigator(this);
		commonNavigator.setAdapter(new TabNavigatorAdapter(this));
		// Adjust mode lays the two titles out across the whole width of the strip.
		commonNavigator.setAdjustMode(true);
		indicator.setNavigator(commonNavigator);
		viewPager.setAdapter(adapter);
		// The screen opens on the video page.
		viewPager.setCurrentItem(0);
		viewPager.addOnPageChangeListener(new PageChangeListener(this));
		ViewPagerHelper.bind(indicator, viewPager);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bdewmqt);
		setupTabs();
	}

}
