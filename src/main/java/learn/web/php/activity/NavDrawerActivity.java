package learn.web.php.activity;

/**
 * Callbacks for a drawer position change and a new title.
 */
public interface NavDrawerActivity {
    void setCheckedNavigationItem(int i);

    void setTitle(String str);
}
