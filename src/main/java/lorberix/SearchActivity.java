/*
 * Builds a search screen with two pages, video first and music second, in a ViewPager with a tab
 * strip above it. onCreate sets the layout and then calls initViews, which wires the text field,
 * the pages and the tabs. Each keyword handed to dispatchKeyword goes to both page fragments. The
 * titles list is read by TabTitleAdapter, and tab clicks reach the pager through getViewPager.
 */
package lorberix;

import android.os.Bundle;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import ixmenix.BaseActivity;

import app.strings.StringDecoder;

import com.musics.videos.aaplayers.R;

import ui.adapter.FolderPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import lorberix.dartzg.MusicSearchFragment;
import lorberix.dartzg.VideoSearchFragment;

public class SearchActivity extends BaseActivity {

    public static final String TAG = "SearchActivity";
    public List<String> titles = new ArrayList<>();
    public List<Fragment> fragments = new ArrayList<>();
    public FolderPagerAdapter pagerAdapter;
    public MagicIndicator indicator;
    public ViewPager viewPager;
    public EditText keywordInput;
    public VideoSearchFragment videoFragment;
    public MusicSearchFragment musicFragment;

    public boolean ready = true;
    public int code = 1282426491;

    public static void forwardKeyword(SearchActivity activity, String keyword) {
        activity.dispatchKeyword(keyword);
    }

    public static ViewPager getViewPager(SearchActivity activity) {
        return activity.viewPager;
    }

    /**
     * Sends the same keyword to both pages and skips any fragment not yet created, so both result
     * lists follow the text field.
     */
    public void dispatchKeyword(String keyword) {
        if (videoFragment != null) {
            videoFragment.updateKeyword(keyword);
        }
        if (musicFragment != null) {
            musicFragment.updateKeyword(keyword);
        }
    }

    public void initViews() {
        findViewById(R.id.bdewmdl).setOnClickListener(v -> finish());

        keywordInput = findViewById(R.id.bdewmlg);
        keywordInput.addTextChangedListener(new KeywordWatcher(this));

        videoFragment = new VideoSearchFragment();
        musicFragment = new MusicSearchFragment();
        // The order here fixes the page indexes, 0 for video and 1 for music, and the titles added
        // below must follow the same order, since a tab's index is also its page index.
        fragments.add(videoFragment);
        fragments.add(musicFragment);
        pagerAdapter = new FolderPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager = findViewById(R.id.bdewmoe);

        titles.add(StringDecoder.decode(49));
        titles.add(StringDecoder.decode(195));

        indicator = findViewById(R.id.bdewmil);

        // The titles are added before this point because the tab adapter builds its tabs from that
        // list.
        CommonNavigator commonNavigator = new CommonNavigator(this);
        TabTitleAdapter adapter = new TabTitleAdapter(this);
        commonNavigator.setAdapter(adapter);
        commonNavigator.setAdjustMode(true);
        indicator.setNavigator(commonNavigator);

        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(0);
        viewPager.addOnPageChangeListener(new SearchPageChangeListener(this));

        // Ties the indicator to the pager so swipes move the tab highlight.
        ViewPagerHelper.bind(indicator, viewPager);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bdewmst);
        initViews();
    }

}
