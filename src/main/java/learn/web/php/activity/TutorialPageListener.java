package learn.web.php.activity;

import androidx.viewpager.widget.ViewPager;

class TutorialPageListener implements ViewPager.OnPageChangeListener {

    final ActivityTutorialView tutorial;

    TutorialPageListener(ActivityTutorialView tutorial) {

        this.tutorial = tutorial;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Uses itemTitles and actionBar at the scrolled position, so both must be set from the extras
     * before the pager scrolls.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        tutorial.actionBar.setTitle(tutorial.itemTitles[position]);
    }

    @Override
    public void onPageSelected(int position) {

    }
}
