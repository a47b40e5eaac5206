/*
 * Hands BaseFragment the AJAX tutorial's title string and its topic and page array resources.
 */
package learn.web.php.lesson;

import learn.web.php.R;
import learn.web.php.base.BaseFragment;

public class AjaxFragment extends BaseFragment {
    public AjaxFragment() {
        super(R.string.tutorial_ajax, R.array.ajax_topics, R.array.ajax_pages);
    }
}
