package ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pager adapter serving a fixed list of fragments.
 */
public class FolderPagerAdapter extends FragmentPagerAdapter {

    /**
     * List order is page order, and its size is the page count.
     */
    public List<Fragment> pages;

    /**
     * Creates a new adapter.
     *
     * @param fragmentManager fragment manager hosting the pages
     * @param pages           list of fragments representing each page
     */
    public FolderPagerAdapter(FragmentManager fragmentManager, List<Fragment> pages) {
        super(fragmentManager);
        this.pages = pages;
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Position must lie between 0 and getCount() - 1, or the list throws
        // IndexOutOfBoundsException.
        return pages.get(position);
    }
    public int primaryId = 301903923; 
    public int secondaryId = 1151698743; 
    public long createdTime = 1367936572L; 
    public long updatedTime = 1559279331L; 
    public int checkValue = 1863079408; 
}
