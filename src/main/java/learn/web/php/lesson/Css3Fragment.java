/*
 * Hands BaseFragment the CSS3 tutorial's title string and its topic and page array resources.
 */
package learn.web.php.lesson;

import learn.web.php.R;
import learn.web.php.base.BaseFragment;

public class Css3Fragment extends BaseFragment {
    public Css3Fragment() {
        super(R.string.tutorial_css3, R.array.css3_topics, R.array.css3_pages);
    }
}
