/*
 * Hands BaseFragment the HTML tutorial's title string and its topic and page array resources.
 */
package learn.web.php.lesson;

import learn.web.php.R;
import learn.web.php.base.BaseFragment;

public class HtmlFragment extends BaseFragment {
    public HtmlFragment() {
        super(R.string.tutorial_html, R.array.html_topics, R.array.html_pages);
    }
}
