/*
 * Hands BaseFragment the CSS tutorial's title string and its topic and page array resources.
 */
package learn.web.php.lesson;

import learn.web.php.R;
import learn.web.php.base.BaseFragment;

public class CssFragment extends BaseFragment {
    public CssFragment() {
        super(R.string.tutorial_css, R.array.css_topics, R.array.css_pages);
    }
}
