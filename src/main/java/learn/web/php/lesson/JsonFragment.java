/*
 * Hands BaseFragment the JSON tutorial's title string and its topic and page array resources.
 */
package learn.web.php.lesson;

import learn.web.php.R;
import learn.web.php.base.BaseFragment;

public class JsonFragment extends BaseFragment {
    public JsonFragment() {
        super(R.string.tutorial_json, R.array.json_topics, R.array.json_pages);
    }
}
