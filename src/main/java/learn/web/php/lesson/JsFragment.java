/*
 * Hands BaseFragment the JS tutorial's title string and its topic and page array resources.
 */
package learn.web.php.lesson;

import learn.web.php.R;
import learn.web.php.base.BaseFragment;

public class JsFragment extends BaseFragment {
    public JsFragment() {
        super(R.string.tutorial_js, R.array.js_topics, R.array.js_pages);
    }
}
