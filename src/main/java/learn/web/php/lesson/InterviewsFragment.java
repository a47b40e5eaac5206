/*
 * Hands BaseFragment the interviews tutorial's title string and its topic and page array
 * resources.
 */
package learn.web.php.lesson;

import learn.web.php.R;
import learn.web.php.base.BaseFragment;

public class InterviewsFragment extends BaseFragment {
    public InterviewsFragment() {
        super(R.string.tutorial_interviews, R.array.interviews_topics, R.array.interviews_pages);
    }
}
