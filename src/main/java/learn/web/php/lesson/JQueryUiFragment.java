/*
 * Hands BaseFragment the jQuery UI tutorial's title string and its topic and page array resources.
 */
package learn.web.php.lesson;

import learn.web.php.R;
import learn.web.php.base.BaseFragment;

public class JQueryUiFragment extends BaseFragment {
    public JQueryUiFragment() {
        super(R.string.tutorial_jQueryUI, R.array.jqueryui_topics, R.array.jqueryui_pages);
    }
}
