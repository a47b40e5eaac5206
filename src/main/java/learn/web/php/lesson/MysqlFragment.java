/*
 * Hands BaseFragment the MySQL tutorial's title string and its topic and page array resources.
 */
package learn.web.php.lesson;

import learn.web.php.R;
import learn.web.php.base.BaseFragment;

public class MysqlFragment extends BaseFragment {
    public MysqlFragment() {
        super(R.string.tutorial_mysql, R.array.mysql_topics, R.array.mysql_pages);
    }
}
