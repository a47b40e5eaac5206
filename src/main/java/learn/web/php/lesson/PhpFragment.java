/*
 * Hands BaseFragment the PHP tutorial's title string and its topic and page array resources.
 */
package learn.web.php.lesson;

import learn.web.php.R;
import learn.web.php.base.BaseFragment;

public class PhpFragment extends BaseFragment {
    public PhpFragment() {
        super(R.string.tutorial_php, R.array.php_topics, R.array.php_pages);
    }
}
