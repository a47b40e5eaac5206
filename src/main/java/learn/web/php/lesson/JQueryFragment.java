/*
 * Hands BaseFragment the jQuery tutorial's title string and its topic and page array resources.
 */
package learn.web.php.lesson;

import learn.web.php.R;
import learn.web.php.base.BaseFragment;

public class JQueryFragment extends BaseFragment {
    public JQueryFragment() {
        super(R.string.tutorial_jQuery, R.array.jquery_topics, R.array.jquery_pages);
    }
}
