/*
 * Hands BaseFragment the Python tutorial's title string and its topic and page array resources.
 */
package learn.web.php.lesson;

import learn.web.php.R;
import learn.web.php.base.BaseFragment;

public class PythonFragment extends BaseFragment {
    public PythonFragment() {
        super(R.string.tutorial_python, R.array.python_topics, R.array.python_pages);
    }
}
