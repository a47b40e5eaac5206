/*
 * Hands BaseFragment the Bootstrap tutorial's title string and its topic and page array resources.
 */
package learn.web.php.lesson;

import learn.web.php.R;
import learn.web.php.base.BaseFragment;

public class BootstrapFragment extends BaseFragment {
    public BootstrapFragment() {
        super(R.string.tutorial_bootstrap, R.array.bootstrap_topics, R.array.bootstrap_pages);
    }
}
