/*
 * Hands BaseFragment the web services tutorial's title string and its topic and page array
 * resources.
 */
package learn.web.php.lesson;

import learn.web.php.R;
import learn.web.php.base.BaseFragment;

public class WebServicesFragment extends BaseFragment {
    public WebServicesFragment() {
        super(R.string.tutorial_web_services, R.array.webservices_topics, R.array.webservices_pages);
    }
}
