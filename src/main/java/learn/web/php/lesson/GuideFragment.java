/*
 * Hands BaseFragment the guide tutorial's title string and its topic and page array resources.
 */
package learn.web.php.lesson;

import learn.web.php.R;
import learn.web.php.base.BaseFragment;

public class GuideFragment extends BaseFragment {
    public GuideFragment() {
        super(R.string.tutorial_guide, R.array.guide_topics, R.array.guide_pages);
    }
}
