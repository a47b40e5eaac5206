/*
 * Hands BaseFragment the AngularJS tutorial's title string and its topic and page array resources.
 */
package learn.web.php.lesson;

import learn.web.php.R;
import learn.web.php.base.BaseFragment;

public class AngularJsFragment extends BaseFragment {
    public AngularJsFragment() {
        super(R.string.tutorial_angularJS, R.array.angularjs_topics, R.array.angularjs_pages);
    }
}
