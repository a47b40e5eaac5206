/*
 * Hands BaseFragment the HTML5 tutorial's title string and its topic and page array resources.
 */
package learn.web.php.lesson;

import learn.web.php.R;
import learn.web.php.base.BaseFragment;

public class Html5Fragment extends BaseFragment {
    public Html5Fragment() {
        super(R.string.tutorial_html5, R.array.html5_topics, R.array.html5_pages);
    }
}
